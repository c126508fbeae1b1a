/*
 * Shows the day-6 screen, which lists no exercises. It loads a banner ad, sets the title in the
 * segment font, and sends the back button to the calendar.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class day6 extends Activity {
Button backButton;
TextView title;
Typeface font;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day6);
		//FONT
		font = Typeface.createFromAsset(getAssets(), "Segment14.otf");
		  //-----------------AD------------------------------//
		  AdView mAdView = (AdView) findViewById(R.id.adView);
		   AdRequest adRequest = new AdRequest.Builder().build();
		   // The request carries no options and the ad arrives in the background, so the title and
		   // the back button work before it loads.
		   mAdView.loadAd(adRequest);
	//-----------------BUTTONS------------------------------//
    backButton = (Button) findViewById(R.id.back10);
    title=(TextView) findViewById(R.id.textView2);
    title.setTypeface(font); title.setTextSize(30); 
    backButton.setBackgroundResource(R.drawable.back);
	backButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(day6.this, calendar.class);
			startActivity(intent);
			// Closing this screen after opening the calendar keeps it off the back stack, so each
			// visit builds it fresh through onCreate.
			day6.this.finish();
		}
	});
	}
}
