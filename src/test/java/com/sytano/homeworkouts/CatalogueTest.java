/*
 * Drives the catalogue screen under Robolectric, building a fresh screen before each test. The
 * test types into the search box, clicks the search button, and reads which of the result buttons
 * with view ids 0 to 29 are visible. The first test covers matching by exercise name or by muscle,
 * the empty result and the clear button. The second covers opening a single result with its text
 * and pictures, and each way of going back.
 */
package com.sytano.homeworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

	private catalogue screen;

	@Before
	public void open() {
		// setup runs create, start and resume, so the views and their listeners exist before a
		// test touches them.
		screen = Robolectric.buildActivity(catalogue.class).setup().get();
	}

	private void search(String text) {
		((EditText) screen.findViewById(R.id.editText)).setText(text);
		screen.findViewById(R.id.srcbutton).performClick();
	}

	/** The names of the results on screen, in their order. */
	private List<String> shown() {
		List<String> names = new ArrayList<>();
		// Results are found by the plain view ids 0 to 29; if any of these were missing,
		// findViewById would give null and getVisibility would throw.
		for (int i = 0; i < 30; i++) {
			Button result = screen.findViewById(i);
			if (result.getVisibility() == View.VISIBLE) {
				names.add(result.getText().toString());
			}
		}
		return names;
	}

	@Test
	public void searchFindsExercisesByNameOrMuscle() {
		// With no search, all thirty results show, and the thirtieth is "Superman plank".
		assertEquals(30, shown().size());
		assertEquals("Superman plank", shown().get(29));

		search("squat");
		assertEquals(Arrays.asList("Squat jumps", "Squats", "Jumping squats", "Sumo squats"), shown());
		search("Triceps");
		assertEquals(Arrays.asList("Plank", "Moving Push ups", "Mountain climbers not plank", "One leg push ups",
				"Clapping hands push ups", "Superman push ups", "Side plank", "Core abs", "Diamond push ups"), shown());
		search("yoga");
		assertEquals(Collections.emptyList(), shown());
		// A search with no match hides every result and writes the message into the information
		// field.
		assertEquals("Nothing found", screen.information.getText().toString());

		// The ics button empties the search box and hides itself.
		screen.findViewById(R.id.ics).performClick();
		assertEquals("", ((EditText) screen.findViewById(R.id.editText)).getText().toString());
		assertEquals(View.GONE, screen.findViewById(R.id.ics).getVisibility());
	}

	@Test
	public void aResultOpensAloneAndEveryWayBackReturnsToTheSearch() {
		search("squat");
		// After the "squat" search, the button with id 9 is the one that shows "Squats".
		Button squats = screen.findViewById(9);
		squats.performClick();
		assertEquals(Arrays.asList("Squats"), shown());
		assertEquals(Color.WHITE, ((ColorDrawable) squats.getBackground()).getColor());
		assertTrue(screen.information.getText().toString().startsWith("Stand in normal position, your head"));
		assertEquals(R.drawable.w2ex4part1, shadowOf(screen.poza_add[0].getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.w2ex4part2, shadowOf(screen.poza_add[1].getDrawable()).getCreatedFromResId());

		// A second tap on the open result closes it: the four matches return and the information
		// text is emptied.
		squats.performClick();
		assertEquals(4, shown().size());
		assertEquals("", screen.information.getText().toString());
		squats.performClick();
		// With a result open, both system back and the back3 button return to the four matches
		// instead of leaving the screen.
		screen.onBackPressed();
		assertEquals(4, shown().size());
		squats.performClick();
		screen.findViewById(R.id.back3).performClick();
		assertEquals(4, shown().size());

		// A new search while an exercise is open: one tap opens a result.
		squats.performClick();
		search("abs");
		Button scissors = screen.findViewById(1);
		scissors.performClick();
		assertEquals(Arrays.asList("Scissors abs"), shown());
		// The result is closed first, so that back3 below leaves for the menu instead of returning
		// to the list.
		scissors.performClick();

		// button34 is the help button and answers with a toast.
		screen.findViewById(R.id.button34).performClick();
		assertEquals("Search muscles and exercises", ShadowToast.getTextOfLatestToast());
		Screens.tap(screen, R.id.back3, Menu.class);
	}
}
