/*
 * Opens the calendar's day screens through their day buttons and follows each intent with
 * Screens.tap, building a new calendar for every trip. Days 1, 3, 5 and 7 are workout days: their
 * numbered exercise buttons swap the description, highlight and pictures, and their start button
 * opens that day's video screen. Days 2, 4 and 6 are rest days, with a title in a loaded typeface
 * and a back button to the calendar.
 */
package com.sytano.homeworkouts;

import static com.sytano.homeworkouts.Screens.color;
import static com.sytano.homeworkouts.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The calendar's seven day buttons and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class DaysTest {

	private static calendar week() {
		return Robolectric.buildActivity(calendar.class).setup().get();
	}

	private static int picture(Activity screen, int id) {
		// Gives the resource id that the image view's drawable was created from, as recorded by
		// Robolectric's shadow.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aWorkoutDayShowsEachExerciseAndStartsItsVideo() {
		day1 day = Screens.tap(week(), R.id.da1, day1.class);
		assertTrue(text(day, R.id.textView13).startsWith("1. Hands to feet abs"));
		// On opening, the first exercise is selected and painted white.
		assertEquals(Color.WHITE, color(day, R.id.button1));
		assertEquals(R.drawable.w1e1part1, picture(day, R.id.imageView2));

		day.findViewById(R.id.button3).performClick();
		assertTrue(text(day, R.id.textView13).startsWith("3. Knee to elbow push ups"));
		assertEquals(Color.WHITE, color(day, R.id.button3));
		// Selecting exercise 3 moves the white to its button and paints button1 back to the orange
		// #F44D04.
		assertEquals(Color.parseColor("#F44D04"), color(day, R.id.button1));
		assertEquals(R.drawable.w1e3part1, picture(day, R.id.imageView2));
		assertEquals(R.drawable.w1e3part2, picture(day, R.id.imageView3));
		Screens.tap(day, R.id.start1, day1_video.class);

		// The workout day's back5 button returns to the calendar.
		Screens.tap(Screens.tap(week(), R.id.da1, day1.class), R.id.back5, calendar.class);
		Screens.tap(Screens.tap(week(), R.id.da3, day3.class), R.id.start1, day3_video.class);
		Screens.tap(Screens.tap(week(), R.id.da5, day5.class), R.id.start1, day5_video.class);
		Screens.tap(Screens.tap(week(), R.id.da7, day7.class), R.id.start1, day7_video.class);
	}

	@Test
	public void aRestDayOpensWithItsTitleInTheSegmentFontAndGoesBack() {
		// Each row holds the day button id, the rest screen's class and that screen's back button
		// id; Object[] loses the types, so they are cast back below.
		Object[][] rest = {{R.id.da2, day2.class, R.id.back6}, {R.id.da4, day4.class, R.id.back8},
				{R.id.da6, day6.class, R.id.back10}};
		for (Object[] day : rest) {
			@SuppressWarnings("unchecked")
			Activity screen = Screens.tap(week(), (Integer) day[0], (Class<? extends Activity>) day[1]);
			Typeface font = ((TextView) screen.findViewById(R.id.textView2)).getTypeface();
			assertNotNull(font);
			// The title must carry a typeface set by the code, not the default one.
			assertNotEquals(Typeface.DEFAULT, font);
			Screens.tap(screen, (Integer) day[2], calendar.class);
		}
	}
}
