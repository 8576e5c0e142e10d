/*
 * Shows a grid of avatar images chosen by the "message" extra and opens the tapped one full
 * screen. onCreate loads a banner ad and an interstitial ad, sizes the grid columns to about half
 * the screen width, and hands the extra to ImageAdapter. Tapping a cell forwards the same extra
 * plus the cell position to FullImageActivity. Back shows the interstitial when one is ready and
 * finishes the screen only after that ad closes.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class AvatarGrid extends AppCompatActivity {

	int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
	/**
	 * Integer division drops the remainder before scaling, so a 1080-pixel-wide screen gives (1080
	 * / 100) * 50 = 500, slightly under half.
	 */
	int columnWidth = (screenWidth / 100) * 50;
	private InterstitialAd interstitialAd;

	private void showInterstitial() { if (interstitialAd.isLoaded()) interstitialAd.show(); }

	class GridItemClickListener implements AdapterView.OnItemClickListener{

		/**
		 * Read when the listener object is constructed, so it must be built after the activity has
		 * its intent; a missing extras bundle throws here.
		 */
		Bundle bundle = getIntent().getExtras();
		String message = bundle.getString("message");

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			
			Intent intent = new Intent(getApplicationContext(), FullImageActivity.class);
			intent.putExtra("message", message); 
			// FullImageActivity uses this position as an index into the adapter's image array, so
			// both screens must build ImageAdapter from the same message.
			intent.putExtra("pos", position);
			startActivity(intent);
			
		}
		
	}
	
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
		setContentView(R.layout.activity_avtar_grid);
		getSupportActionBar().hide();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);


	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		GridView gridView = (GridView) findViewById(R.id.avatarGridId);
		gridView.setColumnWidth(columnWidth);

		// Set custom adapter to gridview
		gridView.setAdapter(new ImageAdapter(this,getIntent().getExtras().getString("message")));
		
		// Implement On Item click listener
		gridView.setOnItemClickListener(new GridItemClickListener());

	}

}
