/*
 * Plays one of eleven bundled sound clips and can install the selected clip as the device's
 * default ringtone. The launching Intent's int extra "name" sets parm, and every handler switches
 * on parm alone, so values outside 1 to 11 make each switch do nothing. Play and pause share
 * md_player: play releases the old player and creates a new one, pause stops it, and onDestroy
 * releases it. The ring button sets rawid and calls makeRingtone, which copies the raw resource to
 * a file, registers it in MediaStore and sets it as the default ringtone.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Player_ring extends Activity {
	Intent in;
	/**
	 * Stays 0 unless the launching Intent supplies "name"; 0 or any value above 11 matches no
	 * switch case.
	 */
	int parm = 0;
	Bundle bnd;
	TextView header;
	ImageView img;
	Button ply, pas, ring, cnt_ring;
	/**
	 * fileid equals parm for 1 to 11 and stays 0 otherwise; rawid holds an R.raw id and is set
	 * only by the ring handler.
	 */
	int fileid, rawid;
	String filename;
	/**
	 * Never null: an empty player is created in onCreate, so release is always called on an
	 * object.
	 */
	MediaPlayer md_player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.player_ring);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ply = findViewById(R.id.btn_ply);
		pas = findViewById(R.id.btn_pas);
		ring = findViewById(R.id.btn_ring);
		cnt_ring = findViewById(R.id.btn_cnt);
		
		cnt_ring.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				in = new Intent(Player_ring.this, content_set.class);
				// The clip number (1 to 11), not a resource id, is what content_set receives under
				// the key "rawid".
				in.putExtra("rawid", fileid);
				startActivity(in);
			}
		});

		// Created up front so the first play press and onDestroy can call release even if nothing
		// has played yet.
		md_player = new MediaPlayer();

		bnd = getIntent().getExtras();
		// The Intent must carry extras, or bnd is null and getInt throws; a missing "name" key
		// yields 0.
		parm = bnd.getInt("name");

		// Copies parm into fileid for 1 to 11; for example, parm 7 gives fileid 7, and any other
		// value leaves it 0.
		switch(parm) {
		case 1:
			fileid = 1;
			break;
		case 2:
			fileid = 2;
			break;
		case 3:
			fileid = 3;
			break;
		case 4:
			fileid = 4;
			break;
		case 5:
			fileid = 5;
			break;
		case 6:
			fileid = 6;
			break;
		case 7:
			fileid = 7;
			break;
		case 8:
			fileid = 8;
			break;
		case 9:
			fileid = 9;
			break;
		case 10:
			fileid = 10;
			break;
		case 11:
			fileid = 11;
			break;
		}
		ring.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// rawid must be assigned before makeRingtone, which builds its resource URI from
				// it.
				switch (parm) {
				case 1:
					rawid = R.raw.rm1;
					makeRingtone("iranm1.MP3");
					break;
				case 2:
					rawid = R.raw.rm2;
					makeRingtone("iranm2.MP3");
					break;
				case 3:
					rawid = R.raw.rm3;
					makeRingtone("iranm3.MP3");
					break;
				case 4:
					rawid = R.raw.rm4;
					makeRingtone("iranm4.MP3");
					break;
				case 5:
					rawid = R.raw.rm5;
					makeRingtone("iranm5.MP3");
					break;
				case 6:
					rawid = R.raw.rm6;
					makeRingtone("iranm6.MP3");
					break;
				case 7:
					rawid = R.raw.rm7;
					makeRingtone("iranm7.MP3");
					break;
				case 8:
					rawid = R.raw.rm8;
					makeRingtone("iranm8.MP3");
					break;
				case 9:
					rawid = R.raw.rm9;
					makeRingtone("iranm9.MP3");
					break;
				case 10:
					rawid = R.raw.rm10;
					makeRingtone("iranm10.MP3");
					break;
				case 11:
					rawid = R.raw.rm11;
					makeRingtone("iranm11.MP3");
					break;

				}
			}
		});
		ply.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The earlier player, stopped or never used, is released before the next is built.
				md_player.release();
				switch (parm) {
				case 1:
					// For example, parm 1 plays R.raw.rm1 and records "iranm1"; every case follows
					// the same pattern for its own clip.
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm1);
					md_player.start();
					filename = "iranm1";
					// Hiding play and showing pause keeps exactly one of the two buttons visible,
					// so each press alternates between them.
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;

				case 2:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm2);
					md_player.start();
					filename = "iranm2";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 3:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm3);
					md_player.start();
					filename = "iranm3";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 4:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm4);
					md_player.start();
					filename = "iranm4";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 5:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm5);
					md_player.start();
					filename = "iranm5";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 6:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm6);
					md_player.start();
					filename = "iranm6";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 7:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm7);
					md_player.start();
					filename = "iranm7";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 8:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm8);
					md_player.start();
					filename = "iranm8";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);

					break;

				case 9:
					md_player = MediaPlayer.create(Player_ring.this, R.raw.rm9);
					md_player.start();
					filename = "iranm9";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 10:
					md_player = MediaPlayer.create(Player_ring.this,
							R.raw.rm10);
					md_player.start();
					filename = "iranm10";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				case 11:
					md_player = MediaPlayer.create(Player_ring.this,
							R.raw.rm11);
					md_player.start();
					filename = "iranm11";
					ply.setVisibility(View.INVISIBLE);
					pas.setVisibility(View.VISIBLE);
					break;
				}

			}
		});
		pas.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pas.setVisibility(View.INVISIBLE);
				ply.setVisibility(View.VISIBLE);
				// A stopped player is not reused: the next play releases it and creates a fresh one.
				md_player.stop();
			}
		});
	}

	void makeRingtone(String name) {
		// For parm 4, the target is RamazanRingtone/iranm4.MP3 under /sdcard; an existing file of
		// that name is truncated and overwritten.
		File newSoundFile = new File("/sdcard/RamazanRingtone", name);
		// The android.resource scheme with the numeric resource id lets ContentResolver open the
		// bundled raw clip as a file descriptor.
		String strUri = "android.resource://" + getPackageName() + "/" + rawid;
		Uri mUri = Uri.parse(strUri);

		ContentResolver mCr = getContentResolver();
		AssetFileDescriptor soundFile;

		try {
			// If the resource cannot be opened, the method logs and returns before any file or
			// MediaStore row is made.
			soundFile = mCr.openAssetFileDescriptor(mUri, "r");
		} catch (FileNotFoundException e) {
			Log.e("ring", "Error1");
			return;
		}
		// RingTone may not have made the folder, so it is made here if it is missing.
		newSoundFile.getParentFile().mkdirs();
		// Try-with-resources closes the descriptor and both streams whether the copy ends normally
		// or by an exception.
		try (AssetFileDescriptor clip = soundFile;
				FileInputStream fis = soundFile.createInputStream();
				FileOutputStream fos = new FileOutputStream(newSoundFile)) {
			byte[] readData = new byte[1024];
			// Copies in 1024-byte chunks until read returns -1; a 2500-byte clip is written as
			// 1024, 1024, then 452 bytes.
			int i = fis.read(readData);
			while (i != -1) {

				fos.write(readData, 0, i);

				i = fis.read(readData);
			}
			fos.close();
		} catch (IOException io) {
			// A copy that fails partway can leave a partial file, but it returns before any
			// MediaStore row is inserted.
			Log.e("ring", "Error2");
			return;
		}

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "RamazanRingtone");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		// The size is read from the finished copy, so it matches the bytes written above.
		values.put(MediaStore.Audio.Media.SIZE, newSoundFile.length());
		values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
		// These three flags list the clip in the ringtone, notification and alarm pickers, while
		// IS_MUSIC false keeps it out of music listings.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Chooses the internal or external audio table from the file's path.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile
				.getAbsolutePath());

		Uri newUri = mCr.insert(uri, values);

		try {
			// Any Throwable from setting the default, such as a permission refusal, is caught,
			// logged, and reported with a different toast.
			RingtoneManager.setActualDefaultRingtoneUri(Player_ring.this,
					RingtoneManager.TYPE_RINGTONE, newUri);
			Toast.makeText(
					Player_ring.this,
					"تغییر با موفقیت انجام شد", 2000).show();
		} catch (Throwable t) {
			Log.e("ring", "Error3");
			Toast.makeText(Player_ring.this, "تغییر انجام نشد",
					2000).show();
		}
	}

	@Override
	protected void onDestroy() {
		// Releasing before super.onDestroy frees the player's resources whether it is playing,
		// stopped, or was never started.
		md_player.release();
		super.onDestroy();
	}

}
