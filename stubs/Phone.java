/*
 * Stand-in for the phone's own parts under Robolectric, set up by the start and the tests before the
 * app runs: what MediaPlayer needs to play the app's clips, the media store (authority media) and the
 * contacts provider (authority com.android.contacts). Not part of the app.
 */
package stubs;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.valtavo.ramadan.R;

import java.io.BufferedInputStream;
import java.lang.reflect.Field;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

public final class Phone {

	public static void install() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// MediaPlayer.create(context, id) plays a clip only when its length is known: read it from
		// the clip itself.
		for (Field clip : R.raw.class.getFields()) {
			int id = clip.getInt(null);
			try (AudioInputStream in = AudioSystem.getAudioInputStream(
					new BufferedInputStream(app.getResources().openRawResource(id)))) {
				int millis = (int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate());
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
						"android.resource://" + app.getPackageName() + "/" + id), new MediaInfo(millis, 0));
			}
		}
		provider(app, MediaStore.AUTHORITY, "_data", "title", "mime_type", "_size", "artist",
				"is_ringtone", "is_notification", "is_alarm", "is_music");
		provider(app, ContactsContract.AUTHORITY, "display_name", "has_phone_number",
				"custom_ringtone");
	}

	/**
	 * One table serves every path under the authority, so contacts, raw contacts and data all
	 * share the same rows, unlike the platform's contacts provider, which keeps them apart.
	 */
	static void provider(Application app, String authority, String... columns) {
		ProviderInfo info = new ProviderInfo();
		info.authority = authority;
		TableProvider provider = new TableProvider(columns);
		provider.attachInfo(app, info);
		ShadowContentResolver.registerProviderInternal(authority, provider);
	}
}
