/*
 * Test helpers that click a grid row and follow the intent that a tap started into a running
 * activity.
 */
package com.valtavo.ramadan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.robolectric.Robolectric;

/** Follows the app from screen to screen as a user's taps take it. */
final class Taps {

	/** Opens the activity that the last tap on from started, after checking it is the expected one. */
	static <T extends Activity> T open(Activity from, Class<T> expected) {
		// getNextStartedActivity takes the intent off Robolectric's queue, so each start is opened
		// once; when nothing was started it gives null and the next line fails.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		// The target is built from the same intent, so its extras reach it.
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	static void tapRow(GridView grid, int position) {
		// The position is passed as the item id too.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}
}
