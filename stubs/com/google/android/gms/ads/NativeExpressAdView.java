// Stand-in for the ad service's native ad view; no ad network exists here, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {

	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad: nothing is there to load. */
	public void a(c_2 request) {
	}
}
