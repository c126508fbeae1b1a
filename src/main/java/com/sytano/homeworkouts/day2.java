/*
 * Displays the second day's screen with an ad, a title in the Segment14 asset font at size 30, and
 * a back button that opens calendar and finishes this screen.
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

public class day2 extends Activity{
	Button backButton;
	Typeface font;
	TextView title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day2);
		// The font is loaded from the app's assets on every creation and applied only to the
		// title.
		font = Typeface.createFromAsset(getAssets(), "Segment14.otf");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		backButton = (Button)findViewById(R.id.back6);
		title = (TextView)findViewById(R.id.textView2);
		title.setTypeface(font);
		title.setTextSize(30f);
		backButton.setBackgroundResource(R.drawable.back);

		// finish() takes this screen out of the back stack, so the calendar is reached through a
		// new Intent.
		backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(day2.this, calendar.class);
            	startActivity(intent);
            	finish();
            }

        });

}

}
