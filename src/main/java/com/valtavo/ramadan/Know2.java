/*
 * Binds the four titles in arr to the know_list grid of the know_act2 layout through foodgrid, and
 * turns a tapped position into the "param" extra for Web. The screen is held in portrait and has
 * no title bar.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the health advice topics reached from the advice button on MainPage, and opens Web for each
 * one.
 */
public class Know2 extends Activity {
	GridView grid;
	Intent in;
	TextView txt1;
	Button b1, b2, b3, b4, b5, b6;
	ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.know_act2);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		grid = findViewById(R.id.know_list);
		grid.setAdapter(new foodgrid(Know2.this, arr));
		grid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// Position n sends id 15 + n, so positions 0 to 3 map to 15 to 18; for example,
				// the third title (position 2) sends 17.
				switch (position) {
				case 0:
					in = new Intent(Know2.this, Web.class);
					in.putExtra("param", 15);
					startActivity(in);

					break;
				case 1:
					in = new Intent(Know2.this, Web.class);
					in.putExtra("param", 16);
					startActivity(in);
					break;
				case 2:
					in = new Intent(Know2.this, Web.class);
					in.putExtra("param", 17);
					startActivity(in);
					break;
				case 3:
					in = new Intent(Know2.this, Web.class);
					in.putExtra("param", 18);
					startActivity(in);

					break;

				}
			}
		});
	}

	TextView item_txt;

	/**
	 * Inflates a new item_lstcars row per call, ignoring the convert view, and styles its label
	 * with the asset font, reaching getLayoutInflater and getAssets through the enclosing
	 * activity.
	 */
	public class foodgrid extends ArrayAdapter<String> {

		public foodgrid(Context context, String[] items) {
			super(context, android.R.layout.simple_list_item_1, items);
		}

		@Override
		public View getView(int pos, View convert, ViewGroup parent) {

			String item = getItem(pos);
			View rowView = getLayoutInflater().inflate(R.layout.item_lstcars,
					null, false);
			item_txt = rowView.findViewById(R.id.lbltitle);
			Typeface persianFont = Typeface.createFromAsset(getAssets(),
					"fonts/bkoodak.TTF");
			item_txt.setTypeface(persianFont);
			item_txt.setText(item);

			return rowView;

		}
	}

	/**
	 * The index matches the switch position, and a fifth title would appear in the grid but open
	 * nothing until a case is added for it.
	 */
	String[] arr = { "پیشگیری از یبوست", "تغییر و اصلاح عادات",
			"نکاتی در مورد خواب و ساعات آن ", "دو تذکر مهم بهداشتی " };
}
