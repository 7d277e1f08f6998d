/*
 * Serves as the home screen: it loads one font from assets, applies it and a fixed Persian label
 * to each of six buttons, and gives each button a click listener that starts another screen. Five
 * buttons start RingTone, Know, Know2, About and Food, and the sms button opens Web directly with
 * id 6.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class MainPage extends Activity {

	
	Intent in;
	Button ring;
	Button know;
	Button sms;
	Button advice;
	Button about;
	Button food;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainpage_act);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Loaded once here and shared by all six buttons, rather than once per button.
		Typeface Persian = Typeface.createFromAsset(getAssets(), "fonts/bkoodak.TTF");
		ring = findViewById(R.id.ringtone);
		know = findViewById(R.id.know);
		sms = findViewById(R.id.sms);
		// The advice button comes from the layout view with id pic.
		advice = findViewById(R.id.pic);
		about = findViewById(R.id.aboutus);
		food = findViewById(R.id.food);
		ring.setTypeface(Persian);
		ring.setText("زنگ موبایل");
		know.setTypeface(Persian);
		know.setText("دانستنی های  رمضان");
		sms.setTypeface(Persian);
		sms.setText("اس ام اس");
		advice.setTypeface(Persian);
		advice.setText("توصیه های پزشکی");
		about.setTypeface(Persian);
		about.setText("درباره ما");
		food.setTypeface(Persian);
		food.setText("آشپزی در رمضان(ویژه خانم ها)");
		// Each listener stores a fresh Intent in the shared in field and starts it without
		// finishing this screen, so MainPage stays below on the back stack, where About's close
		// button finds it.
		ring.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				in=new Intent(MainPage.this, RingTone.class);
				startActivity(in);
				
			}
		});
		know.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				in=new Intent(MainPage.this, Know.class);
				startActivity(in);
				
			}
		});
		sms.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				in=new Intent(MainPage.this, Web.class);
				// The param ids sent by MainPage, Know, Know2 and Food together cover 1 to 21; 6
				// is sent only here, and 20 is sent twice by Food, once to Web and once to
				// GalleryView.
				in.putExtra("param", 6);
				startActivity(in);

				
			}
		});
		// The advice button opens Know2, the health advice list.
		advice.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				in=new Intent(MainPage.this, Know2.class);
				startActivity(in);
				
				
				
			}
		});
		about.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				in=new Intent(MainPage.this, About.class);
				startActivity(in);
				
				
				
			}
		});
		food.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				in=new Intent(MainPage.this, Food.class);
				startActivity(in);
				
				
				
			}
		});
	}
}
