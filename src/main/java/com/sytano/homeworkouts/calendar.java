/*
 * Shows a weekly workout calendar and stores its state in a SharedPreferences file. onCreate reads
 * the week number and the completion flags for days 1, 3, 5 and 7, then colours the day buttons
 * and shows "Done" labels to match. Every day button, the back button and the back key start
 * another activity and finish this one. When all four flags are set, a start button appears. It
 * advances the week, clears the flags, saves them through update() and relaunches this screen.
 * pauze() runs last in onCreate and adds each completed day's break value to a comma-separated
 * history, at most once per week.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class calendar extends Activity {
	/**
	 * Name of the preferences file used for all reads and writes here; being public static, it is
	 * reachable as calendar.filename.
	 */
	public static String filename = "Jordan";
	Button breakCountButton1, breakCountButton3, breakCountButton5,
			breakCountButton7, doneLabel1, breakLabel2, doneLabel3,
			breakLabel4, doneLabel5, breakLabel6, doneLabel7, backButton,
			dayButton1, dayButton2, dayButton3, dayButton4, dayButton5,
			dayButton6, dayButton7, start;
	TextView breaks, weekView, status, week;
	SharedPreferences data;
	Editor editor;
	/**
	 * Completion flags exist only for days 1, 3, 5 and 7; they are reloaded from preferences in
	 * onCreate and reset by the start button.
	 */
	Boolean bifat1 = false, bifat3 = false, bifat5 = false, bifat7 = false;
	/**
	 * week_counter starts at 1 but is replaced by the saved "week" value in onCreate before
	 * anything uses it.
	 */
	Integer key_day1 = 0, key_day3 = 0, key_day5 = 0, key_day7 = 0,
			week_counter = 1;
	/**
	 * Comma-separated break histories for the four tracked days; pauze() loads them from
	 * preferences and extends them.
	 */
	String list1 = "", list3 = "", list5 = "", list7 = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);
		// data must be assigned before the getInt/getBoolean calls below and before pauze(), which
		// all read from it.
		data = getSharedPreferences(filename, Context.MODE_PRIVATE);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		week = (TextView) findViewById(R.id.textView3);
		dayButton1 = (Button) findViewById(R.id.da1);
		dayButton2 = (Button) findViewById(R.id.da2);
		dayButton3 = (Button) findViewById(R.id.da3);
		dayButton4 = (Button) findViewById(R.id.da4);
		dayButton5 = (Button) findViewById(R.id.da5);
		dayButton6 = (Button) findViewById(R.id.da6);
		dayButton7 = (Button) findViewById(R.id.da7);
		backButton = (Button) findViewById(R.id.back);

		breakCountButton1 = (Button) findViewById(R.id.button12);
		breakCountButton3 = (Button) findViewById(R.id.button14);
		breakCountButton5 = (Button) findViewById(R.id.button16);
		breakCountButton7 = (Button) findViewById(R.id.button18);
		breakLabel2 = (Button) findViewById(R.id.button20);
		breakLabel4 = (Button) findViewById(R.id.button22);
		breakLabel6 = (Button) findViewById(R.id.button24);
		doneLabel1 = (Button) findViewById(R.id.button19);
		doneLabel3 = (Button) findViewById(R.id.button21);
		doneLabel5 = (Button) findViewById(R.id.button23);
		doneLabel7 = (Button) findViewById(R.id.button25);
		start = (Button) findViewById(R.id.st);

		// weekView binds the same textView3 as week above, so both fields refer to one view.
		weekView = (TextView) findViewById(R.id.textView3);
		status = (TextView) findViewById(R.id.textView5);
		breaks = (TextView) findViewById(R.id.textView4);
		
		// Defaults to 1 when no week has been saved yet.
		week_counter = data.getInt("week", 1);        //finds out what week it is
		week.setText("WEEK " + week_counter);

		// The start button is hidden by default and made visible only when all four days are done.
		backButton.setBackgroundResource(R.drawable.back); // changes back
															// button
		start.setVisibility(View.GONE);

		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				// Finishing here means that returning to the calendar later builds a new instance,
				// which rereads everything from preferences.
				Intent activity = new Intent(calendar.this, Menu.class);
				startActivity(activity);
				finish();
			}
		});

		dayButton1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				// Each day button follows the same pattern: open that day's activity and finish
				// the calendar.
				Intent activity = new Intent(calendar.this, day1.class);
				startActivity(activity);
				finish();
			}
		});

		dayButton2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				Intent activity = new Intent(calendar.this, day2.class);
				startActivity(activity);
				finish();
			}
		});

		dayButton3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				Intent activity = new Intent(calendar.this, day3.class);
				startActivity(activity);
				finish();
			}
		});

		dayButton4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				Intent activity = new Intent(calendar.this, day4.class);
				startActivity(activity);
				finish();
			}
		});

		dayButton5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				Intent activity = new Intent(calendar.this, day5.class);
				startActivity(activity);
				finish();
			}
		});

		dayButton6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				Intent activity = new Intent(calendar.this, day6.class);
				startActivity(activity);
				finish();
			}
		});

		dayButton7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				Intent activity = new Intent(calendar.this, day7.class);
				startActivity(activity);
				finish();
			}
		});

		// restore which days are completed from the saved preferences
		bifat1 = data.getBoolean("key_bifat1", false);
		key_day1 = data.getInt("key_day1", 0);
		// getBoolean returns a primitive, so the Boolean is never null and one of the two branches
		// always runs; a done day gets a white button and a white "Done" label at size 20.
		if (bifat1 == true) {
			dayButton1.setBackgroundColor(Color.WHITE);
			doneLabel1.setText("Done");
			doneLabel1.setTextColor(Color.WHITE);
			doneLabel1.setTextSize(20);
		} else if (bifat1 == false) {
			// A single space clears the label for a day that is not done yet.
			doneLabel1.setText(" ");
			dayButton1.setBackgroundColor(Color.parseColor("#F44D04"));
		}

		bifat3 = data.getBoolean("key_bifat3", false);
		key_day3 = data.getInt("key_day2", 0);
		if (bifat3 == true) {
			dayButton3.setBackgroundColor(Color.WHITE);
			doneLabel3.setText("Done");
			doneLabel3.setTextColor(Color.WHITE);
			doneLabel3.setTextSize(20);

		} else if (bifat3 == false) {
			doneLabel3.setText(" ");
			dayButton3.setBackgroundColor(Color.parseColor("#F44D04"));
		}

		bifat5 = data.getBoolean("key_bifat5", false);
		key_day5 = data.getInt("key_day5", 0);
		if (bifat5 == true) {
			dayButton5.setBackgroundColor(Color.WHITE);
			doneLabel5.setText("Done");
			doneLabel5.setTextColor(Color.WHITE);
			doneLabel5.setTextSize(20);
		} else if (bifat5 == false) {
			doneLabel5.setText(" ");
			dayButton5.setBackgroundColor(Color.parseColor("#F44D04"));
		}

		bifat7 = data.getBoolean("key_bifat7", false);
		key_day7 = data.getInt("key_day7", 0);
		if (bifat7 == true) {
			dayButton7.setBackgroundColor(Color.WHITE);
			doneLabel7.setText("Done");
			doneLabel7.setTextColor(Color.WHITE);
			doneLabel7.setTextSize(20);
		} else if (bifat7 == false) {
			doneLabel7.setText(" ");
			dayButton7.setBackgroundColor(Color.parseColor("#F44D04"));
		}

		// start is pressed where you decide to start a new week
		if (bifat1 == true && bifat3 == true && bifat5 == true && bifat7 == true) {
			// This is the only place that makes start visible, so a week cannot advance until days
			// 1, 3, 5 and 7 are all flagged.
			start.setVisibility(View.VISIBLE);
		}

		start.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// After the increment and cleared flags, update() must commit before the relaunch
				// so that the new instance reads the new week with every day not done; pauze()
				// then appends nothing until days are completed again.
				week_counter++;
				bifat1 = false;
				bifat3 = false;
				bifat5 = false;
				bifat7 = false;
				week.setText("WEEK " + week_counter);
				start.setVisibility(View.GONE);
				update();
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
		});
		// Must run after week_counter and the flags are loaded, because it indexes by week_counter
		// and checks each flag.
		pauze(); // records the breaks of the completed days


	} // end onCreate
	
	/**
	 * Saves the four flags and the week in one synchronous commit; the start button is its only
	 * caller here.
	 */
	public void update(){
		 editor = data.edit();
         // write the updated booleans to the xml doc
		editor.putBoolean("key_bifat1", bifat1);                   // if completed day or not
		editor.putBoolean("key_bifat3", bifat3);
		editor.putBoolean("key_bifat5",bifat5);
		editor.putBoolean("key_bifat7", bifat7);
		editor.putInt("week",week_counter);
		editor.commit();
	}
	
	public void update_lists(){
		 editor = data.edit();
		// write the updated list to the xml doc
		editor.putString("break0list", list1);
		editor.putString("break1list", list3);
		editor.putString("break2list", list5);
		editor.putString("break3list", list7);
		editor.commit();
	}

	// appends each completed day's break value to its saved list once a week and shows it

	public void pauze() {

		// Arrays are sized week_counter+1 so that index week_counter is valid, and only that slot
		// is used; days that are not done keep 0 and display " 0".
		int[] break1 = new int [week_counter+1];
		int[] break3 = new int [week_counter+1];
		int[] break5 = new int [week_counter+1];
		int[] break7 = new int [week_counter+1];
				

		if (bifat1 == true) {   
			break1[week_counter] = data.getInt("break_day1", 0);         // reads the break of day 1
			// A missing key gives "-1,-1". In week 1 with break 30, list_week1 defaults to 0,
			// which differs from 1, so the list becomes "-1,-1,30". In week 2 with break 45, it
			// becomes "-1,-1,30,45".
			list1 = data.getString("break0list","-1,-1");
			// Only a stored empty string reaches this branch, and it writes the value twice, e.g.
			// "30,30".
			if(list1.isEmpty())
				list1=String.valueOf(break1[week_counter])+","+String.valueOf(break1[week_counter]);
			else if (data.getInt("list_week1", 0) != week_counter)
				list1=list1+","+String.valueOf(break1[week_counter]);
			 // "list_week1" holds the week whose break is already in the list, so later passes
			 // through onCreate save the list unchanged.
			 editor = data.edit();
			 // The list is rewritten and stamped with the current week even when nothing was
			 // appended; reopening in the same week therefore leaves it as it is.
			 editor.putString("break0list", list1);
			 editor.putInt("list_week1", week_counter);
			 editor.commit();
						
		}

		// Same steps as day 1, using the break1list and list_week3 keys; list keys are numbered 0
		// to 3 while days are numbered 1, 3, 5 and 7.
		if (bifat3 == true) {
			break3[week_counter] = data.getInt("break_day3", 0);
			list3 = data.getString("break1list","-1,-1");
			if(list3.isEmpty()) 
				list3=String.valueOf(break3[week_counter])+","+String.valueOf(break3[week_counter]);
			else if (data.getInt("list_week3", 0) != week_counter)
				list3=list3+","+String.valueOf(break3[week_counter]);
			
			 editor = data.edit();
			 editor.putString("break1list", list3);
			 editor.putInt("list_week3", week_counter);
			 editor.commit();
			
		}

		if (bifat5 == true) {
			break5[week_counter] = data.getInt("break_day5", 0);
			list5 = data.getString("break2list","-1,-1");
			if(list5.isEmpty()) 
				list5=String.valueOf(break5[week_counter])+","+String.valueOf(break5[week_counter]);
			else if (data.getInt("list_week5", 0) != week_counter)
				list5=list5+","+String.valueOf(break5[week_counter]);
			
			 editor = data.edit();
			 editor.putString("break2list", list5);
			 editor.putInt("list_week5", week_counter);
			 editor.commit();
		}

		if (bifat7 == true) {
			break7[week_counter] = data.getInt("break_day7", 0);
			list7 = data.getString("break3list","-1,-1");
			if(list7.isEmpty()) 
				list7=String.valueOf(break7[week_counter])+","+String.valueOf(break7[week_counter]);
			else if (data.getInt("list_week7", 0) != week_counter)
				list7=list7+","+String.valueOf(break7[week_counter]);
			
			 editor = data.edit();
			 editor.putString("break3list", list7);
			 editor.putInt("list_week7", week_counter);
			 editor.commit();
		}

		// Shows the current week's break values, each with a leading space.
		breakCountButton1.setText(" " + break1[week_counter]);
		breakCountButton3.setText(" " + break3[week_counter]);
		breakCountButton5.setText(" " + break5[week_counter]);
		breakCountButton7.setText(" " + break7[week_counter]);

	}

	/**
	 * The back key behaves like the back button: it opens Menu instead of only closing this
	 * activity.
	 */
	@Override
	public void onBackPressed() {
		System.gc();
		Intent activity = new Intent(calendar.this, Menu.class);
		startActivity(activity);
		finish();
	}

}
