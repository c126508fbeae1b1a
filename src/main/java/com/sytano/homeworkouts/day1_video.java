/*
 * Plays the first day's workout video when a network connection is present and records its
 * completion in the calendar's preferences. Touching the video switches to a bundled relax clip as
 * a break, counting each break. The break clip's completion listener restores the workout at its
 * saved position and re-installs the workout completion listener through video(). When the workout
 * clip ends for the first time, the day counter is incremented, the done flag set, both committed
 * through update(), and calendar is opened. The pause flag decides which clip is active and which
 * saved position onPause and onResume use.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

public class day1_video extends Activity{
	Typeface font;
	VideoView video;
	Uri video1, video2;
	/**
	 * True while the relax clip plays. It is compared by reference with Boolean.TRUE and
	 * Boolean.FALSE, which holds because autoboxed booleans are always those cached instances.
	 */
	Boolean pause = false; 
	/**
	 * Breaks taken since this screen was created; it starts at 0 and is saved as break_day1 by
	 * update().
	 */
	Integer break_counter1=0;
	Integer stopPosition = 0;
	/**
	 * Break clip position, kept while the screen is away during a break.
	 */
	Integer breakPosition = 0;
	Button backButton;
	public static String filename = calendar.filename;
	SharedPreferences.Editor editor;
	SharedPreferences data;
	Boolean bifat1 = false;
	TextView counterText;
	Integer day1_counter=0;
	Toast toast;
	Boolean connected = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day1_video);
		font = Typeface.createFromAsset(getAssets(), "Segment14.otf");
		data = getSharedPreferences(filename, Context.MODE_PRIVATE);
		backButton = (Button)findViewById(R.id.bac1);
		backButton.setBackgroundResource(R.drawable.back);
		// Progress left by earlier completions; the counter grows by one only on a first
		// completion.
		day1_counter = data.getInt("key_day1", 0);
		bifat1 = data.getBoolean("key_bifat1", false);
		
		backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	if (toast!=null) toast.cancel();	
            	System.gc();
            	Intent intent = new Intent(day1_video.this, day1.class);
        		startActivity(intent);
        		finish(); 
            }

        });
		
		video = (VideoView)findViewById(R.id.video);
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    // Neither Wi-Fi nor mobile reporting connected, with a null NetworkInfo counting as not
	    // connected, means nothing is played, a toast explains why, and connected stays false.
	    if ((mWifi == null || !mWifi.isConnected()) && (mMobile == null || !mMobile.isConnected()))
	    {
	    	video1 = Uri.parse("");
		    video2 = Uri.parse("");
		    if (toast!=null) toast.cancel();
		    toast = Toast.makeText(getApplicationContext(),"No internet connection",Toast.LENGTH_LONG);
			View toastView = toast.getView();
			toastView.setBackgroundColor(Color.parseColor("#FF909090"));
			toast.show();
	    }
	    else {
	    	video1 = Uri.parse("http://videos.example/workouts/day1nm.3gp");
		    video2 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.relax);
		    video.setVideoURI(video1);
		    connected = true;
		    video.start();
	    }
	    
	    // Breaks are offered only when the workout clip was started.
	    if(connected == Boolean.TRUE)
	    {
	    // Returning false leaves the event unconsumed; a tap delivers a down and an up event, so
	    // the first starts the break and the second finds pause true and only refreshes the
	    // counter text.
	    video.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {pauza(); return false;}
	    });
	    }
	    
	    counterText = (TextView)findViewById(R.id.textView9);
	    
	    if(bifat1 == Boolean.TRUE)
	    {
	    	counterText.setText(" WORKOUT DONE");
			counterText.setTypeface(font);
			counterText.setTextSize(30f);
	    }
		
		// With pause false only video() installs a listener; resumeAfterBreak() does nothing here.
		video();
		resumeAfterBreak();
		// Keeps the starting position for onResume, which runs right after onCreate and seeks to
		// stopPosition.
		if(video.isPlaying()){stopPosition = video.getCurrentPosition(); }	
}
	
	 /**
	  * Writes the break count, the day counter and the done flag together and commits
	  * synchronously, so the calendar screen opened next reads the new values.
	  */
	 public void update()
     {
	    	editor = data.edit();
	    	
	    	editor.putInt("break_day1",break_counter1);
	    	editor.putInt("key_day1", day1_counter);
	    	editor.putBoolean("key_bifat1", bifat1);
	    	 
	    	editor.commit();
     }
	 
	 public void onResume(){
	    	super.onResume();
	    	video.seekTo(pause == Boolean.TRUE ? breakPosition : stopPosition);
	    	video.start();
	 }
	
	 public void onPause(){
	    	super.onPause();
	    	if (pause == Boolean.TRUE) breakPosition = video.getCurrentPosition();
	    	else stopPosition = video.getCurrentPosition();
	    	video.pause();
	    }
	
	    public void pauza()
	    {
		 // Only the first touch of a break switches clips, and stopPosition is saved before pause
		 // is set so the workout resumes where it was touched. Example: touched at 42000 ms,
		 // break_counter1 goes from 0 to 1, the relax clip starts, and when it ends the workout
		 // seeks to 42000.
		 if(pause == Boolean.FALSE )
		 {
		 	 break_counter1 = break_counter1 + 1;
	         stopPosition = video.getCurrentPosition();
	         video.pause();
	         pause = true;
	         video.setVideoURI(video2);
	         video.start();
	         resumeAfterBreak(); 
		 }
		 
		 // Once the workout is marked done, the text stays "WORKOUT DONE" instead of showing the
		 // count.
		 if(break_counter1>0 && bifat1 == Boolean.FALSE)
		 {
			 counterText.setText(" "+break_counter1);
				counterText.setTypeface(font);
				counterText.setTextSize(30f); 
		 }
		 
		 else
			 if(bifat1 == Boolean.TRUE)
			 {
				 counterText.setText(" WORKOUT DONE");
				 counterText.setTypeface(font);
				 counterText.setTextSize(30f); 
			 }	 
	    }
	 
	 public void video(){
	    	
		 if(pause == Boolean.FALSE)
		 {
			 video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			        public void onCompletion(MediaPlayer video) 
			        {
			        	 // When the day is already done, completion does nothing and the screen
			        	 // stays open.
			        	 if(bifat1 == Boolean.FALSE )
				        	 {
			        		 day1_counter = day1_counter +1;
				        	 bifat1 = Boolean.TRUE;
				        	 update();  
					         System.gc();
				        	 Intent in = new Intent(day1_video.this, calendar.class);
				        	 startActivity(in);
				        	 finish();
				        	 }
		
			        }
			     });
		 }
	    }
	 
	 // when the break video ends, go back to the workout video where it was paused
	 public void resumeAfterBreak(){
		 
		 // Does nothing unless a break is active. pause is cleared before video() is called, so
		 // video() installs the workout listener over this one.
		 if(pause == Boolean.TRUE)
		 {
			 video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			 	{
			     public void onCompletion(MediaPlayer mp) 
			     {
			        pause = false;
			        video.setVideoURI(video1);
		        	video.seekTo(stopPosition);
		            video.start();
		            video();
			     }
			 	});
		 }
		 
	 }
}
