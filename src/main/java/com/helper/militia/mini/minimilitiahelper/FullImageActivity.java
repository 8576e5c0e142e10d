package com.helper.militia.mini.minimilitiahelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

/**
 * Shows one image from the chosen category, zoomable, at the index given by the "pos" extra.
 */
public class FullImageActivity extends AppCompatActivity {

	private h interstitialAd;
	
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
		// This layout, including its ad view, is replaced by the ZoomImageView at the end of
		// onCreate.
		setContentView(R.layout.activity_full_image);
		getSupportActionBar().hide();
		
	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    c_2 adRequest = new c_2.a().a();
	    adView.a(adRequest);
	    
		
		
		interstitialAd = new h(this);
		interstitialAd.a(getString(R.string.interstitial_full_screen));
		c_2 request = new c_2.a().a();
		interstitialAd.a(request);

		Bundle receiveBundle = getIntent().getExtras();
		int position = receiveBundle.getInt("pos");

		ImageAdapter imageAdapter = new ImageAdapter(this,getIntent().getExtras().getString("message"));

		ZoomImageView imageView = new ZoomImageView(this);
		// pos must lie within imageIds for the same "message" category that AvatarGrid used.
		imageView.setImageResource(imageAdapter.imageIds[position]);
		// Caps zoom at four times.
		imageView.setMaxZoom(4f);
		setContentView(imageView);

	}

}
