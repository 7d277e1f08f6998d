/*
 * Lets the user type an email address, submit it with an HTTP GET and see a toast with the
 * outcome, and also offers buttons to empty the field and to return to MainPage. All work happens
 * in click listeners registered in onCreate, which share the emailtxt field and the mail string.
 */
package com.valtavo.ramadan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

public class About extends Activity {
	TextView emailtxt;
	Button send;
	Button close, Clear;
	Intent in;
	String mail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.about);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		emailtxt = findViewById(R.id.emailtxt);
		// Reads whatever text the layout puts in the field before the user types, and logs it at
		// error level under the tag "TAG"; the send listener overwrites mail later.
		mail = emailtxt.getText().toString();
		Log.e("TAG", mail);
		// Close brings back the MainPage below this activity and closes this one, so the back
		// stack does not grow.
		close = findViewById(R.id.about_close);
		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				in = new Intent(About.this, MainPage.class);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(in);

			}
		});
		Clear = findViewById(R.id.email_clearbtn);
		Clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				emailtxt.setText("");

			}
		});
		send = findViewById(R.id.about_send);
		send.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				mail = emailtxt.getText().toString();
				// The field is emptied before the check below, so an address without '@' is
				// cleared too and must be typed again.
				emailtxt.setText("");
				// Only the presence of '@' is checked: "a@" is sent, while "name.example" gets the
				// format-error toast and no request is made.
				if (mail.contains("@")) {
					AsyncHttpClient client = new AsyncHttpClient();
					// the address is encoded so characters like '+' or '&' reach the server intact
					final String url = "http://newsletter.example/emails/index.php?mail="
							+ Uri.encode(mail);
					// The handler's onSuccess and onFailure each show a long toast over this
					// activity, so the user sees one of the two results once the request ends.
					client.get(url, new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(String content) {
							super.onSuccess(content);
							Toast.makeText(About.this,
									"ارسال انجام شد", Toast.LENGTH_LONG).show();
						}

						@Override
						public void onFailure(Throwable error) {
							super.onFailure(error);
							Toast.makeText(About.this,
									"ارسال انجام نشد", Toast.LENGTH_LONG).show();
						}

					});

				} else {
					Toast.makeText(About.this,
							"فرمت صحیح نمی باشد", Toast.LENGTH_LONG).show();
				}
			}
		});

	}
}
