package com.helper.militia.mini.minimilitiahelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

/**
 * Shows rank rows from RankAdapter. Back handling matches the other screens.
 */
public class MMRankActivity extends AppCompatActivity {
	private h interstitialAd;
	ListView rankList;

	private void showInterstitial() { if (interstitialAd.a()) interstitialAd.b(); }

	@Override
	public void onBackPressed() {
		if (interstitialAd.a()) {
			showInterstitial();
			interstitialAd.a(new a_2() {
				@Override
				public void a() {
					super.c();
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
	    c_2 adRequest = new c_2.a().a();
	    adView.a(adRequest);

		interstitialAd = new h(this);
		interstitialAd.a(getString(R.string.interstitial_full_screen));
		c_2 request = new c_2.a().a();
		interstitialAd.a(request);

		// Must come after setContentView; before that, findViewById returns null.
		rankList = (ListView) findViewById(R.id.lvrankrowid);
		rankList.setAdapter(new RankAdapter(this));
		

	}
	
}
