/*
 * Shows one bundled HTML page chosen by the int "param" extra of the launching Intent. onCreate
 * colours the container view with R.color.WEB first. A switch then maps 1 to 21 to a file under
 * the assets web folder, and each matched case turns on built-in zoom controls and gives the
 * WebView the same background colour. The fields only hold the looked-up views and the value read
 * from the extras.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

public class Web extends Activity  {

	/**
	 * Container from web_act; its background is set before the switch, so it is coloured whatever
	 * param holds.
	 */
	View l1;
	Bundle bnd;
	/**
	 * Bundle.getInt returns 0 when the key is absent, and 0 matches no case.
	 */
	int param;
	WebView web;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.web_act);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// getExtras returns null when the Intent has no extras, and the next line would then
		// throw, so callers must always put "param".
		bnd=getIntent().getExtras();
		param=bnd.getInt("param");
		l1=findViewById(R.id.web_lay);
		web=findViewById(R.id.web);
		l1.setBackgroundResource(R.color.WEB);
		// Cases run from 1 to 21. Any other value loads nothing and skips the zoom and background
		// settings.
		switch(param){
		case 1:
				web.loadUrl("file:///android_asset/web/know1.html");
				// Zoom and colour are set inside each case rather than once before the switch,
				// which keeps them off when param is unmatched.
				web.getSettings().setBuiltInZoomControls(true);
				web.setBackgroundColor(getResources().getColor(R.color.WEB));
				break;
		case 2:
			web.loadUrl("file:///android_asset/web/know2.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
		    break;
		case 3:
			web.loadUrl("file:///android_asset/web/know3.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 4:
			web.loadUrl("file:///android_asset/web/know4.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 5:
			web.loadUrl("file:///android_asset/web/know5.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 6:
			web.loadUrl("file:///android_asset/web/sms.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 7:
			// Cases 7 to 14 map in order to food1 to food8, so the file number is param minus 6;
			// for example, 10 gives food4.
			web.loadUrl("file:///android_asset/web/food/food1.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 8:
			web.loadUrl("file:///android_asset/web/food/food2.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 9:
			web.loadUrl("file:///android_asset/web/food/food3.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 10:
			web.loadUrl("file:///android_asset/web/food/food4.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 11:
			web.loadUrl("file:///android_asset/web/food/food5.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 12:
			web.loadUrl("file:///android_asset/web/food/food6.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 13:
			web.loadUrl("file:///android_asset/web/food/food7.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 14:
			web.loadUrl("file:///android_asset/web/food/food8.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 15:
			// Cases 15 to 18 map to doc1 to doc4, so the file number is param minus 14.
			web.loadUrl("file:///android_asset/web/doc/doc1.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 16:
			web.loadUrl("file:///android_asset/web/doc/doc2.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 17:
			web.loadUrl("file:///android_asset/web/doc/doc3.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 18:
			web.loadUrl("file:///android_asset/web/doc/doc4.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 19:
			// know1 to know5 are params 1 to 5, but know6 is 19. Each group's numbers are
			// therefore not one contiguous range.
			web.loadUrl("file:///android_asset/web/know6.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 20:
			web.loadUrl("file:///android_asset/web/koko.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
		case 21:
			// food9 is at 21, outside the 7 to 14 food block.
			web.loadUrl("file:///android_asset/web/food/food9.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setBackgroundColor(getResources().getColor(R.color.WEB));
			break;
			
		
		}
		
	}
}
