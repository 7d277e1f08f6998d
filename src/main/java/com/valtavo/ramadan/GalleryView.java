/*
 * Shows twelve drawables in a horizontal Gallery strip, with a large copy of the tapped one below
 * it. The inner adapter turns each position into a small framed ImageView from pics. The click
 * listener uses the same position to index pics again, so the strip and the large view stay
 * matched only while both read that one array in the same order. The screen has no title bar and
 * is held in portrait.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Shows the cooking pictures in a strip; tapping one shows it large below the strip.
 */
public class GalleryView extends Activity {
	Gallery gallery;
	ImageView img;
	int[] pics = { R.drawable.pic1, R.drawable.pic2, R.drawable.pic3,
			R.drawable.pic4, R.drawable.pic5, R.drawable.pic6, R.drawable.pic7,
			R.drawable.pic8, R.drawable.pic9, R.drawable.pic10,
			R.drawable.pic11, R.drawable.pic12 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws
		// an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_gallery);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		img = findViewById(R.id.ImageView01);
		gallery = findViewById(R.id.Gallery01);
		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The position is always below pics.length because getCount returns that length;
				// tapping position 4 shows pic5.
				img.setImageResource(pics[position]);
			}
		});
	}

	public class ImageAdapter extends BaseAdapter {
		Context context;
		int background;

		public ImageAdapter(Context c) {
			context = c;
			// Each picture is framed by the theme's gallery item background.
			TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
			// When the theme sets no item background, 0 comes back, and setBackgroundResource(0)
			// later leaves each item with no background.
			background = a.getResourceId(
					R.styleable.Gallery1_android_galleryItemBackground, 0);
			a.recycle();
		}

		@Override
		public int getCount() {
			return pics.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convert, ViewGroup parent) {
			ImageView i = new ImageView(context);
			i.setImageResource(pics[position]);
			// Gallery.LayoutParams sizes are pixels, so each thumbnail is 150 by 100 pixels at
			// every screen density, and FIT_XY stretches the picture to fill it without keeping
			// its aspect ratio.
			i.setLayoutParams(new Gallery.LayoutParams(150, 100));
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			i.setBackgroundResource(background);
			return i;
		}
	}
}
