// Stand-in for the ad service's interstitial ad. No ad network exists here, so no ad ever loads
// and none shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Nothing is there to load. */
	public void loadAd(AdRequest request) {
	}

	/**
	 * Always false here, unlike the real class once an ad has loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	/** No ad events come. */
	public void setAdListener(AdListener listener) {
	}
}
