/*
 * Entry screen for the avatar section, where two buttons each open AvatarGrid with "cool" or
 * "known" in the "message" extra to select the image set. onCreate loads the banner and
 * interstitial ads, then wires both buttons. Back shows the interstitial if it is ready and
 * finishes when the ad closes; otherwise it leaves immediately.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class AvatarHomeActivity extends AppCompatActivity {

	public Button knownButton;
	public Button commonButton;
	private InterstitialAd interstitialAd;


	private void setupCommonButton() {
		commonButton = (Button) findViewById(R.id.btcommonid);
		commonButton.setOnClickListener(new CoolClickListener());
	}
	
	private void setupKnownButton() {
		knownButton = (Button) findViewById(R.id.btknownId);
		knownButton.setOnClickListener(new KnownClickListener());
	}
	
	private void showInterstitial() { if (interstitialAd.isLoaded()) interstitialAd.show(); }

	class KnownClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			Intent intent = new Intent(AvatarHomeActivity.this,AvatarGrid.class);
			intent.putExtra("message", "known"); 
			startActivity(intent);
		}
	}
	
	@Override
	public void onBackPressed() {
		// The activity finishes from the ad's close callback rather than here, so the user stays
		// on this screen until the ad is dismissed.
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
			// No ad is loaded, so the screen closes at once.
			super.onBackPressed();
		}
	}

	
	class CoolClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(AvatarHomeActivity.this,AvatarGrid.class);
			intent.putExtra("message", "cool"); 
			startActivity(intent);
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_avtar_home);
		getSupportActionBar().hide();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);

	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		// Buttons are looked up after setContentView, because findViewById returns null before a
		// layout is set.
		setupCommonButton();
		setupKnownButton();

	}
	
}
