/*
 * Checks that entries in Know, Know2 and Food, and MainPage's sms button, make Web load an asset
 * page whose title matches the entry, on the WEB background colour. One Food entry opens
 * GalleryView instead. tap clicks a row, reads its label and passes Web to page, which opens the
 * loaded file from the APK's assets, checks its title and colour, and returns its path below the
 * web folder.
 */
package com.valtavo.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	/** Taps a list's entry and returns the page that Web shows for it, with the entry's title. */
	static String tap(Activity list, int position) throws IOException {
		// Food keeps its entries in food_list, while Know and Know2 both use know_list.
		GridView grid = list.findViewById(list instanceof Food ? R.id.food_list : R.id.know_list);
		Taps.tapRow(grid, position);
		// The label is read from a row view that the adapter builds anew for that position.
		TextView row = grid.getAdapter().getView(position, null, grid).findViewById(R.id.lbltitle);
		// The label is trimmed because the page title is matched exactly between the title tags.
		return page(Taps.open(list, Web.class), row.getText().toString().trim());
	}

	/** The page that Web loaded, after checking the APK holds it with that title, on the WEB colour. */
	static String page(Web web, String title) throws IOException {
		String url = shadowOf(web.web).getLastLoadedUrl();
		try (InputStream in = web.getAssets().open(url.replace("file:///android_asset/", ""))) {
			String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(html, html.contains("<title>" + title + "</title>"));
		}
		assertEquals(web.getColor(R.color.WEB), shadowOf(web.web).getBackgroundColor());
		return url.replace("file:///android_asset/web/", "");
	}

	@Test
	public void nutritionTopicOpensItsOwnPage() throws IOException {
		Know know = Robolectric.buildActivity(Know.class).setup().get();
		// Positions are zero-based, so entry 1 opens know2.html and entry 5 opens know6.html.
		assertEquals("know2.html", tap(know, 1));
		assertEquals("know6.html", tap(know, 5));
	}

	@Test
	public void healthAdviceOpensItsPage() throws IOException {
		assertEquals("doc/doc3.html", tap(Robolectric.buildActivity(Know2.class).setup().get(), 2));
	}

	@Test
	public void smsButtonOpensTheSmsPage() throws IOException {
		MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
		main.sms.performClick();
		assertEquals("sms.html", page(Taps.open(main, Web.class), "اس ام اس"));
	}

	@Test
	public void cookingEntriesOpenPagesAndTheGallery() throws IOException {
		Food food = Robolectric.buildActivity(Food.class).setup().get();
		assertEquals("food/food4.html", tap(food, 3));
		assertEquals("food/food9.html", tap(food, 8));
		// Entries 3 and 8 open food4 and food9, but entry 9 opens koko.html, and entry 10 opens
		// GalleryView rather than Web.
		assertEquals("koko.html", tap(food, 9));
		Taps.tapRow(food.grid, 10);
		GalleryView gallery = Taps.open(food, GalleryView.class);
		Gallery strip = gallery.findViewById(R.id.Gallery01);
		assertEquals(12, strip.getAdapter().getCount());
		// Item 4 of the strip maps to pics[4], which is pic5.
		strip.performItemClick(strip.getAdapter().getView(4, null, strip), 4, 4);
		ImageView large = gallery.findViewById(R.id.ImageView01);
		assertEquals(R.drawable.pic5, shadowOf(large.getDrawable()).getCreatedFromResId());
	}
}
