// Stand-in for the ad service's interstitial ad. No ad network exists here, so no ad ever loads
// and none shows.
package com.google.android.gms.ads;

import android.content.Context;

public class h {

	public h(Context context) {
	}

	/** Sets the ad unit. */
	public void a(String adUnitId) {
	}

	/** Loads an ad: nothing is there to load. */
	public void a(c_2 request) {
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad, if there is one. */
	public void b() {
	}

	/** Sets the listener of the ad's events: none come. */
	public void a(a_2 listener) {
	}
}
