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

/**
 * Plays the day-5 workout clip with the same tap-to-break and completion flow as day 3. It uses
 * its own keys in the calendar's preferences file, and back returns to day5.
 */
public class day5_video extends Activity {

	VideoView video;
	Button backButton;
	Uri video1;
	Uri video2;
	Boolean pause = false;
	Integer break_counter5 = 0;
	Boolean bifat5 = false;
	Integer day5_counter = 0;
	SharedPreferences data;
	SharedPreferences.Editor editor;
	Integer stopPosition = 0;
	// break clip position, kept while the screen is away during a break
	Integer breakPosition = 0;
	public static String filename = calendar.filename;

	Typeface font;
	TextView counterText;
	Toast toast;
	Boolean connected = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day5_video);
		// Shared Preferences
		data = getSharedPreferences(filename, Context.MODE_PRIVATE);
		// FONT
		font = Typeface.createFromAsset(getAssets(), "Segment14.otf");
		// -----------------BUTTONS------------------------------//
		backButton = (Button) findViewById(R.id.bac5);
		backButton.setBackgroundResource(R.drawable.back);
		// Until update() has run once for day 5, these read as 0 and false.
		day5_counter = data.getInt("key_day5", 0);// getting date state and broke
													// counter
		bifat5 = data.getBoolean("key_bifat5", false); // workout done
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (toast != null) {
					toast.cancel();
				}
				System.gc();
				Intent intent = new Intent(day5_video.this, day5.class);
				startActivity(intent);
				day5_video.this.finish();
			}
		});
		// -------------VIDEO-------------------------------//
		video = (VideoView) findViewById(R.id.video);
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// a device may lack wifi or mobile networking, in which case its info is null
		if ((mWifi == null || !mWifi.isConnected()) && (mMobile == null || !mMobile.isConnected())) {
			// With no network, no URI is set and connected stays false, so taps never start a
			// break.
			video1 = Uri.parse("");
			video2 = Uri.parse("");
			if (toast != null) {
				toast.cancel();
			}
			toast = Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG);
			View toastView = toast.getView();
			toastView.setBackgroundColor(Color.parseColor("#FF909090"));
			toast.show();
		} else {
			video1 = Uri.parse("http://videos.example/workouts/day5nm.3gp");
			video2 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.relax);
			video.setVideoURI(video1);
			connected = true;
			video.start();
		}
		// ------------ON CLICK WATCH VIDEO------------------------//
		if (connected == true) {
			// Returning false leaves the event unconsumed. pauza() runs on every touch event, but
			// only the first starts a break.
			video.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					pauza();
					return false;
				}
			});
		}
		// --------------COUNTER-------------------------------//
		counterText = (TextView) findViewById(R.id.textView11);
		if (bifat5 == true) {
			counterText.setText(" WORKOUT DONE");
			counterText.setTypeface(font);
			counterText.setTextSize(30);
		}
		// ----------------FUNCTIONS---------------------------//
		video();
		resumeAfterBreak();
		if (video.isPlaying()) {
			stopPosition = video.getCurrentPosition();
		}
	}

	// -------------UPDATE SHARED PREFERENCES------------------------//
	public void update() {
		editor = data.edit();
		// break_day5 is saved only when the workout completes.
		editor.putInt("break_day5", break_counter5);
		editor.putInt("key_day5", day5_counter);
		editor.putBoolean("key_bifat5", bifat5);
		editor.commit();
	}

	// -------------ON RESUME AND ON PAUSE------------------------//
	@Override
	public void onResume() {
		super.onResume();
		video.seekTo(pause == true ? breakPosition : stopPosition);
		video.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (pause == true) breakPosition = video.getCurrentPosition();
		else stopPosition = video.getCurrentPosition();
		video.pause();
	}

	// ----------------------FUNCTION TO PAUSE THE MOVIE AND SHOW A RELAX
	// MOVIE------------//
	public void pauza() {
		// Only one break at a time. Taps during the relax clip only refresh the counter.
		if (pause == false) {
			break_counter5++;
			// Saved before the clip is swapped, so resumeAfterBreak() can seek the workout clip back
			// here.
			stopPosition = video.getCurrentPosition();
			video.pause();
			pause = true;
			video.setVideoURI(video2);
			video.start();
			// Replaces the workout completion listener, so the relax clip ending cannot mark the
			// workout done.
			resumeAfterBreak();
		}
		if (break_counter5 > 0 && bifat5 == false) {
			counterText.setText(" " + break_counter5.toString());
			counterText.setTypeface(font);
			counterText.setTextSize(30);
		} else if (bifat5 == true) {
			counterText.setText(" WORKOUT DONE");
			counterText.setTypeface(font);
			counterText.setTextSize(30);
		}
	}

	// -----------HERE IS DETECTING WHEN THE MOVIE ENDS AND GO BACK TO
	// PROGRAM--------------//
	public void video() {
		if (pause == false) {
			video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer video) {
					// Only the first completion counts. Once key_bifat5 is stored as true, later
					// completions change nothing.
					if (bifat5 == false) {
						day5_counter++;
						bifat5 = true;
						update();
						System.gc();
						Intent in = new Intent(day5_video.this, calendar.class);
						startActivity(in);
						day5_video.this.finish();
					}
				}
			});
		}
	}

	// -----------AFTER RELAX MOVIE EXECUTES IN CASE USER PAUSED THE
	// MOVIE-----------------//
	public void resumeAfterBreak() {
		if (pause == true) {
			video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// pause is cleared first because video() only re-adds the workout listener
					// while it is false.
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
