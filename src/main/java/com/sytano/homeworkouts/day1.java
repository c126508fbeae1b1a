/*
 * Shows the first day's exercise guide: six buttons each pick an exercise, filling two ImageViews
 * with its pictures and a TextView with its instructions, while the chosen button turns white and
 * the rest turn orange. Every selection handler runs free() first, so the reset always comes
 * before the new highlight and pictures are set. The start button opens day1_video, and the back
 * button and back key return to calendar. Each of these three paths clears both ImageViews before
 * leaving, and onStop clears them too. An AdView in the layout is loaded with a default ad request
 * when the screen is created.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class day1 extends Activity {
Typeface font;
   /**
    * Two picture slots: index 0 holds an exercise's first picture and index 1 its second, or
    * nothing for an exercise with one picture.
    */
   ImageView[] imageViews = new ImageView[2];
   /**
    * One button per exercise, in list order; free() walks all of them to restore the unselected
    * colour.
    */
   Button[] buttons = new Button[6];
   Button backButton, start;
   TextView title, info;
   ScrollView scrollView;
   /**
    * The calendar's preferences file, where day1_video stores the day's progress.
    */
   public static String filename = calendar.filename;
   SharedPreferences.Editor editor;
   SharedPreferences data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day1);
		
		data = getSharedPreferences(filename, Context.MODE_PRIVATE);
		/***ADDS***/
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		title = (TextView)findViewById(R.id.textView2);
		imageViews[0] = (ImageView)findViewById(R.id.imageView2);
		imageViews[1] = (ImageView)findViewById(R.id.imageView3);
		buttons[0] = (Button)findViewById(R.id.button1);
		buttons[1] = (Button)findViewById(R.id.button2);
		buttons[2] = (Button)findViewById(R.id.button3);
		buttons[3] = (Button)findViewById(R.id.button4);
		buttons[4] = (Button)findViewById(R.id.button5);
		buttons[5] = (Button)findViewById(R.id.button6);
		// The first exercise is selected when the screen opens, matching the pictures set below,
		// so its button starts highlighted.
		buttons[0].setBackgroundColor(Color.parseColor("#FFFFFF"));
		scrollView = (ScrollView)findViewById(R.id.scr);
		info = (TextView)findViewById(R.id.textView13);
		backButton = (Button)findViewById(R.id.back5);
		start = (Button)findViewById(R.id.start1);
		
		backButton.setBackgroundResource(R.drawable.back);
		start.setTypeface(font);
		// Clears both pictures and requests a garbage collection before opening the video screen;
		// finish() removes this screen, so coming back needs an explicit Intent rather than the
		// back stack.
		start.setOnClickListener(new View.OnClickListener() { 

            @Override
            public void onClick(View v) {
            	imageViews[0].setImageDrawable(null);
            	imageViews[1].setImageDrawable(null);
        		System.gc();
            	Intent intent = new Intent(day1.this, day1_video.class);
            	startActivity(intent);
            	finish();
            }

        });
		
		// Same cleanup as the start button, but opens the calendar screen instead.
		backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	imageViews[0].setImageDrawable(null);
            	imageViews[1].setImageDrawable(null);
        		System.gc();
                Intent intent = new Intent(day1.this, calendar.class);
            	startActivity(intent);
            	finish();
            }

        });

		// Opening pictures are the first exercise's pair, the same pair its button handler sets.
		imageViews[0].setImageResource(R.drawable.w1e1part1);
		imageViews[1].setImageResource(R.drawable.w1e1part2);

			
			buttons[0].setOnClickListener(new View.OnClickListener() { 
				
				@Override
				public void onClick(View v) {
					// free() resets every button to orange and empties both pictures, so the white
					// set next is the only highlighted button.
					free();
					// Returns the scroll view to its top so each new selection starts from the
					// beginning of its content.
					scrollView.scrollTo(0, 0);
					buttons[0].setBackgroundColor(Color.WHITE);
					imageViews[0].setImageResource(R.drawable.w1e1part1);
					imageViews[1].setImageResource(R.drawable.w1e1part2);
					info.setText("1. Hands to feet abs " +
			                 "\n\nKeep your legs in the air and alternative touch one leg with opposite hand");

				}
				
			});
			
		buttons[1].setOnClickListener(new View.OnClickListener() { 
					
					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						buttons[1].setBackgroundColor(Color.WHITE);
						imageViews[0].setImageResource(R.drawable.w1e2part1);
						imageViews[1].setImageResource(R.drawable.w1e2part2);
						info.setText("2. Scissors abs\n\nKeep your back low in contact with the ground and don't let your feet touch the ground");
						
					}
					
				});
		
		buttons[2].setOnClickListener(new View.OnClickListener() { 

			@Override
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				buttons[2].setBackgroundColor(Color.WHITE);
				imageViews[0].setImageResource(R.drawable.w1e3part1);
				imageViews[1].setImageResource(R.drawable.w1e3part2);
				info.setText("3. Knee to elbow push ups " +
		                 "\n\nSit in push up position, do a push up and then the right leg touches the right elbow and then the left leg touches the left elbow");
			}
		
		});
		
		buttons[3].setOnClickListener(new View.OnClickListener() { 

			@Override
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				buttons[3].setBackgroundColor(Color.WHITE);
				imageViews[0].setImageResource(R.drawable.w1e4part1);
				imageViews[1].setImageResource(R.drawable.w1e4part2);
				info.setText("4. Squat jumps \n" +
		                 "While standing, jump and land in squat position with straight back");
			}
		
		});
		
		buttons[4].setOnClickListener(new View.OnClickListener() { 

			@Override
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				buttons[4].setBackgroundColor(Color.WHITE);
				imageViews[0].setImageResource(R.drawable.w1e5);
				// Plank has a single picture, so the second slot is set to no drawable.
				imageViews[1].setImageDrawable(null);
				info.setText("5. Plank \n\nTense your stomach and engage your core. This will bring your body up straight. Keep your stomach and knees in the air.");
			}
		
		});
		
		buttons[5].setOnClickListener(new View.OnClickListener() { 

			@Override
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				buttons[5].setBackgroundColor(Color.WHITE);
				imageViews[0].setImageResource(R.drawable.w1e6part1);
				imageViews[1].setImageResource(R.drawable.w1e6part2);
				info.setText("6. Mountain climbers \n\nSit in push up position so your hands are directly under your chest at shoulder width apart with straight arm so your body should form a straight line from your shoulders to your ankle" +
		                 " then lift your right foot off the floor and slowly raise your knee as close to your chest as you can then return to the starting position and repeat with your left leg and then keep alternating your legs");
			}
			
		});
}
	
	/**
	 * Releases both pictures when the screen stops being visible and asks the runtime to collect
	 * the freed bitmaps.
	 */
	public void onStop(){
		super.onStop();
		imageViews[0].setImageDrawable(null);
		imageViews[1].setImageDrawable(null);
		System.gc();
	}
	
	/**
	 * Resets the selection: each ImageView gets resource id 0, which leaves it empty, and each
	 * button gets the orange colour #F44D04. Every exercise handler calls this before highlighting
	 * its own button.
	 */
	public void free()
	{
		for(int k=0; k<imageViews.length; k++)
		{
			imageViews[k].setImageResource(0);
			System.gc();}
			for(int h=0; h<(buttons.length); h++)
			{
				buttons[h].setBackgroundColor(Color.parseColor("#F44D04"));
				System.gc();}
	}
	
	 /**
	  * Replaces the default back behaviour so it matches the back button: clears the pictures,
	  * opens calendar and finishes this screen.
	  */
	 public void onBackPressed() {
		 imageViews[0].setImageDrawable(null);
     	imageViews[1].setImageDrawable(null);
     	System.gc();
         Intent intent = new Intent(this, calendar.class);
         startActivity(intent);
 		finish();
  }
}
