/*
 * Tests the four workout video screens, the calendar they mark and the stats screen that reads
 * what they save. A tap on the video switches to a break clip. The test then calls the player's
 * completion listener by hand: during a break this resumes the workout at its saved place, and
 * during the workout it ends the day and starts the calendar. Results are kept in the calendar's
 * SharedPreferences file, which carries over from step to step within a test, and Robolectric
 * resets it between tests.
 */
package com.sytano.homeworkouts;

import static com.sytano.homeworkouts.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The video screens, the calendar that they mark and the stats that read it. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

	/**
	 * The URI a screen gives the video view during a break, compared whole with the player's URI.
	 */
	private static final String BREAK_CLIP = "android.resource://com.sytano.homeworkouts/2131099649";

	/** A tap is a down and an up, and the screen sees both. */
	private static void tap(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	/** Plays the day's workout to its end with the given number of breaks; returns the calendar it opens. */
	private static calendar work(Class<? extends Activity> day, int breaks) {
		Activity screen = Robolectric.buildActivity(day).setup().get();
		VideoView video = screen.findViewById(R.id.video);
		ShadowVideoView player = shadowOf(video);
		// Each pass taps to start a break and then completes the break clip, which resumes the
		// workout; breaks is therefore the number of breaks taken.
		for (int i = 0; i < breaks; i++) {
			tap(video);
			player.getOnCompletionListener().onCompletion(null);
		}
		// This completion comes during the workout, so it ends the day and starts the calendar,
		// which Screens.next takes up.
		player.getOnCompletionListener().onCompletion(null);
		return Screens.next(screen, calendar.class);
	}

	@Test
	public void aBreakResumesTheWorkoutWhoseEndMarksTheDayDone() {
		day1_video screen = Robolectric.buildActivity(day1_video.class).setup().get();
		VideoView video = screen.findViewById(R.id.video);
		ShadowVideoView player = shadowOf(video);
		String workout = player.getVideoURIString();
		// The workout clip is streamed from this address.
		assertEquals("http://videos.example/workouts/day1nm.3gp", workout);

		// The workout stands at 4000 ms when the break begins, and the break has to save that
		// place.
		video.seekTo(4000);
		tap(video);
		assertEquals(BREAK_CLIP, player.getVideoURIString());
		assertEquals(" 1", text(screen, R.id.textView9));
		// The break clip is moved to 1500 ms, so the check below shows that the workout returns to
		// its own place, not to the clip's.
		video.seekTo(1500);
		player.getOnCompletionListener().onCompletion(null);
		assertEquals(workout, player.getVideoURIString());
		assertEquals(4000, video.getCurrentPosition());
		// START means the resumed workout is playing again.
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

		player.getOnCompletionListener().onCompletion(null);
		calendar week = Screens.next(screen, calendar.class);
		assertEquals("WEEK 1", text(week, R.id.textView3));
		// The finished day is painted white and labelled "Done", its break count " 1" shows on
		// button12, and day 3 stays orange with a blank label.
		assertEquals(Color.WHITE, Screens.color(week, R.id.da1));
		assertEquals("Done", text(week, R.id.button19));
		assertEquals(" 1", text(week, R.id.button12));
		assertEquals(Color.parseColor("#F44D04"), Screens.color(week, R.id.da3));
		assertEquals(" ", text(week, R.id.button21));
		// st stays hidden until every workout day of the week is done.
		assertEquals(View.GONE, week.findViewById(R.id.st).getVisibility());

		day1_video again = Robolectric.buildActivity(day1_video.class).setup().get();
		// A new screen for the same day reads the saved done state instead of playing again.
		assertEquals(" WORKOUT DONE", text(again, R.id.textView9));
	}

	@Test
	public void leavingTheAppDuringABreakKeepsBothClipsPlaces() {
		for (Class<? extends Activity> day : Arrays.asList(day1_video.class, day3_video.class, day5_video.class, day7_video.class)) {
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(day).setup();
			VideoView video = screen.get().findViewById(R.id.video);
			video.seekTo(4000);
			tap(video);
			video.seekTo(1500);
			// Leaving the app during the break and coming back goes through restart. The break
			// clip must keep 1500 ms, and its end must still return the workout to 4000 ms.
			screen.pause().stop().restart().start().resume();
			// The day's class name is the failure message, so a failing screen is named.
			assertEquals(day.getName(), 1500, video.getCurrentPosition());
			shadowOf(video).getOnCompletionListener().onCompletion(null);
			assertEquals(day.getName(), 4000, video.getCurrentPosition());
		}
	}

	@Test
	public void offlineTheScreenSaysSoAndPlaysNothing() {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		// With neither Wi-Fi nor mobile network info, the screen treats the device as offline. It
		// shows a toast, sets no URI, ignores the tap, and leaves textView11 empty.
		shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		day5_video screen = Robolectric.buildActivity(day5_video.class).setup().get();
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		VideoView video = screen.findViewById(R.id.video);
		assertNull(shadowOf(video).getVideoURIString());
		tap(video);
		assertNull(shadowOf(video).getVideoURIString());
		assertEquals("", text(screen, R.id.textView11));
	}

	@Test
	public void aFinishedWeekStartsTheNextAndItsBreaksReachTheStats() {
		// The days 1, 3, 5 and 7 take 2, 0, 1 and 3 breaks.
		work(day1_video.class, 2);
		work(day3_video.class, 0);
		work(day5_video.class, 1);
		calendar week = work(day7_video.class, 3);
		assertEquals(" 3", text(week, R.id.button18));
		// With all four days done, st is shown; tapping it starts a fresh calendar for week 2.
		week.findViewById(R.id.st).performClick();

		calendar next = Screens.next(week, calendar.class);
		assertEquals("WEEK 2", text(next, R.id.textView3));
		assertEquals(View.GONE, next.findViewById(R.id.st).getVisibility());
		for (int label : new int[] {R.id.button19, R.id.button21, R.id.button23, R.id.button25}) {
			assertEquals(" ", text(next, label));
		}

		// The calendar opened five times this week; each list holds its day's break count once.
		SharedPreferences saved = next.getSharedPreferences(calendar.filename, Context.MODE_PRIVATE);
		// Each list starts with two -1 entries before the break count; the stats screen skips
		// them.
		assertEquals("-1,-1,2", saved.getString("break0list", null));
		assertEquals("-1,-1,3", saved.getString("break3list", null));
		// The stats screen is reached as a user reaches it: back to the menu, then the stats
		// button.
		stats figures = Screens.tap(Screens.tap(next, R.id.back, Menu.class), R.id.statsButton, stats.class);
		int[] lows = {R.id.textView27, R.id.textView28, R.id.textView29, R.id.textView30};
		int[] highs = {R.id.textView32, R.id.textView33, R.id.textView34, R.id.textView35};
		String[] breaks = {" 2", " 0", " 1", " 3"};
		// Every day has a single count here, so its lowest and highest fields show the same value.
		for (int day = 0; day < 4; day++) {
			assertEquals(breaks[day], text(figures, lows[day]));
			assertEquals(breaks[day], text(figures, highs[day]));
		}
		// The breaks 2, 0, 1 and 3 give 1.5 here; the minimum is day 3's 0, the maximum day 7's 3,
		// one week is finished and four days are done.
		assertEquals("1.5", text(figures, R.id.textView37));
		assertEquals("0", text(figures, R.id.textView39));
		assertEquals("3", text(figures, R.id.textView41));
		assertEquals("1", text(figures, R.id.textView43));
		assertEquals("4", text(figures, R.id.textView45));
	}

	@Test
	public void statsSkipTheListsMarkersAndCountFinishedWeeksAndDays() {
		// The figures are written directly and committed synchronously, so the stats screen reads
		// them when it is created.
		RuntimeEnvironment.getApplication().getSharedPreferences(calendar.filename, Context.MODE_PRIVATE).edit()
				.putString("break0list", "-1,-1,3,5,4").putString("break2list", "-1,-1,1,2")
				.putString("break3list", "-1,-1,6").putInt("week", 3)
				.putBoolean("key_bifat1", true).putBoolean("key_bifat5", true).commit();
		stats figures = Robolectric.buildActivity(stats.class).setup().get();
		assertEquals(" 3", text(figures, R.id.textView27));
		assertEquals(" 5", text(figures, R.id.textView32));
		// break1list is absent, so day 3 shows 0. break0list gives a low of 3 and a high of 5, and
		// break2list gives 1 and 2; the -1 entries never count.
		assertEquals(" 0", text(figures, R.id.textView28));
		assertEquals(" 1", text(figures, R.id.textView29));
		assertEquals(" 2", text(figures, R.id.textView34));
		assertEquals("2.88", text(figures, R.id.textView37));
		assertEquals("0", text(figures, R.id.textView39));
		assertEquals("6", text(figures, R.id.textView41));
		assertEquals("2", text(figures, R.id.textView43));
		// The expected 10 equals 2 × 4 + 2: week 3 means two finished weeks, plus the two keys set
		// true.
		assertEquals("10", text(figures, R.id.textView45));

		// button45 is the help button, and it explains the abbreviation in a toast.
		figures.findViewById(R.id.button45).performClick();
		assertEquals("NOB = Number of aditional breaks", ShadowToast.getTextOfLatestToast());
	}
}
