/*
 * Helps the tests follow the app's screen changes. tap clicks a view, and next reads the intent
 * the old screen last started, asserts its target class, and builds that class from the same
 * intent through create, start and resume, so the extras reach it. text and color read a view's
 * text and its background colour.
 */
package com.sytano.homeworkouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Goes from screen to screen the way the app's own startActivity calls join them. */
final class Screens {

	private Screens() {
	}

	/** The screen that from started last, checked to be screen, created and shown. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// If the screen started nothing, this is null and getComponent below throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The new screen is built from the started intent itself, not from a blank one.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps the button and follows it to the screen it opens. */
	static <T extends Activity> T tap(Activity from, int buttonId, Class<T> screen) {
		from.findViewById(buttonId).performClick();
		return next(from, screen);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The colour that the code painted the view's background with. */
	static int color(Activity screen, int id) {
		// Throws ClassCastException if the background is not a plain ColorDrawable, for example
		// one set from a drawable resource.
		return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
	}
}
