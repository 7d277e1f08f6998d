/*
 * Exercises the ringtone section: RingTone's list of eleven clips, Player_ring's play and pause,
 * and its two ways of setting a ringtone, for the whole phone or for one contact through
 * content_set. Before each test Phone.install registers the clip lengths for MediaPlayer and new,
 * empty media and contacts tables, so no rows carry over between tests. The ringtone tests first
 * delete the app's folder. They then check that the clip was copied back into it, registered in
 * the media store with the artist رمضان and named in the phone's or the contact's ringtone
 * setting.
 */
package com.valtavo.ramadan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
	ContentResolver resolver;

	@Before
	public void phone() throws Exception {
		// This must run before any activity is built, because MediaPlayer.create needs the clip's
		// length registered and the app's inserts need the providers.
		Phone.install();
		resolver = RuntimeEnvironment.getApplication().getContentResolver();
	}

	/** Opens the list of clips, then the player behind one of its buttons. */
	static Player_ring player(int button) {
		RingTone list = Robolectric.buildActivity(RingTone.class).setup().get();
		list.findViewById(button).performClick();
		return Taps.open(list, Player_ring.class);
	}

	static void assertCopyOf(int clip, File copy) throws IOException {
		try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(clip)) {
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
	}

	/** Removes the clips' folder, as on a phone where it could not be made, and names a copy in it. */
	static File withoutFolder(String name) {
		File folder = new File("/sdcard/RamazanRingtone");
		// listFiles gives null when the folder is missing; player() has just built RingTone, which
		// makes the folder, so it exists here.
		for (File copy : folder.listFiles()) {
			copy.delete();
		}
		// A folder is deleted only when it is empty, which is why the loop above runs first.
		folder.delete();
		return new File(folder, name);
	}

	/** The media store's row for uri: its file and artist. */
	String[] mediaRow(Uri uri) {
		// In the order of this projection, column 0 is the file path and column 1 is the artist.
		try (Cursor row = resolver.query(uri, new String[] { MediaStore.MediaColumns.DATA,
				MediaStore.Audio.Media.ARTIST }, null, null, null)) {
			assertTrue(row.moveToFirst());
			return new String[] { row.getString(0), row.getString(1) };
		}
	}

	@Test
	public void listMakesTheFolderAndOpensEachClipByItsLabel() {
		RingTone list = Robolectric.buildActivity(RingTone.class).setup().get();
		assertTrue(new File("/sdcard/RamazanRingtone").isDirectory());
		Button[] buttons = { list.bt1, list.bt2, list.bt3, list.bt4, list.bt5, list.bt6, list.bt7,
				list.bt8, list.bt9, list.bt10, list.bt11 };
		for (int n = 1; n <= 11; n++) {
			assertEquals("زنگ موبایل" + n, buttons[n - 1].getText().toString());
			buttons[n - 1].performClick();
			// Clip n travels as the int extra name, and 0 would mean the extra is missing.
			assertEquals(n, shadowOf(list).getNextStartedActivity().getIntExtra("name", 0));
		}
	}

	@Test
	public void playStartsTheChosenClipAndPauseStopsIt() {
		Player_ring player = player(R.id.dexter);
		ShadowMediaPlayer unused = shadowOf(player.md_player);
		player.ply.performClick();
		// Play released the player made when the screen opened, leaving it in END, and put a new
		// MediaPlayer in md_player, so the shadow is taken again below.
		assertEquals(ShadowMediaPlayer.State.END, unused.getState());
		ShadowMediaPlayer playing = shadowOf(player.md_player);
		assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
		// dexter plays rm2, read through an android.resource uri in the app's package.
		assertEquals(DataSource.toDataSource("android.resource://com.valtavo.ramadan/" + R.raw.rm2),
				playing.getDataSource());
		assertEquals(View.INVISIBLE, player.ply.getVisibility());
		assertEquals(View.VISIBLE, player.pas.getVisibility());
		player.pas.performClick();
		// Pause stops the player rather than pausing it, so the next play cannot resume; that play
		// releases this player too.
		assertEquals(ShadowMediaPlayer.State.STOPPED, playing.getState());
		assertEquals(View.VISIBLE, player.ply.getVisibility());
		assertEquals(View.INVISIBLE, player.pas.getVisibility());
		player.ply.performClick();
		assertEquals(ShadowMediaPlayer.State.END, playing.getState());
	}

	@Test
	public void ringButtonMakesTheClipThePhonesRingtone() throws IOException {
		Player_ring player = player(R.id.docterwho);
		File copy = withoutFolder("iranm4.MP3");
		player.ring.performClick();
		assertCopyOf(R.raw.rm4, copy);
		// The system ringtone setting holds a media store uri, and mediaRow follows it to the
		// copied file.
		Uri ringtone = Uri.parse(Settings.System.getString(resolver, Settings.System.RINGTONE));
		assertArrayEquals(new String[] { copy.getPath(), "رمضان" }, mediaRow(ringtone));
		assertEquals("تغییر با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void contactButtonSetsTheTappedContactsRingtone() throws IOException {
		Uri ali = addContact("Ali");
		Uri sara = addContact("Sara");
		Player_ring player = player(R.id.heroes);
		player.cnt_ring.performClick();
		content_set contacts = Taps.open(player, content_set.class);
		GridView grid = contacts.findViewById(R.id.movie_content);
		assertEquals(2, grid.getAdapter().getCount());
		// Rows come in insertion order here, so Sara, added second, is at position 1.
		TextView second = grid.getAdapter().getView(1, null, grid).findViewById(R.id.lbltitle);
		assertEquals("Sara", second.getText().toString());

		File copy = withoutFolder("iranm7.MP3");
		Taps.tapRow(grid, 1);
		assertCopyOf(R.raw.rm7, copy);
		assertEquals(copy.getPath(), ringtoneOf(sara));
		// Only the tapped contact changes, and Ali's custom ringtone stays unset.
		assertNull(ringtoneOf(ali));
		assertEquals("Ringtone assigned to: Sara", ShadowToast.getTextOfLatestToast());
		assertArrayEquals(new String[] { copy.getPath(), "رمضان" },
				mediaRow(MediaStore.Audio.Media.getContentUriForPath(copy.getPath())));
	}

	Uri addContact(String name) {
		ContentValues values = new ContentValues();
		values.put(Contacts.DISPLAY_NAME, name);
		return resolver.insert(Contacts.CONTENT_URI, values);
	}

	String ringtoneOf(Uri contact) {
		try (Cursor row = resolver.query(contact, new String[] { Contacts.CUSTOM_RINGTONE }, null, null, null)) {
			assertTrue(row.moveToFirst());
			return row.getString(0);
		}
	}
}
