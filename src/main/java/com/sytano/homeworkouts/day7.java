/*
 * Shows the ten exercises of one workout day, each with two pictures and a description. Tapping an
 * exercise button calls free() to reset every button's colour and blank both pictures, then
 * highlights that button white, scrolls to the top and loads its own pictures and text. The start
 * button opens day7_video. The back button and the system back key open calendar. Each of these
 * three paths clears both image views and calls System.gc() before starting the next activity and
 * finishing this one. onStop also clears the pictures.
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

public class day7 extends Activity {
	Button backButton;
	/**
	 * Ten slots, filled in onCreate from button35 to button44 in order. Slot i shows exercise i+1.
	 * free() walks the whole array, so every slot must be assigned before any button is clicked,
	 * or setBackgroundColor throws a NullPointerException.
	 */
	Button[] exerciseButtons=new Button[10];
	Typeface font;
	Button start;
	TextView info,title;
	/**
	 * Slot 0 holds the first drawable of an exercise and slot 1 the second. Both are cleared
	 * whenever this screen is left or hidden.
	 */
	ImageView[] pictures=new ImageView[2];
	ScrollView scrollView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day7);
		// A fresh ad request is built and loaded each time the activity is created.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		// Buttons
		backButton=(Button) findViewById(R.id.back11);
		info=(TextView) findViewById(R.id.textView51);
		scrollView=(ScrollView) findViewById(R.id.scro);
		// The array index is what ties a button to its exercise. Each listener below highlights
		// exerciseButtons[i] itself, so reordering these assignments changes which button shows
		// which exercise.
		exerciseButtons[0]=(Button) findViewById(R.id.button35);
		exerciseButtons[1]=(Button) findViewById(R.id.button36);
		exerciseButtons[2]=(Button) findViewById(R.id.button37);
		exerciseButtons[3]=(Button) findViewById(R.id.button38);
		exerciseButtons[4]=(Button) findViewById(R.id.button39);
		exerciseButtons[5]=(Button) findViewById(R.id.button40);
		exerciseButtons[6]=(Button) findViewById(R.id.button41);
		exerciseButtons[7]=(Button) findViewById(R.id.button42);
		exerciseButtons[8]=(Button) findViewById(R.id.button43);
		exerciseButtons[9]=(Button) findViewById(R.id.button44);
		start=(Button) findViewById(R.id.start1);
		//Label
		title=(TextView) findViewById(R.id.textView2);
		// setTextSize(float) takes scaled pixels, so the title follows the user's font-size
		// setting.
		title.setTextSize(30);
		//Pictures
		pictures[0]=(ImageView) findViewById(R.id.imageView7);
		pictures[1]=(ImageView) findViewById(R.id.imageView8);
		// Reproduces the state that exercise 1's click handler sets, minus free(), so the screen
		// opens on the first exercise. The other buttons keep whatever background the layout gives
		// them until a click resets them.
		pictures[0].setImageResource(R.drawable.w4e1part1);
		pictures[1].setImageResource(R.drawable.w4e1part2);
		exerciseButtons[0].setBackgroundColor(Color.parseColor("#FFFFFF"));
		backButton.setBackgroundResource(R.drawable.back);
		// finish() removes this screen from the back stack. The video screen therefore returns to
		// calendar through its own intents, not to this list.
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dropping the drawables lets their bitmaps be collected. System.gc() is only a
				// hint to the runtime and may do nothing.
				pictures[0].setImageDrawable(null);
				pictures[1].setImageDrawable(null);
				System.gc();
				Intent intent = new Intent(day7.this,day7_video.class);
				startActivity(intent);
			    finish();
			}
		});
	    // Back to the calendar
		backButton.setOnClickListener(new View.OnClickListener() {
    		 public void onClick(View v) {
         		pictures[0].setImageDrawable(null);
        		pictures[1].setImageDrawable(null);
        		System.gc();
    		    Intent intent = new Intent(day7.this,calendar.class);
    		    startActivity(intent);
    		    finish();
    		 }
    	 });
		// Assign OnClick Listener to Exercise Buttons
		exerciseButtons[0].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				// Jumps to the top so the newly loaded pictures are in view even if the user had
				// scrolled down to the buttons.
				scrollView.scrollTo(0, 0);
				exerciseButtons[0].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[0].setImageResource(R.drawable.w4e1part1);
				pictures[1].setImageResource(R.drawable.w4e1part2);
				info.setText("1. Standing abs \n\nStand in normal position and alternatively lift your left leg and touch your right hand then change, lift your right leg up to chest level and touch your left hand.");
				}
			});
		exerciseButtons[1].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[1].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[0].setImageResource(R.drawable.w4e2part1);
				pictures[1].setImageResource(R.drawable.w4e2part2);
				info.setText("2. Lunges \n\nKeep your upper body straight, with your shoulders back and relaxed and chin up (pick a point to stare at in front of you so you don't keep looking down). Step forward with one leg, lowering your hips until both knees are bent at about a 90-degree angle. Make sure your front knee is directly above your ankle, not pushed out too far, and make sure your other knee doesn't touch the floor and then push back up to the starting position");
				}
			});
		exerciseButtons[2].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[2].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[0].setImageResource(R.drawable.w4e3part1);
				pictures[1].setImageResource(R.drawable.w4e3part2);
				info.setText("3.Balance\n\nBalance on one leg while the other leg is in the air and open your hands wide to balance yourslef(if needed) then change leg");
			}
			});
		exerciseButtons[3].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[3].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[0].setImageResource(R.drawable.w4e4part1);
				pictures[1].setImageResource(R.drawable.w4e4part2);
				info.setText("4.Superman back flexing\n\nTo begin, lie straight and face down on the floor or exercise mat. Your arms should be fully extended in front of you.Simultaneously raise your arms, legs, and chest off of the floor and hold this contraction for 2 seconds.Squeeze your lower back to get the best results from this exercise. Remember to exhale during this movement.Slowly begin to lower your arms, legs and chest back down to the starting position while inhaling.Repeat.");
			}
		});
		exerciseButtons[4].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[4].setBackgroundColor(Color.parseColor("#FFFFFF"));
				// Exercise 5 has a single picture, so the second view is explicitly left without
				// an image.
				pictures[0].setImageResource(R.drawable.w4e5);
				pictures[1].setImageDrawable(null);
				info.setText("5. Squat\n\nYour head should be straight, chest out and your shoulders back, your lower back should be slightly arched and stand like this.");
				}
			});
		exerciseButtons[5].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[5].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[0].setImageResource(R.drawable.w4e6part1);
				pictures[1].setImageResource(R.drawable.w4e6part2);
				info.setText("6.Jumping lunges\n\nKeep your upper body straight, with your shoulders back and relaxed and chin up (pick a point to stare at in front of you so you don't keep looking down). Step forward with one leg, lowering your hips until both knees are bent at about a 90-degree angle. Make sure your front knee is directly above your ankle, not pushed out too far, and make sure your other knee doesn't touch the floor and then push back up to the starting position while jumping with one leg front then the other.");
			}
		});
		exerciseButtons[6].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[6].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[0].setImageResource(R.drawable.w4e7part1);
				pictures[1].setImageResource(R.drawable.w4e7part2);
				info.setText("7. Superman plank\n\nPosition your body with your arms straight out, holding your body in a plank position.Hands and arms should be positioned slightly below your shoulders, fingers pointed forwards.Raise one hand in front of your body and hold this position then change hands.");
				}
			});
		exerciseButtons[7].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				// Here the pictures are set on both sides of the highlight. The order makes no
				// visible difference because all three changes land in the same click.
				pictures[0].setImageResource(R.drawable.w4e9part1);
				exerciseButtons[7].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[1].setImageResource(R.drawable.w4e10part2);
				info.setText("8. Side plank \n\n Stand still in plank position holding your body with your elbow.");
				}
			});
		exerciseButtons[8].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				exerciseButtons[8].setBackgroundColor(Color.parseColor("#FFFFFF"));
				// From this button on, the drawable number does not match the button index: button
				// 8 shows the w4e11 pair and button 9 the w4e12 pair.
				pictures[0].setImageResource(R.drawable.w4e11part1);
				pictures[1].setImageResource(R.drawable.w4e11part2);
				info.setText("9. Core Abs\n\nLie on the floor on your back and bring your left leg close to your chest and reach with your right elbow your left knee and then change,bring your right knee to you left elbow. Finally while being on your back lift your both legs in the air and move your hands up and down very fast close to your side abs.");
				}
			});
		exerciseButtons[9].setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				free();
				scrollView.scrollTo(0, 0);
				pictures[0].setImageResource(R.drawable.w4e12part1);
				exerciseButtons[9].setBackgroundColor(Color.parseColor("#FFFFFF"));
				pictures[1].setImageResource(R.drawable.w4e12part2);
				info.setText("10. Hand shaking abs \n\nLie with your back on the floor and rise your feet at a 45degree angle. Strengthen your abs muscles. Keep your arms straight and start moving them quickly up and down");
			}
		});
	}
	// Clear image views and reset the exercise button colours
	public void free()
	{
		// Resets the screen before a new exercise is shown: both pictures are blanked and all ten
		// buttons get the unselected colour #F44D04. With two pictures and ten buttons,
		// System.gc() is requested twelve times per click.
		int k;
		// Resource id 0 leaves the view without an image.
		for(k=0;k<pictures.length;k++)
	    {
	    	pictures[k].setImageResource(0);
	    	System.gc();
	    }
		int h;
		for(h=0;h<exerciseButtons.length;h++)
		{
			exerciseButtons[h].setBackgroundColor(Color.parseColor("#F44D04"));
			System.gc();
		}
		
	}

	/**
	 * Runs whenever the activity stops being visible. Returning to it restarts it without
	 * re-running onCreate, so both pictures stay empty until an exercise button is tapped.
	 */
	public void onStop()
	{
		super.onStop();
		pictures[0].setImageDrawable(null);
		pictures[1].setImageDrawable(null);
		System.gc();
		
	}
	/**
	 * super is not called, so the default finish-only behaviour is replaced by explicit navigation
	 * to calendar. The same cleanup as the back button runs first.
	 */
	@Override
	public void onBackPressed() {
		pictures[0].setImageDrawable(null);
		pictures[1].setImageDrawable(null);
		System.gc();
	    Intent intent = new Intent(day7.this,calendar.class);
	    startActivity(intent);
	    finish();
	}
}
