/*
 * Tips menu screen: it loads a banner ad, looks up its title and three topic buttons, and wires
 * the back button to open Menu and finish this activity. Because finish() removes this screen from
 * the back stack, returning from Menu needs a fresh launch. The ad request is built before the
 * views are looked up and loaded once the buttons are found.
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

public class tips extends Activity {
	Button backButton;
	Typeface font;
	TextView title;
	Button workouts,meals,sleep;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tips);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    title=(TextView) findViewById(R.id.textView15);
	    workouts=(Button) findViewById(R.id.button31);
	    meals=(Button) findViewById(R.id.button32);
	    sleep=(Button) findViewById(R.id.button33);
		mAdView.loadAd(adRequest);
		backButton=(Button) findViewById(R.id.back2);
		backButton.setBackgroundResource(R.drawable.back);
		// Navigates explicitly to Menu, then finishes so this screen is not left beneath it.
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			    Intent intent = new Intent(tips.this,Menu.class);
			    startActivity(intent);
			    finish();
			}
		});	
	}
}
