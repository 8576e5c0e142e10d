// Stand-in for the ad service's native ad view: a frame that would hold the ad. No ad network exists
// here, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {

	/**
	 * Ad size and unit id set in XML are ignored, unlike the real view.
	 */
	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Nothing is there to load. */
	public void loadAd(AdRequest request) {
	}
}
