/*
 * Stand-in for the ad service's banner view (not served by any registry here, and not rebuilt):
 * a plain View that the layouts can inflate; loadAd loads and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Only the inflation constructor; the real AdView also has one that takes a Context alone.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
