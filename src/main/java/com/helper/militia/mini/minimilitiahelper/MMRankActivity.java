/*
 * Shows a ranking list whose rows come entirely from RankAdapter, plus a banner ad and an
 * interstitial ad. Back shows the interstitial when it has loaded and finishes the screen from the
 * ad's close callback; with no ad loaded, it goes back at once.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class MMRankActivity extends AppCompatActivity {
	private InterstitialAd interstitialAd;
	ListView rankList;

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
		setContentView(R.layout.activity_mmrank);
		getSupportActionBar().hide();
		
	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);

		rankList = (ListView) findViewById(R.id.lvrankrowid);
		// The list is found after setContentView so the lookup sees the inflated layout, and the
		// adapter gets this activity as its context.
		rankList.setAdapter(new RankAdapter(this));
		

	}
	
}
