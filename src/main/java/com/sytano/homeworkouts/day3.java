/*
 * Shows the third day's exercise guide: ten menu buttons each select an exercise, loading its
 * pictures into two ImageViews and its instructions into a TextView. The chosen button turns white
 * after free() resets every button to orange and empties both pictures. The first exercise's
 * pictures are set and its button highlighted when the screen opens. The start button opens
 * day3_video, while the back button and the back key open calendar; all three clear both pictures
 * and finish this screen. onStop also clears the pictures, and an AdView is loaded with a default
 * ad request on creation.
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

public class day3 extends Activity {
	Typeface font;
	   /**
	    * Two picture slots; an exercise with one picture leaves index 1 empty.
	    */
	   ImageView[] imageViews = new ImageView[2];
	   /**
	    * Ten buttons in exercise order, index i showing instruction number i+1; free() resets all
	    * of them.
	    */
	   Button[] menuButtons = new Button[10];
	   Button backButton, start;
	   TextView title, info;
	   ScrollView scrollView;
	   
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_day3);
			/***ADDS***/
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			// Instruction text for the selected exercise; each handler replaces it whole.
			info = (TextView)findViewById(R.id.textView19);
			menuButtons[0] = (Button)findViewById(R.id.button1);
			menuButtons[1] = (Button)findViewById(R.id.button2);
			menuButtons[2] = (Button)findViewById(R.id.button3);
			menuButtons[3] = (Button)findViewById(R.id.button4);
			menuButtons[4] = (Button)findViewById(R.id.button5);
			menuButtons[5] = (Button)findViewById(R.id.button6);
			menuButtons[6] = (Button)findViewById(R.id.button7);
			menuButtons[7] = (Button)findViewById(R.id.button8);
			menuButtons[8] = (Button)findViewById(R.id.button9);
			menuButtons[9] = (Button)findViewById(R.id.button10);
			scrollView = (ScrollView)findViewById(R.id.scr3);
			backButton = (Button)findViewById(R.id.back7);
			title = (TextView)findViewById(R.id.textView2);
			start = (Button)findViewById(R.id.start1);
			backButton.setBackgroundResource(R.drawable.back);
			
			// Both image views must be found before any handler or free() runs, since those
			// dereference them without checks.
			imageViews[0] = (ImageView)findViewById(R.id.imageView12);
			imageViews[1] = (ImageView)findViewById(R.id.imageView14);
			imageViews[0].setImageResource(R.drawable.w2ex1part1);
			imageViews[1].setImageResource(R.drawable.w2ex1part2);
			
			// Marks the first exercise as selected, matching the pictures just set.
			menuButtons[0].setBackgroundColor(Color.parseColor("#FFFFFF"));
			
			// Releases the pictures and requests a garbage collection before opening the video
			// screen; finish() keeps this screen out of the back stack.
			start.setOnClickListener(new View.OnClickListener() { 

	            @Override
	            public void onClick(View v) {
	            	imageViews[0].setImageDrawable(null);
	            	imageViews[1].setImageDrawable(null);
	        		System.gc();
	            	Intent intent = new Intent(day3.this, day3_video.class);
	            	startActivity(intent);
	            	finish();
	            }

	        });
			
			// Same cleanup as the start button, then returns to the calendar.
			backButton.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	            	imageViews[0].setImageDrawable(null);
	            	imageViews[1].setImageDrawable(null);
	        		System.gc();
	                Intent intent = new Intent(day3.this, calendar.class);
	            	startActivity(intent);
	            	finish();
	            }

	        });
			
			 
			    
			    // Every handler follows the same order: free() resets all buttons and pictures,
			    // the view scrolls to its top, then the handler highlights its own button and
			    // loads its pictures and text.
			    menuButtons[0].setOnClickListener(new View.OnClickListener() { 
					
					@Override
					public void onClick(View v) {
						free();
						// Scrolling to 0,0 puts the start of the new content in view, whatever
						// position the list was scrolled to when the button was pressed.
						scrollView.scrollTo(0, 0);
						menuButtons[0].setBackgroundColor(Color.WHITE);
						imageViews[0].setImageResource(R.drawable.w2ex1part1);
						imageViews[1].setImageResource(R.drawable.w2ex1part2);
						info.setText("1.Moving push ups " +
				                 "\n\nPosition your body with your arms straight out, abs tight, holding your body in a plank position.Hands and arms should be positioned slightly below your shoulders. Shoulders are pushed down.Lower your body until your chest is an inch or two above the floor. Push your torso away from the ground until your arms lock and slowly move your left hand to left and do a push up and then move your right hand to right and do the another push up and then repeat.");
					}
					
				});
				
				menuButtons[1].setOnClickListener(new View.OnClickListener() { 
							
							@Override
							public void onClick(View v) {
								free();
								scrollView.scrollTo(0, 0);
								menuButtons[1].setBackgroundColor(Color.WHITE);
								// The second exercise uses only its second picture, shown in the
								// first slot; the other slot is set to no drawable.
								imageViews[0].setImageResource(R.drawable.w2ex2part2);
								imageViews[1].setImageDrawable(null);
								info.setText("2. Running/Skipping " +
						        "\n\nStand in normal position and alternatively raise your left leg from the ground and the right hand moves forward.");
								
							}
							
						});
				
				menuButtons[2].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						menuButtons[2].setBackgroundColor(Color.WHITE);
						imageViews[0].setImageResource(R.drawable.w2ex3part1);
						imageViews[1].setImageResource(R.drawable.w2ex3part2);
						info.setText("3. Balance/gastrocnemius"+
								     "\n\nBalance yourself in one leg with hands wide open in the air, slowly raise your leg from the floor. Let the lower muscle work.");
					}
				
				});
				
				menuButtons[3].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						menuButtons[3].setBackgroundColor(Color.WHITE);
						imageViews[0].setImageResource(R.drawable.w2ex4part1);
						imageViews[1].setImageResource(R.drawable.w2ex4part2);
						info.setText("4. Squats"+
								"\n\nStand in normal position, your head has to be straight, your chest has to be out and shoulders back. Slightly arch your lower back, toes pointed out,exhale up/inhale down,then repeat");
					}
				
				});
				
				menuButtons[4].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						menuButtons[4].setBackgroundColor(Color.WHITE);
						// This exercise uses the mountain climber pictures rather than a w2ex
						// pair.
						imageViews[0].setImageResource(R.drawable.mountainclimbers1);
						imageViews[1].setImageResource(R.drawable.mountainclimbers2);
						info.setText("5. Mountain climbers not plank" +
								"\n\nAssume a press up position so your hands are directly under your chest at shoulder width apart with straight arms. Your body should form a straight line from your shoulders to your ankles. Lift your right foot off the floor and slowly raise your knee as close to your chest as you can. Return to the starting position and repeat with your left leg. Continue alternating.");
					}
				
				});
				
				menuButtons[5].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						menuButtons[5].setBackgroundColor(Color.WHITE);
						// Because the fifth exercise uses the mountain climber pictures,
						// menuButtons[5] through [9] use w2ex5 through w2ex9: the drawable number
						// equals the array index, one behind the instruction number.
						imageViews[0].setImageResource(R.drawable.w2ex5part1);
						imageViews[1].setImageResource(R.drawable.w2ex5part2);
						info.setText("6. One leg push ups\n" +
								"\nPosition your body with your arms straight out, abs tight, holding your body in a plank position but one leg only assists the push ups the other one is in the air. Hands and arms should be positioned slightly below your shoulders. Shoulders are pushed down. Lower your body until your chest is an inch or two above the floor. Push your torso away from the ground until your arms lock and slowly move your left hand to left and do a push up and then move your right hand to right and do the another push up and then repeat.");
					}
				
				});
				
				menuButtons[6].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						menuButtons[6].setBackgroundColor(Color.WHITE);
						imageViews[0].setImageResource(R.drawable.w2ex6part1);
						imageViews[1].setImageResource(R.drawable.w2ex6part2);
						info.setText("7. Jumping squats"+
						"\n\nStand in normal position, your head has to be straight, your chest has to be out and shoulders back, slightly arch your lower back, toes pointed out, exhale up/inhale down, then jump and land in squat position then repeat.");
					}
			
				});
				
				menuButtons[7].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						menuButtons[7].setBackgroundColor(Color.WHITE);
						imageViews[0].setImageResource(R.drawable.w2ex7part1);
						imageViews[1].setImageResource(R.drawable.w2ex7part2);
						info.setText("8. Sumo squats\n"+
									 "\nStand with feet wider than shoulder-width apart and your toes slightly turned out. Push your hips back and squat down, keeping your chest up and knees out.Lower your body down to the floor.Then stand back up to starting position.");
					}
			
				});
				
				menuButtons[8].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						// Here the picture is set before the highlight; the order has no effect
						// because free() has already run.
						imageViews[0].setImageResource(R.drawable.w2ex8part1);
						menuButtons[8].setBackgroundColor(Color.WHITE);
						imageViews[1].setImageResource(R.drawable.w2ex8part2);
						info.setText("9. Clapping hands push ups"+
									 "\n\nLie on floor face down and position hands on floor. With toes on floor, push body up with arms extended and body straight.Lower body to floor and immediately push body up as fast as possible. As the hands leave ground, rapidly clap hands together and place back to original position, catching body before it falls. Repeat.");
					}
			
				});
				
				menuButtons[9].setOnClickListener(new View.OnClickListener() { 

					@Override
					public void onClick(View v) {
						free();
						scrollView.scrollTo(0, 0);
						menuButtons[9].setBackgroundColor(Color.WHITE);
						imageViews[0].setImageResource(R.drawable.w2ex9part1);
						imageViews[1].setImageResource(R.drawable.w2ex9part2);
						info.setText("10. Side abs"+
						"\n\nMake sure your shoulder does not touch the floor,keep your lower back close to the floor,alternately touch your heels");
					}
			
				});
			
	}
		

		/**
		 * Drops both pictures when the screen is no longer visible and asks the runtime to collect
		 * them.
		 */
		public void onStop(){
			super.onStop();
			imageViews[0].setImageDrawable(null);
			imageViews[1].setImageDrawable(null);
			System.gc();
		}
		
		/**
		 * Resets the selection. Resource id 0 leaves each ImageView empty.
		 */
		public void free()
		{
			// Empties each picture slot first; the loop below then restores the orange colour on
			// all ten buttons, so only the calling handler's button ends up white.
			for(int k=0; k<imageViews.length; k++)
			{
				imageViews[k].setImageResource(0);
				System.gc();}
				for(int h=0; h<(menuButtons.length); h++)
				{
					menuButtons[h].setBackgroundColor(Color.parseColor("#F44D04"));
					System.gc();}
		}
		
		 /**
		  * Overrides the back key so it behaves like the back button: pictures cleared, calendar
		  * opened, this screen finished.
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
