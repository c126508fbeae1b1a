/*
 * Provides Robolectric shadows that replace Toast.makeText and Activity.getCurrentFocus for every
 * test in the suite.
 */
package com.sytano.homeworkouts;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Two places where Robolectric's host differs from the platform that the app targets, made to
 * behave as the platform does. Registered in robolectric.properties.
 */
public class PlatformShadows {

	/** Below target 30 a text toast has the view that the screens colour. */
	@Implements(Toast.class)
	public static class TextToast extends ShadowToast {
		@Implementation
		protected static Toast makeText(Context context, CharSequence text, int duration) {
			// ShadowToast.makeText still records the toast, so getTextOfLatestToast keeps working.
			// The view from ToastPresenter then gives code that asks for the toast's view a view
			// to colour.
			Toast toast = ShadowToast.makeText(context, text, duration);
			toast.setView(ToastPresenter.getTextToastView(context, text));
			return toast;
		}
	}

	/** The focused view is the window's, as on the platform. */
	@Implements(Activity.class)
	public static class FocusedActivity extends ShadowActivity {
		@Implementation
		protected View getCurrentFocus() {
			// realActivity is the activity being shadowed; the answer comes from its window, not
			// from the shadow's own record.
			return realActivity.getWindow().getCurrentFocus();
		}
	}
}
