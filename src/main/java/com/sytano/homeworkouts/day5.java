/*
 * Lists the six day-5 exercises so the user can read about one before starting the workout clip.
 * Each exercise button's handler first calls free() to blank both image views and give every
 * button the unselected colour. It then highlights its own button and loads its two pictures and
 * its description, so the images and exerciseButtons arrays are the state all handlers share.
 * Start opens day5_video, while the back button and the system back key open the calendar, and all
 * three clear the images before finishing.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class day5 extends Activity {
/**
 * Holds the two pictures of the selected exercise; free() loops over the whole array, so both
 * slots must be filled in onCreate before any button can be tapped.
 */
ImageView[] images =new ImageView[2];		
Button backButton,start;
TextView title,info;
/**
 * free() walks the whole array, so every slot must be set.
 */
Button[] exerciseButtons = new Button[6];
Typeface font;
ScrollView scrollView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every view looked up below must exist in this layout; findViewById returns null for a
		// missing id, and the first call on that view would then throw.
		setContentView(R.layout.activity_day5);
		
		  //-----------------AD------------------------------//
		  AdView mAdView = (AdView) findViewById(R.id.adView);
		   AdRequest adRequest = new AdRequest.Builder().build();
		   mAdView.loadAd(adRequest);
		   //-----------------BUTTONS------------------------------//
	    backButton = (Button) findViewById(R.id.back9);
	    title=(TextView) findViewById(R.id.textView2);
	    start=(Button) findViewById(R.id.start1); 
	    backButton.setBackgroundResource(R.drawable.back);
	    images[0]=(ImageView) findViewById(R.id.imageView4);
		images[1]=(ImageView) findViewById(R.id.imageView5);
		exerciseButtons[0]=(Button) findViewById(R.id.button11);
		exerciseButtons[1]=(Button) findViewById(R.id.button26);
		exerciseButtons[2]=(Button) findViewById(R.id.button27);
		exerciseButtons[3]=(Button) findViewById(R.id.button28);
		exerciseButtons[4]=(Button) findViewById(R.id.button29);
		exerciseButtons[5]=(Button) findViewById(R.id.button30);
		scrollView=(ScrollView) findViewById(R.id.scr5);
		info=(TextView)  findViewById(R.id.textView14); 
		
		// Opens with exercise 1 already selected, as its handler would leave it, except that info
		// is not set here, so its text comes from the layout until a button is tapped.
		exerciseButtons[0].setBackgroundColor(Color.parseColor("#FFFFFF"));
		images[0].setImageResource(R.drawable.w3e1part1);
		images[1].setImageResource(R.drawable.w3e1part2);
	   // ON CLICK
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The drawables are dropped before leaving so their bitmaps can be reclaimed;
				// System.gc only asks for a collection and does not force one.
				images[0].setImageDrawable(null);
				images[1].setImageDrawable(null);
				System.gc();
				Intent intent = new Intent(day5.this, day5_video.class);
				startActivity(intent);
				// Finishing after the start call keeps this list off the back stack, so leaving
				// the video screen never lands back on a stale copy of it.
				day5.this.finish();
			}
		});
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				images[0].setImageDrawable(null);
				images[1].setImageDrawable(null);
				System.gc();
				Intent intent = new Intent(day5.this, calendar.class);
				startActivity(intent);
				day5.this.finish();
			}
		});
		// All six handlers keep the same order: free() runs first and resets every button and both
		// images, and only then is the tapped button whitened and given its content. Reversing
		// that order would wipe out the new highlight and the new pictures.
		exerciseButtons[0].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				// Jumps back to the top so the newly chosen exercise's pictures and text start in
				// view, even if the previous description was scrolled far down.
				scrollView.scrollTo(0, 0);
				exerciseButtons[0].setBackgroundColor(Color.parseColor("#FFFFFF"));
				images[0].setImageResource(R.drawable.w3e1part1);
				images[1].setImageResource(R.drawable.w3e1part2);
				info.setText("1. One leg jumps \n\nStand in normal position, start jogging on the spot and slowly jump with one leg then start jogging again and then jump with the other leg and you land on the ground with the same leg");
			}
		  });
		exerciseButtons[1].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[1].setBackgroundColor(Color.parseColor("#FFFFFF"));
				images[0].setImageResource(R.drawable.w3e2part1);
				images[1].setImageResource(R.drawable.w3e2part2);
				info.setText("2. Punching abs \n\nSit down in sit up position with the your back touching the ground while you do a sit up you alternatively punch on the sides, once you punch left then immediately punch right then go back in normal sit up position and repeat.");
			}
		  });
		exerciseButtons[2].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[2].setBackgroundColor(Color.parseColor("#FFFFFF"));
				images[0].setImageResource(R.drawable.w3e3part1);
				images[1].setImageResource(R.drawable.w3e3part2);
				info.setText("3. Diamond push ups \n\n Lie on the floor face down and place your hands closer than shoulder width for a close hand position. Make sure that you are holding your torso up at arms' length. Lower yourself until your chest almost touches the floor as you inhale.");
			}
		  });
		exerciseButtons[3].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[3].setBackgroundColor(Color.parseColor("#FFFFFF"));
				images[0].setImageResource(R.drawable.w3e4part1);
				images[1].setImageResource(R.drawable.w3e4part2);
				info.setText("4.Kicks \n\nStand up and alternatively raise your leg at 90 degrees in the air and kick in front of you then put your leg down and raise your other leg at 90 degrees and kick");
			}
		  });
		exerciseButtons[4].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[4].setBackgroundColor(Color.parseColor("#FFFFFF"));
				images[0].setImageResource(R.drawable.w3e5part1);
				images[1].setImageResource(R.drawable.w3e5part2);
				info.setText("5. Superman back flexing \n\nTo begin, lie straight and face down on the floor. Your arms should be fully extended in front of you. Simultaneously raise your arms, legs, and chest off of the floor and hold this contraction for 2 seconds.Squeeze your lower back to get the best results from this exercise. Remember to exhale during this movement. When holding the contracted position, you should look like superman when he is flying.Slowly begin to lower your arms, legs and chest back down to the starting position while inhaling.");
			}
		  });
		exerciseButtons[5].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[5].setBackgroundColor(Color.parseColor("#FFFFFF"));
				images[0].setImageResource(R.drawable.w3e6part1);
				images[1].setImageResource(R.drawable.w3e6part2);
				info.setText("6. Superman push ups \n\nPosition your body with your arms straight out, abs tight, holding your body in a plank position. Hands and arms should be positioned slightly below your shoulders, fingers pointed forwards. Shoulders are pushed down. Lower your body until your chest with one hand balance and the other one raise it in front of you so you look like superman flying then do a push up and then raise the other hand above the ground in front of you. Push your torso away from the ground until your arms lock, then repeat");
			}
		  });
	}

	 /**
	  * Runs whenever the screen is hidden, including after start or back have already cleared the
	  * images, so clearing them again is harmless. If the screen comes back without a new
	  * onCreate, both images stay empty while a button still looks selected, until another
	  * exercise is tapped.
	  */
	 @Override
	    public void onStop(){
	       super.onStop();
	  	   images[0].setImageDrawable(null);
	  	   images[1].setImageDrawable(null);
	  	   System.gc();
	   }	
	  
	  /**
	   * setImageResource(0) leaves an image view with no drawable, and every button returns to the
	   * unselected colour. Each element of both arrays is touched, so a null slot would throw a
	   * NullPointerException, and gc is requested once per element, eight times for two images and
	   * six buttons.
	   */
	  public void free(){
		  for(int k=0;k<images.length;k++){
		  		images[k].setImageResource(0);
		  		System.gc();
		  		}
		    for(int h=0; h<exerciseButtons.length; h++){ 
		    			exerciseButtons[h].setBackgroundColor(Color.parseColor("#F44D04"));
		    			System.gc();	
		    		} 
	  }
	  /**
	   * Replaces the default back behaviour, which would only finish this screen, with the same
	   * steps as the back button: clear the images, open the calendar, then finish.
	   */
	  @Override
		public void onBackPressed(){
			images[0].setImageDrawable(null);
			images[1].setImageDrawable(null);
			System.gc();
			Intent intent = new Intent(day5.this, calendar.class);
			startActivity(intent);
			day5.this.finish();
		}
}
