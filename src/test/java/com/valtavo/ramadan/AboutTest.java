/*
 * Drives About's newsletter form under Robolectric against a Newsletter server on loopback port
 * 80. A fresh server and activity are built before each test, and the server is stopped after it.
 * send fills the field, taps send and runs the main looper until a toast appears; the tests then
 * compare the toast and the addresses the server recorded.
 */
package com.valtavo.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Newsletter;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	Newsletter server;
	About about;

	@Before
	public void open() throws Exception {
		server = new Newsletter();
		about = Robolectric.buildActivity(About.class).setup().get();
	}

	@After
	public void close() {
		server.stop();
	}

	/** Types the address, taps send and waits for the toast that answers it. */
	String send(String address) throws InterruptedException {
		about.emailtxt.setText(address);
		about.send.performClick();
		// This runs at most 1000 rounds of 20 ms, about 20 seconds, and idling the main looper
		// runs whatever About posts back to it, the toast included.
		for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The field must be empty after every send, whether the address was sent, rejected or
		// failed.
		assertEquals("", about.emailtxt.getText().toString());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void sentAddressReachesTheServer() throws Exception {
		assertEquals("ارسال انجام شد", send("a+b@example.com"));
		// The server decodes a bare '+' as a space, so it records a+b only when About sends the
		// '+' percent-encoded.
		assertEquals(Arrays.asList("a+b@example.com"), server.addresses);
	}

	@Test
	public void addressWithoutAtIsNotSent() throws Exception {
		assertEquals("فرمت صحیح نمی باشد", send("example.com"));
		assertTrue(server.addresses.isEmpty());
	}

	@Test
	public void serverDownShowsNotSent() throws Exception {
		server.stop();
		assertEquals("ارسال انجام نشد", send("a@example.com"));
	}

	@Test
	public void clearEmptiesTheFieldAndCloseOpensMainPage() {
		about.emailtxt.setText("a@example.com");
		about.Clear.performClick();
		assertEquals("", about.emailtxt.getText().toString());
		about.close.performClick();
		Taps.open(about, MainPage.class);
	}
}
