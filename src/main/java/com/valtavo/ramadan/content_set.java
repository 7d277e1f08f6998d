/*
 * Lists the device's contacts in a grid. When one is tapped, it copies a bundled raw audio
 * resource to /sdcard/RamazanRingtone, registers the copy with MediaStore as a ringtone,
 * notification and alarm sound, and sets it as that contact's custom ringtone. onCreate first
 * fills stringArrayList through getContacts2 and copies it into cnt for the multimedia adapter. It
 * then maps the int "rawid" extra to the rawid and name fields. The click handler reads those
 * fields later and re-queries the contacts, using the tapped grid position to choose the row.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class content_set extends Activity {
	/**
	 * t1 is reassigned by every getView call, so it refers only to the label of the most recently
	 * inflated cell.
	 */
	GridView grid1;
	TextView t1;
	Bundle bnd;
	int parm;
	/**
	 * Copy of stringArrayList taken in onCreate; later additions to the list do not reach the
	 * adapter.
	 */
	String[] cnt;
	int[] incnt;
	int rawid;
	/**
	 * Filled by getContacts2 in the order the contacts query returns rows, so a name's index here
	 * is its grid position.
	 */
	ArrayList<String> stringArrayList = new ArrayList<String>();
	String TAG = "CONTENT";
	String name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.content_serial_act);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ContentResolver mCr = getContentResolver();
		// Must run before the toArray call on the next line, because cnt copies the list as it is
		// at that moment.
		getContacts2(mCr);
		cnt = stringArrayList.toArray(new String[stringArrayList.size()]);
		bnd = getIntent().getExtras();
		// getExtras is null when no extras were sent, which would throw here. A missing "rawid"
		// key gives 0, which falls to default and leaves rawid 0 and name null.
		parm = bnd.getInt("rawid");
		Log.e("ali", "begin");

		switch (parm) {

		// Each case pairs raw resource rmN with file name iranmN.MP3 for the same N; for example,
		// parm 7 gives R.raw.rm7 and iranm7.MP3.
		case 1:
			Log.e("ali", "batman.MP3");
			rawid = R.raw.rm1;
			name = "iranm1.MP3";
			break;

		case 2:
			Log.e("ali", "batman2.MP3");
			rawid = R.raw.rm2;
			name = "iranm2.MP3";
			break;

		case 3:
			rawid = R.raw.rm3;
			name = "iranm3.MP3";
			break;
		case 4:
			rawid = R.raw.rm4;
			name = "iranm4.MP3";
			break;
		case 5:
			rawid = R.raw.rm5;
			name = "iranm5.MP3";
			break;
		case 6:
			rawid = R.raw.rm6;
			name = "iranm6.MP3";
			break;
		case 7:
			rawid = R.raw.rm7;
			name = "iranm7.MP3";
			break;
		case 8:
			rawid = R.raw.rm8;
			name = "iranm8.MP3";
			break;
		case 9:
			rawid = R.raw.rm9;
			name = "iranm9.MP3";
			break;
		case 10:
			rawid = R.raw.rm10;
			name = "iranm10.MP3";
			break;
		case 11:
			rawid = R.raw.rm11;
			name = "iranm11.MP3";
			break;
		default:
			break;

		}

		grid1 = findViewById(R.id.movie_content);
		// The tap handler relies on this name order matching the row order of its own contacts
		// query, so that the position picks the same contact.
		grid1.setAdapter(new multimedia(this, cnt));
		grid1.setOnItemClickListener(new OnItemClickListener() {
			// pick your ringtone
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				String[] PROJECTION = new String[] { Contacts._ID,
						Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER, };
				// getting the data you want
				Uri mUri = Contacts.CONTENT_URI;
				String neededData = mUri.getLastPathSegment();
				// The query has no selection and no sort order, the same as in getContacts2, so
				// both return rows in the provider's default order.
				Cursor cursor = managedQuery(mUri, PROJECTION, null, null,
						null);
				Log.e(TAG, PROJECTION[0]);
				Log.e(TAG, PROJECTION[1]);
				Log.e(TAG, PROJECTION[2]);
				// move is relative, and a new cursor sits before row 0. Moving position + 1
				// therefore lands on row position; tapping the third cell (position 2) moves 3
				// steps to row 2.
				cursor.move(position + 1);
				String contactId = cursor.getString(cursor
						.getColumnIndexOrThrow(Contacts._ID));
				Log.e("line", "2");
				String contactName = cursor.getString(cursor
						.getColumnIndexOrThrow(Contacts.DISPLAY_NAME));
				Log.e("line", "3");
				// The tapped contact's own URI, which the update below targets.
				Uri contactUri = Uri.withAppendedPath(Contacts.CONTENT_URI,
						contactId);
				// to change content part
				ContentValues contactValues = new ContentValues();
				Log.e(TAG, contactId);
				Log.e(TAG, contactName);
				// link to the file which you want to put in your ringtone
				// copy the file and put the destination
				File newSoundFile = new File("/sdcard/RamazanRingtone", name);
				// uri of the raw ringtone resource
				Uri mUriRing = Uri.parse("android.resource://"
						+ getPackageName() + "/" + rawid);
				ContentResolver mCr = getContentResolver();
				AssetFileDescriptor soundFile;
				try {
					// If the raw resource cannot be opened, the handler logs and returns before
					// any file, MediaStore row or contact is touched.
					soundFile = mCr.openAssetFileDescriptor(mUriRing, "r");
				} catch (FileNotFoundException e) {
					Log.e("ring", "Error1");
					return;
				}
				// mkdirs creates every missing level of the path, so the copy does not depend on
				// the folder having been made earlier.
				newSoundFile.getParentFile().mkdirs();
				// try-with-resources closes the output stream, the input stream and the descriptor
				// in reverse order, even if the copy throws.
				try (AssetFileDescriptor clip = soundFile;
						FileInputStream fis = soundFile.createInputStream();
						FileOutputStream fos = new FileOutputStream(newSoundFile)) {
					int d;
					byte[] data = new byte[1024];
					// copy the content of the file to make changes
					while ((d = fis.read(data)) != -1) {
						fos.write(data, 0, d);
					}
					fos.close();
				} catch (IOException e) {
					Log.e("ring", "Error2");
					// On an I/O error the handler stops before MediaStore or the contact is
					// changed, though a partly written file may remain.
					return;
				}
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA,
						newSoundFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "RamazanRingtone");
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				// The streams are already closed here, so length reports the full copied size.
				values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
				values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

				// Insert it into the database
				Uri uri = MediaStore.Audio.Media
						.getContentUriForPath(newSoundFile.getAbsolutePath());
				mCr.insert(uri, values);
				// place your content in the setting
				File dir = new File("/sdcard/RamazanRingtone");
				contactValues.put(Contacts.Data.RAW_CONTACT_ID, neededData);
				// The contact is given the same path the copy was written to, built from dir and
				// name.
				contactValues.put(Contacts.CUSTOM_RINGTONE,
						dir.getAbsolutePath() + "/" + name);
				getContentResolver().update(contactUri, contactValues,
						null, null);

				Toast.makeText(content_set.this,
						"Ringtone assigned to: " + contactName,
						Toast.LENGTH_SHORT).show();

			}
		});
	}

	/**
	 * Appends every contact's DISPLAY_NAME to stringArrayList in query order, so calling it twice
	 * would list each name twice. The _ID it reads is discarded, and the cursor is closed
	 * afterwards.
	 */
	public void getContacts2(ContentResolver cr) {
		Cursor cur = cr.query(Contacts.CONTENT_URI, null, null, null, null);
		// moveToNext already returns false at once for zero rows; this check also skips the loop
		// in that case.
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				cur.getString(cur.getColumnIndex(Contacts._ID));
				String name = cur
						.getString(cur
								.getColumnIndex(Contacts.DISPLAY_NAME));
				stringArrayList.add(name);
			}
		}
		cur.close();
	}

	/**
	 * For each contact, it runs one phone query and one email query, filtered by CONTACT_ID with
	 * the id bound as a parameter. It reads the number, address and type columns but keeps none of
	 * the values and returns nothing.
	 */
	public static void getContacts(ContentResolver cr) {
		Cursor cur = cr.query(Contacts.CONTENT_URI, null, null, null, null);
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				String id = cur.getString(cur
						.getColumnIndex(Contacts._ID));
				cur.getString(cur.getColumnIndex(Contacts.DISPLAY_NAME));
				Cursor pCur = cr.query(Phone.CONTENT_URI, null,
						Phone.CONTACT_ID + " = ?", new String[] { id }, null);
				while (pCur.moveToNext()) {
					pCur.getString(pCur.getColumnIndex(Phone.NUMBER));
					pCur.getString(pCur.getColumnIndex(Phone.TYPE));
				}
				pCur.close();

				Cursor emailCur = cr.query(Email.CONTENT_URI, null,
						Email.CONTACT_ID + " = ?", new String[] { id }, null);
				while (emailCur.moveToNext()) {
					emailCur.getString(emailCur.getColumnIndex(Email.DATA));
					emailCur.getString(emailCur.getColumnIndex(Email.TYPE));
				}
				emailCur.close();
			}
		}
	}

	public class multimedia extends ArrayAdapter<String> {
		public multimedia(Context context, String[] list) {
			// getView below inflates item_content itself, so this built-in layout is passed only
			// to satisfy the constructor.
			super(context, android.R.layout.simple_list_item_1, list);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			String contactName = getItem(position);
			// Inflates a new cell on every call instead of reusing the recycled view passed in.
			// setTextSize(14) uses scaled pixels, the default unit of that overload.
			view = getLayoutInflater().inflate(R.layout.item_content, null,
					false);
			t1 = view.findViewById(R.id.lbltitle);
			t1.setText(contactName);
			t1.setTextSize(14);
			return view;
		}
	}
}
