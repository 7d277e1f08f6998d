/*
 * Shows six nutrition topics in a portrait-only grid and opens Web for the tapped one. The
 * foodgrid adapter renders the arr titles with the asset font, and the click listener turns the
 * grid position into the integer "param" extra that Web receives.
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

public class Know extends Activity {
	GridView grid;
	Intent in;
	TextView txt1;
	Button b1, b2, b3, b4, b5, b6;
	ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.know_act);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		grid = findViewById(R.id.know_list);
		grid.setAdapter(new foodgrid(Know.this, arr));
		grid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// Positions 0 to 4 send ids 1 to 5 and position 5 sends 19; for example, tapping
				// the fourth title (position 3) sends 4. A position without a case does nothing.
				switch (position) {
				case 0:
					in = new Intent(Know.this, Web.class);
					in.putExtra("param", 1);
					startActivity(in);

					break;
				case 1:
					in = new Intent(Know.this, Web.class);
					in.putExtra("param", 2);
					startActivity(in);
					break;
				case 2:
					in = new Intent(Know.this, Web.class);
					in.putExtra("param", 3);
					startActivity(in);
					break;
				case 3:
					in = new Intent(Know.this, Web.class);
					in.putExtra("param", 4);
					startActivity(in);

					break;
				case 4:
					in = new Intent(Know.this, Web.class);
					in.putExtra("param", 5);
					startActivity(in);
					break;
				case 5:
					in = new Intent(Know.this, Web.class);
					in.putExtra("param", 19);
					startActivity(in);
					break;
				}
			}
		});
	}

	TextView item_txt;

	/**
	 * Same adapter as in Food: each getView inflates a fresh item_lstcars row, loads the font from
	 * assets and sets the title, without reusing the convert view.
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
			// Writes the activity-level item_txt, which ends up holding the label of the last row
			// built.
			item_txt = rowView.findViewById(R.id.lbltitle);
			Typeface persianFont = Typeface.createFromAsset(getAssets(),
					"fonts/bkoodak.TTF");

			item_txt.setTypeface(persianFont);
			item_txt.setText(item);

			return rowView;

		}
	}

	/**
	 * The array index is the grid position used by the switch above, so reordering titles changes
	 * which page each one opens.
	 */
	String[] arr = {
			"موقع افطار پُرخوری نکنید",
			"نکات تغذیه ای مهم در ماه رمضان",
			"کاهش وزن و افزایش چربی خون به علت بدخوری و پُرخوری در ماه رمضان ",
			"برای تغذیه مناسب در ماه رمضان به این نکات توجه کنید ",
			"توصیه مقدار مصرف هر گروه غذایی",
			"توصیه های تکمیلی تغذیه در ماه رمضان"
	};
}
