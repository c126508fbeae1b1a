/*
 * Shows the start screen and wires its four buttons to the calendar, catalogue, stats and tips
 * screens. Each tap starts the chosen screen and then finishes this one, so the system back stack
 * does not keep it.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The start screen: four buttons open the calendar, the catalogue, the stats and the tips. Each of
 * those screens comes back here through its own back button.
 */
public class Menu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the open calls, because findViewById only finds the
		// buttons once it is inflated; earlier, it would give null and setOnClickListener would
		// throw.
		setContentView(R.layout.activity_menu);
		open(R.id.calendarButton, calendar.class);
		open(R.id.catalogueButton, catalogue.class);
		open(R.id.statsButton, stats.class);
		open(R.id.tipsButton, tips.class);
	}

	// Opens the screen the way the other screens open theirs, and leaves this one.
	private void open(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Menu.this, screen);
				startActivity(intent);
				// Finishing right after startActivity removes the menu from the back stack;
				// StartTest checks isFinishing after a tap.
				finish();
			}
		});
	}
}
