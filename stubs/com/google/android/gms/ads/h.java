// Stand-in for the ad service's interstitial ad. No ad network exists here, so no ad ever loads
// and none shows.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
	private String adUnitId;
	private a_2 listener;

	public h(Context context) {
	}

	/** Sets the ad unit. */
	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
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

	public void a(a_2 listener) {
		this.listener = listener;
	}
}
