package com.helper.militia.mini.minimilitiahelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

/**
 * Menu that opens AvatarGrid with "message" set to "known" or "cool". AvatarGrid passes that
 * string on to ImageAdapter.
 */
public class AvatarHomeActivity extends AppCompatActivity {

	public Button knownButton;
	public Button commonButton;
	private h interstitialAd;


	private void setupCommonButton() {
		commonButton = (Button) findViewById(R.id.btcommonid);
		commonButton.setOnClickListener(new CoolClickListener());
	}
	
	private void setupKnownButton() {
		knownButton = (Button) findViewById(R.id.btknownId);
		knownButton.setOnClickListener(new KnownClickListener());
	}
	
	private void showInterstitial() { if (interstitialAd.a()) interstitialAd.b(); }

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
		if (interstitialAd.a()) {
			showInterstitial();
			// The callback finishes this activity. It is only attached in this branch.
			interstitialAd.a(new a_2() {
				@Override
				public void a() {
					super.c();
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

		interstitialAd = new h(this);
		interstitialAd.a(getString(R.string.interstitial_full_screen));
		c_2 request = new c_2.a().a();
		interstitialAd.a(request);

	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    c_2 adRequest = new c_2.a().a();
	    adView.a(adRequest);
		
		// The buttons are wired after setContentView, because findViewById needs the inflated
		// layout.
		setupCommonButton();
		setupKnownButton();

	}
	
}
