/*
 * Builds a statistics table from the calendar preferences file. get_break_list(u) parses the
 * comma-separated string under "break<u>list" for each of four days. It fills max[u], min[u] (over
 * non-negative entries) and average_perday[u] (the mean of non-negative entries) and writes the
 * day's high and low to its row. average(), low_high_nob() and no_workouts() then read those
 * arrays and the stored week and done flags. That is why onCreate must run all four get_break_list
 * calls before them.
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
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows break statistics (NOB) for four workout days, plus week and workout totals, from the
 * calendar's preferences file.
 */
public class stats extends Activity {
	/**
	 * Shared with calendar, so these values reflect what the workout screens saved.
	 */
	public static String filename = calendar.filename;
	SharedPreferences data;
	SharedPreferences.Editor editor;
	Integer week_counter=1;
	Button backButton;
	Typeface font;
	Toast toast;
	Button infostate;
	RelativeLayout rel;
	TextView[] lownobs=new TextView[4];
	TextView[] highnobs=new TextView[4];
	/**
	 * Per-day mean break counts, written by get_break_list and averaged by average().
	 */
	float[] average_perday=new float[4];
	int no_w;
	int day_counter=0;
	TextView title,avg,low,high,no_workouts,no_weeks;
	TableLayout table;
	/**
	 * 1000 is the starting value for each min entry, so a day with no non-negative entries keeps
	 * 1000.
	 */
	int[] min=new int[4];
	int[] max=new int[4];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stats);
		title=(TextView) findViewById(R.id.textView20);
		infostate=(Button) findViewById(R.id.button45);
		infostate.setOnClickListener(new View.OnClickListener() 
		{
				public void onClick(View v) {
			 		 if(toast!=null)
			 		 {
						 toast.cancel();
					 }
					 toast = Toast.makeText(getApplicationContext(), "NOB = Number of aditional breaks", Toast.LENGTH_LONG);
			 		View toastView = toast.getView(); 
			 		toastView.setBackgroundColor(Color.parseColor("#FF909090"));
					toast.show();
				}
		});
		// data preferences
		data = getSharedPreferences(filename, Context.MODE_PRIVATE);
		// =============================Ads============================================
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    //=======================================Button=================================
	    backButton=(Button) findViewById(R.id.back4);
		backButton.setBackgroundResource(R.drawable.back);
		//====================================Relevent Widgets==========================
		rel=(RelativeLayout) findViewById(R.id.rela);
		table=(TableLayout) findViewById(R.id.tab);
		lownobs[0]=(TextView) findViewById(R.id.textView27);
		lownobs[1]=(TextView) findViewById(R.id.textView28);
		lownobs[2]=(TextView) findViewById(R.id.textView29);
		lownobs[3]=(TextView) findViewById(R.id.textView30);
		highnobs[0]=(TextView) findViewById(R.id.textView32);
		highnobs[1]=(TextView) findViewById(R.id.textView33);
		highnobs[2]=(TextView) findViewById(R.id.textView34);
		highnobs[3]=(TextView) findViewById(R.id.textView35);
		avg=(TextView) findViewById(R.id.textView37);
		low=(TextView) findViewById(R.id.textView39);
		high=(TextView) findViewById(R.id.textView41);
		no_workouts=(TextView) findViewById(R.id.textView45);
		no_weeks=(TextView) findViewById(R.id.textView43);
		//====================================Weeks-Days==============================
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(stats.this,Menu.class);
		        startActivity(intent);
		        if(toast!=null)
	        	 {
	        		 toast.cancel();
	        	 }
		        finish();
			}
		});
		// Missing key defaults to week 1, shown as 0 completed weeks.
		week_counter = data.getInt("week", 1);
		no_weeks.setText(""+(week_counter-1));
		//Average
		get_break_list(0);
		get_break_list(1);
		get_break_list(2);
		get_break_list(3);
		average();
		low_high_nob();
		no_workouts();
	}
	

	/**
	 * Example: "3,-1,5" gives max 5 and min 3, with the negative skipped. The sum is 8 over le=2,
	 * so the average is 4.0. The default "0,0" gives 0, 0 and 0.0. If every entry is negative, le
	 * reaches 0, the float division yields NaN and the low shows 1000. An empty or non-numeric
	 * entry makes parseInt throw NumberFormatException.
	 */
	public void get_break_list(int u){
		max[u]=0;
		min[u]=1000;
		String break_list=data.getString("break"+u+"list","0,0");
		String[] final_list=break_list.split(",");
		// Only row u is filled and read.
		int[][] vectorpauze=new int[4][final_list.length];
		for(int i=0; i<final_list.length; i++){
			vectorpauze[u][i]=Integer.parseInt(final_list[i]);
		}
		average_perday[u]=0;
		int le=vectorpauze[u].length;
		for(int j=0; j<vectorpauze[u].length; j++){
			if(vectorpauze[u][j]>max[u])
				max[u]=vectorpauze[u][j];
			if(vectorpauze[u][j]<=min[u] && vectorpauze[u][j] >=0)
				min[u]=vectorpauze[u][j];
			if(vectorpauze[u][j]<0)
			{
				le--;
			}
			if(vectorpauze[u][j]>=0)
			{
				average_perday[u]+=vectorpauze[u][j];
			}
		}
		average_perday[u]/=le;
		highnobs[u].setText(" "+max[u]);
		lownobs[u].setText(" "+min[u]);
		}
	public void average(){
		float sum=0;
		for(int i=0; i<average_perday.length; i++){
			sum+=average_perday[i];
		}
		sum=sum/average_perday.length;
		// Round to two decimals
		sum=Math.round(sum*100);
		float overallavg=sum/100;
		avg.setText(""+overallavg);
	}
	public void low_high_nob()
	{
		// min entries are never negative, so the overall low is the smallest of them, or 1000 if
		// all four are 1000.
		int mins=1000;
		int maxs=0;
		for(int i=0;i<min.length;i++)
		{
			if(min[i]<=mins && min[i] >=0 )
			{
				mins=min[i];
			}
			if(max[i]>maxs)
				maxs=max[i];
		}
		low.setText(""+mins);
		high.setText(""+maxs);
	}
	public void no_workouts()
	{
		Boolean bifat1=data.getBoolean("key_bifat1", false);
		Boolean bifat3=data.getBoolean("key_bifat3", false);
		Boolean bifat5=data.getBoolean("key_bifat5", false);
		Boolean bifat7=data.getBoolean("key_bifat7", false);
		// day_counter starts at 0 and is only raised here, once per done flag. Each onCreate
		// builds a new instance and calls this once.
		if(bifat1==Boolean.TRUE)
		{
			day_counter++;
		}
		if(bifat3==Boolean.TRUE)
		{
			day_counter++;
		}
		if(bifat5==Boolean.TRUE)
		{
			day_counter++;
		}
		if(bifat7==Boolean.TRUE)
		{
			day_counter++;
		}
		if(week_counter==1)
		{
			no_w=day_counter;
		}
		// Counts four workouts for each completed week plus this week's done days. Example: week 3
		// with two flags set gives 2*4+2=10. For week 1 this equals the value set just above.
		no_w=(week_counter-1)*4+day_counter;
		no_workouts.setText(""+no_w);
	}
		public void onPause()
		{
			super.onPause();
			// Cancelling here and in onStop keeps the info toast from outliving the screen.
			if(toast!=null)
			{
			toast.cancel();
			}
		}
		public void onStop()
		{
			super.onStop();
			if(toast!=null)
			{
			toast.cancel();
			}
		}
		@Override
		public void onBackPressed() {
			Intent intent = new Intent(stats.this,Menu.class);
	        startActivity(intent);
	        if(toast!=null)
        	 {
        		 toast.cancel();
        	 }
	        finish();
		}
}
