/*
 * Shows eleven buttons; tapping button i opens Player_ring with the int extra "name" set to i,
 * from 1 to 11. Before wiring the buttons, onCreate tries to create the /sdcard/RamazanRingtone
 * folder. After wiring them, it gives each button the font loaded from assets and its own fixed
 * label. The click listeners only build and start the Intent; all other setup runs once in
 * onCreate, and the Log.e calls tagged "1" to "12" mark how far it got.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.io.File;

public class RingTone extends Activity {
	/**
	 * Shared by all eleven listeners, and each click replaces it with a new Intent before starting
	 * it, so it only holds the most recent request.
	 */
	Intent in;
	/**
	 * bt1 to bt11 are looked up in onCreate and must exist in R.layout.ring_act, or the
	 * setOnClickListener call after each lookup throws a NullPointerException.
	 */
	Button bt1;
	Button bt2;
	Button bt3;
	Button bt4;
	Button bt5;
	Button bt6;
	Button bt7;
	Button bt8;
	Button bt9;
	Button bt10;
	Button bt11;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because the platform rejects
		// feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ring_act);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Log.e("TAG", "1");
		// Loaded once and shared by all eleven buttons at the end of onCreate.
		final Typeface Persian = Typeface.createFromAsset(getAssets(), "fonts/bkoodak.TTF");
		
		// mkdir creates only the last path level, so it needs /sdcard to exist already. It returns
		// false both when the folder already exists and when creation fails, so the "not created"
		// message is not by itself an error. The catch handles exceptions thrown by mkdir, such as
		// SecurityException.
		File dir = new File("/sdcard/RamazanRingtone");
		try {
			if (dir.mkdir()) {
				System.out.println("Directory created");
			} else {
				System.out.println("Directory is not created");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		////24
		bt1 = findViewById(R.id.btn_24);
		// The int put under "name" is the only thing telling Player_ring which button was pressed.
		// The values follow bt1 to bt11, so adding or reordering buttons means keeping these
		// numbers in step with what Player_ring expects.
		bt1.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 1);
				startActivity(in);
				}
		});
		///dexter
		bt2 = findViewById(R.id.dexter);
		bt2.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 2);
				startActivity(in);
				
				}
		});
		///dexter2
		bt3 = findViewById(R.id.dexter2);
		bt3.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 3);
				startActivity(in);
				}
		});
		/////docterwho
		bt4 = findViewById(R.id.docterwho);
		bt4.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 4);
				startActivity(in);
				}
		});
		/////gameoft
		bt5 = findViewById(R.id.gameoft);
		bt5.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 5);
				startActivity(in);
				
				}
		});
		/////gameoft2
		bt6 = findViewById(R.id.gameoft2);
		bt6.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 6);
				startActivity(in);
				
				}
		});
		/////heroes
		bt7 = findViewById(R.id.heroes);
		bt7.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 7);
				startActivity(in);
				
				}
		});
		/////law and order
		bt8 = findViewById(R.id.lawandorder);
		bt8.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 8);
				startActivity(in);
				
				}
		});
		/////mrbean
		bt9 = findViewById(R.id.mrbean);
		bt9.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 9);
				startActivity(in);
				
				}
		});
		/////muppets
		bt10 = findViewById(R.id.muppets);
		bt10.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 10);
				startActivity(in);
				
				}
		});
		/////pinkpanter
		bt11 = findViewById(R.id.pinkpanter);
		bt11.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				in=new Intent(RingTone.this, Player_ring.class);
				in.putExtra("name", 11);
				startActivity(in);
				
				}
		});
		// Fonts and labels are applied only after every button has been looked up and wired.
		Log.e("TAG", "2");
		bt1.setTypeface(Persian);
		bt1.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06441");
		Log.e("TAG", "3");
		bt2.setTypeface(Persian);
		bt2.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06442");
		Log.e("TAG", "4");
		bt3.setTypeface(Persian);
		bt3.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06443");
		Log.e("TAG", "5");
		bt4.setTypeface(Persian);
		bt4.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06444");
		Log.e("TAG", "6");
		bt5.setTypeface(Persian);
		bt5.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06445");
		Log.e("TAG", "7");
		bt6.setTypeface(Persian);
		bt6.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06446");
		Log.e("TAG", "8");
		bt7.setTypeface(Persian);
		bt7.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06447");
		Log.e("TAG", "9");
		bt8.setTypeface(Persian);
		bt8.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06448");
		Log.e("TAG", "10");
		bt9.setTypeface(Persian);
		bt9.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u06449");
		Log.e("TAG", "11");
		bt10.setTypeface(Persian);
		bt10.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u064410");
		Log.e("TAG", "12");
		bt11.setTypeface(Persian);
		bt11.setText("\u0632\u0646\u06af \u0645\u0648\u0628\u0627\u06cc\u064411");
		// Reuses the "1" tag from the start of onCreate, so only its position in the log tells it
		// apart from that first marker.
		Log.e("TAG", "1");
	}
}
