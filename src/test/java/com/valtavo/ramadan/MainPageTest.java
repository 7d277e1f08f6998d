/*
 * Checks each of MainPage's six section buttons, first its label and then that tapping it starts
 * the expected activity, which Taps.open then builds.
 */
package com.valtavo.ramadan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	@Test
	public void eachLabelledButtonOpensItsSection() {
		MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
		// Each row holds a view id, a label and a target class; the targets don't follow the ids'
		// names, since sms opens Web and pic opens Know2.
		Object[][] buttons = { { R.id.ringtone, "زنگ موبایل", RingTone.class },
				{ R.id.know, "دانستنی های  رمضان", Know.class },
				{ R.id.sms, "اس ام اس", Web.class },
				{ R.id.pic, "توصیه های پزشکی", Know2.class },
				{ R.id.aboutus, "درباره ما", About.class },
				{ R.id.food, "آشپزی در رمضان(ویژه خانم ها)", Food.class } };
		for (Object[] button : buttons) {
			Button view = main.findViewById((Integer) button[0]);
			assertEquals(button[1], view.getText().toString());
			view.performClick();
			Taps.open(main, ((Class<?>) button[2]).asSubclass(Activity.class));
		}
	}
}
