/*
 * Lists dishes in a grid and opens a page for the tapped one. onCreate binds the foodgrid adapter
 * to the arr titles, and the click listener maps each grid position to an integer "param" extra
 * sent to Web, or to GalleryView for the last entry. The order of arr therefore decides which id
 * each title opens, and the adapter draws every title with a font from the app's assets.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class Food extends Activity {
	GridView grid;
	Intent in;
	TextView txt1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.food_act);
	
		grid = findViewById(R.id.food_list);
		// arr is a field initializer, so it is filled when the activity is constructed and is
		// already set when onCreate runs here.
		grid.setAdapter(new foodgrid(Food.this, arr));
		grid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// Positions 0 to 7 open Web with ids 7 to 14. Position 8 sends 21, position 9
				// sends 20, and position 10 opens GalleryView, also with 20. Any other position
				// does nothing.
				switch (position) {
				case 0:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 7);
					startActivity(in);

					break;
				case 1:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 8);
					startActivity(in);
					break;
				case 2:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 9);
					startActivity(in);
					break;
				case 3:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 10);
					startActivity(in);
					break;
				case 4:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 11);
					startActivity(in);
					break;
				case 5:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 12);
					startActivity(in);
					break;
				case 6:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 13);
					startActivity(in);
					break;
				case 7:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 14);
					startActivity(in);
					break;
				case 8:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 21);
					startActivity(in);
					break;
				case 9:
					in = new Intent(Food.this, Web.class);
					in.putExtra("param", 20);
					startActivity(in);
					break;
				case 10:
					in = new Intent(Food.this, GalleryView.class);
					in.putExtra("param", 20);
					startActivity(in);
					break;
				}
			}
		});
	}

	TextView item_txt;

	/**
	 * A non-static inner class, so getView can call the activity's getLayoutInflater and getAssets
	 * directly.
	 */
	public class foodgrid extends ArrayAdapter<String> {

		public foodgrid(Context context, String[] items) {
			super(context, android.R.layout.simple_list_item_1, items);
		}

		@Override
		public View getView(int pos, View convert, ViewGroup parent) {

			String item = getItem(pos);
			// A new row is inflated on every call and the convert view is not reused; rows come
			// from item_lstcars, not from the simple_list_item_1 layout passed to the superclass.
			View rowView = getLayoutInflater().inflate(R.layout.item_lstcars,
					null, false);
			// item_txt belongs to the activity, so after each call it points at the label of the
			// most recently built row.
			item_txt = rowView.findViewById(R.id.lbltitle);
			Typeface persianFont = Typeface.createFromAsset(getAssets(),
					"fonts/bkoodak.TTF");
			item_txt.setTypeface(persianFont);
			item_txt.setText(item);

			return rowView;

		}

	}

	/**
	 * Eleven titles whose index is the switch position; index 10 is the gallery entry, and moving
	 * an entry changes which id its tap sends.
	 */
	String[] arr = { "شیر برنج", "فرنی", "نان شیر مال ", "حلوا ",
			"رنگینک", "کاچی ", "شله‌زرد", "زولبیا بامیه", "شربت زولبیا و بامیه",
			"کوکوی اسفناج", "گالری" };
}
