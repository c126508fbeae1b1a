/*
 * Launches the app from the package manager's launch intent, as a launcher does, and checks that
 * the launched class is Menu. It then draws the menu's window into a PNG and walks to each of the
 * four screens and back with Screens.tap, always continuing with the newly built menu. A second
 * test builds the tips screen alone and checks its title and its three topic buttons.
 */
package com.sytano.homeworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a launcher does; `mvn test -Dtest=StartTest` leaves its picture in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void menuOpensEveryScreenAndEachBackButtonReturns() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The start class is read from the launch intent, so the test follows the manifest;
		// asSubclass throws if that class is not an Activity.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(start, launch).setup().get();
		assertEquals(Menu.class, start);
		View screen = menu.getWindow().getDecorView();
		// NATIVE graphics mode makes the drawing produce real pixels; the decor view has a size
		// only after setup laid it out, and a zero width or height would make createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, so the target folder must already exist
		// there, or the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
			// PNG is lossless, so the quality argument has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		assertEquals("Calendar", ((Button) menu.findViewById(R.id.calendarButton)).getText().toString());
		// The menu that was tapped is finished, so each trip continues with the menu built when
		// the back button is followed.
		menu = Screens.tap(Screens.tap(menu, R.id.calendarButton, calendar.class), R.id.back, Menu.class);
		menu = Screens.tap(Screens.tap(menu, R.id.catalogueButton, catalogue.class), R.id.back3, Menu.class);
		menu = Screens.tap(Screens.tap(menu, R.id.statsButton, stats.class), R.id.back4, Menu.class);
		Activity tips = Screens.tap(menu, R.id.tipsButton, tips.class);
		// Checked after the tips screen opens: the menu finished itself on the tap.
		assertTrue(menu.isFinishing());
		Screens.tap(tips, R.id.back2, Menu.class);
	}

	@Test
	public void tipsShowTheirTitleAndThreeTopics() {
		tips screen = Robolectric.buildActivity(tips.class).setup().get();
		assertEquals("TIPS", Screens.text(screen, R.id.textView15));
		for (int topic : new int[] {R.id.button31, R.id.button32, R.id.button33}) {
			assertEquals(View.VISIBLE, screen.findViewById(topic).getVisibility());
		}
	}
}
