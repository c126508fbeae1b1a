/*
 * Stand-in for the ad service's request (not served by any registry here, and not rebuilt):
 * only the members that the screens call. It carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		/**
		 * Takes no options here, unlike the real builder.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
