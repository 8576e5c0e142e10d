/*
 * Shows one avatar image full screen with pinch zoom. It rebuilds ImageAdapter from the "message"
 * extra, picks the image resource at the "pos" extra, and replaces the inflated layout with a
 * ZoomImageView capped at 4x zoom. Back shows the interstitial when loaded and finishes after it
 * closes.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class FullImageActivity extends AppCompatActivity {

	private InterstitialAd interstitialAd;
	
	private void showInterstitial() { if (interstitialAd.isLoaded()) interstitialAd.show(); }

	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			showInterstitial();
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					finish();
				}

			});
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_image);
		getSupportActionBar().hide();
		
	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);

		Bundle receiveBundle = getIntent().getExtras();
		// getInt yields 0 when "pos" is missing, and the value must be a valid index into imageIds
		// or the lookup below throws.
		int position = receiveBundle.getInt("pos");

		ImageAdapter imageAdapter = new ImageAdapter(this,getIntent().getExtras().getString("message"));

		ZoomImageView imageView = new ZoomImageView(this);
		imageView.setImageResource(imageAdapter.imageIds[position]);
		imageView.setMaxZoom(4f);
		// This second setContentView swaps the whole window content for the zoom view.
		setContentView(imageView);

	}

}
