/*
 * Plays the day-7 workout video and records its completion in the preferences file named by
 * calendar.filename. With neither Wi-Fi nor mobile connected, only a toast is shown. Otherwise the
 * remote workout clip starts, and touching it calls pauza(), which saves the position, counts a
 * break and plays the bundled relax clip. When that clip ends, the listener from
 * resumeAfterBreak() reloads the workout clip at the saved position and calls video() to restore
 * the completion listener. That listener, on the first completion, bumps the day counter, sets the
 * done flag, saves through update() and returns to calendar.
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

public class day7_video extends Activity {
	 VideoView video;
	 Uri video1;
	 Uri video2;
	 /**
	  * Copied from calendar.filename when the class is initialised, so every screen shares one
	  * preferences file.
	  */
	 public static String filename = calendar.filename;
	    SharedPreferences data ;
	    SharedPreferences.Editor editor;
	    /**
	     * True while the relax clip plays. It decides which position field onPause and onResume
	     * use and which completion listener is installed. The Boolean fields are compared with ==,
	     * which works only because assigning true or false autoboxes to the Boolean.TRUE and
	     * Boolean.FALSE constants.
	     */
	    Boolean pause = false;
	    Boolean bifat7 = false;
	    Boolean connected=false;
	    /**
	     * Loaded from key_day7 in onCreate and written back by update().
	     */
	    Integer day7_counter=0;
	    /**
	     * Workout clip position in milliseconds. pauza() saves it and the break-completion
	     * listener seeks back to it.
	     */
	    Integer stopPosition=0;
	    // break clip position, kept while the screen is away during a break
	    Integer breakPosition=0;
	    Typeface font;
	    Button backButton;
		/**
		 * Starts at 0 on every creation. Within this class it is written to break_day7 and never
		 * read back.
		 */
		Integer break_counter7=0;
		Toast toast;
		TextView statusText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day7_video);
		// MODE_PRIVATE keeps the file readable only by this app.
		data = getSharedPreferences(filename, Context.MODE_PRIVATE);
		font= Typeface.createFromAsset(getAssets(), "Segment14.otf");
		backButton=(Button) findViewById(R.id.bac7);
			backButton.setBackgroundResource(R.drawable.back);
			day7_counter = data.getInt("key_day7", 0);
			bifat7 = data.getBoolean("key_bifat7", false);
			backButton.setOnClickListener(new View.OnClickListener() {
	    		 public void onClick(View v) {
	        		 if(toast!=null)
	        			 {
	        			 	toast.cancel();
	        			 }
	        		 System.gc();
	    		     Intent intent = new Intent(day7_video.this,calendar.class);
	    		     startActivity(intent);
	    		    finish();
	    		 }
	    	 });
			// Video URI
			video=(VideoView) findViewById(R.id.video);
			ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// Devices without a given radio return null for that network type
			if ((mWifi == null || !mWifi.isConnected()) && (mMobile == null || !mMobile.isConnected())) {
				// In this branch no URI is handed to the VideoView and connected stays false, so
				// no touch listener is attached below.
				video1 = Uri.parse("");
				video2 = Uri.parse("");
				 if(toast!=null)
				 {
					 toast.cancel();
				 }
				 toast = Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG);
				 View toastView = toast.getView(); 
				 toastView.setBackgroundColor(Color.parseColor("#FF909090"));
				toast.show();
			}
			else
			{
				video1 = Uri.parse("http://media.example/workouts/day7nm.3gp");
				// The android.resource scheme with the package name and raw id addresses the relax
				// clip bundled in the app.
				video2 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.relax);
				video.setVideoURI(video1);
				connected=true;
				video.start();
			}
			
			if(connected == Boolean.TRUE){
				video.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						pauza();
						// Returning false leaves the event unconsumed, so pauza() runs for every
						// touch event. Only the first one outside a break starts a break. Later
						// ones just refresh the status text.
						return false;
					}
				});
			}
	        // =================================Text View==============================================================
	        statusText=(TextView) findViewById(R.id.textView12);
	        // A day already marked done shows the done label from the start, and its completion
	        // will not be counted again.
	        if(bifat7==Boolean.TRUE)
			{
				statusText.setText(" WORKOUT DONE");
		        statusText.setTypeface(font);
	    		statusText.setTextSize(30);
			}
				// video() sets the workout completion listener. resumeAfterBreak() does nothing at this
				// point because pause is still false.
				video();
				resumeAfterBreak();
				if(video.isPlaying()){
					stopPosition = video.getCurrentPosition();
				}
	}
	//********************************************************************************************
	//						UPDATE DATA
	//********************************************************************************************		
	public void update()
	{
		// commit() writes synchronously, so the saved values are on disk before calendar is
		// started from the completion listener.
		editor=data.edit();
		 editor.putInt("break_day7", break_counter7); 
		 editor.putInt("key_day7", day7_counter);
		 editor.putBoolean("key_bifat7", bifat7);
		 editor.commit();
	}
	 public void onResume() {
		    super.onResume();
		    // Runs after onCreate too, so the first display seeks to stopPosition and calls start
		    // again. During a break it resumes the relax clip instead.
		    video.seekTo(pause == Boolean.TRUE ? breakPosition : stopPosition);
	        video.start();
	}
	 public void onPause(){
		    super.onPause();
		    // Saves the position of whichever clip is playing, so a break interrupted by leaving
		    // the app resumes in the relax clip.
		    if (pause == Boolean.TRUE) breakPosition=video.getCurrentPosition();
		    else stopPosition=video.getCurrentPosition();
		    video.pause();
		}
	//********************************************************************************************
	//						PAUZA FUNCTION
	//******************************************************************************************** 
	public void pauza()
	{
		// Only starts a break when none is running, so touches during the relax clip do not count
		// extra breaks.
		if (pause == Boolean.FALSE) 
		{
			break_counter7++;
		    // Must be read before setVideoURI swaps the clip, or the workout position is lost.
		    stopPosition=video.getCurrentPosition();
		    video.pause();
		    pause=true;
			// resumeAfterBreak() replaces the completion listener, so the end of the break clip
			// resumes the workout rather than marking the day done.
			video.setVideoURI(video2);
			video.start();
			// pause is already true at this point, which is the condition resumeAfterBreak() needs
			// to install its listener.
			resumeAfterBreak();
		}
		// Example: after two breaks on an unfinished day the label reads " 2". Once the day is
		// done the label stays on the done text.
		if(break_counter7>0 && bifat7==Boolean.FALSE)
		{
			statusText.setText(" "+break_counter7);
	        statusText.setTypeface(font);
    		statusText.setTextSize(30);
		}
		else if(bifat7==Boolean.TRUE)
		{
			statusText.setText(" WORKOUT DONE");
	        statusText.setTypeface(font);
    		statusText.setTextSize(30);
		}	
	}
	//********************************************************************************************
	//						VIDEO FUNCTION 
	//********************************************************************************************	
	public void video()
	{
		 // Does nothing during a break, so the relax clip never triggers completion bookkeeping.
		 if(pause == Boolean.FALSE)
		   {
		   video.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
	          {
				@Override
				public void onCompletion(MediaPlayer video) 
				{			
						// Counting happens at most once. Example: key_day7 at 3 becomes 4 and
						// key_bifat7 becomes true. A later completion with bifat7 true leaves
						// everything unchanged and stays on this screen.
						if(bifat7==Boolean.FALSE)
						{		 			     
							day7_counter++;
							bifat7=true;
							update();
							System.gc();
						     Intent in = new Intent(day7_video.this,calendar.class);
						     startActivity(in);
						     finish();
				       }				   
				}
	          });
		   }
	}    
	// After the break video ends, resume the workout video where it stopped
	public void resumeAfterBreak()
	{
		// Only acts during a break. Called in onCreate while pause is false, so it does nothing
		// there.
		if(pause==Boolean.TRUE)
		{
			video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		        @Override
		        public void onCompletion(MediaPlayer mp) 
		        {
		        	// pause is reset before video() is called, because video() installs the
		        	// workout listener only when pause is false.
		        	pause=false;
					video.setVideoURI(video1);	
					video.seekTo(stopPosition);
			 		video.start();
			 		video();
		        }
			});
		}
	}
}
