/*
 * Home menu that routes to every section: chat codes, tips and names all open ChatCodeActivity
 * with a different "message" key, ranks open MMRankActivity, and avatars open AvatarHomeActivity.
 * onCreate loads the banner and interstitial ads and then runs five setup methods. Each setup
 * checks connectivity itself and either wires its button to a listener or shows a no-internet
 * dialog whose Ok closes this screen. A separate rate handler opens the store listing.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity extends AppCompatActivity {

	private InterstitialAd interstitialAd;
	
	/**
	 * When offline, the button keeps no listener and a dialog is shown instead; since all five
	 * setups check separately, an offline start shows five stacked dialogs.
	 */
	private void setupChatButton() {
		if (!isNetworkAvailable(this)) { buildNoInternetDialog(this).show();
		} else { chatButton = (Button) findViewById(R.id.btChatCodeId); chatButton.setOnClickListener(new ChatClickListener()); }
	}
	
	private void setupRankButton() {
		if (!isNetworkAvailable(this)) { buildNoInternetDialog(this).show();
		} else { rankButton = (Button) findViewById(R.id.btrankId); rankButton.setOnClickListener(new RankClickListener()); }
	}
	
	private void setupAvatarButton() {
		if (!isNetworkAvailable(this)) { buildNoInternetDialog(this).show();
		} else { avatarButton = (Button) findViewById(R.id.btavatarId); avatarButton.setOnClickListener(new AvatarClickListener()); }
	}
	
	private void setupTipButton() {
		if (!isNetworkAvailable(this)) { buildNoInternetDialog(this).show(); 
		} else { tipButton = (Button) findViewById(R.id.bttipId); tipButton.setOnClickListener(new TipClickListener()); }
	}
	
	private void setupNameButton() {
		if (!isNetworkAvailable(this)) { buildNoInternetDialog(this).show();
		} else { nameButton = (Button) findViewById(R.id.btnameId); nameButton.setOnClickListener(new NameClickListener()); }
	}
	
	/**
	 * Returns true only when there is an active network that is connected or connecting, and the
	 * Wi-Fi or mobile network is itself connected or connecting. A null active network yields
	 * false, as does an active network of any other type, such as Ethernet.
	 */
	public boolean isNetworkAvailable(final Context context) {
	    final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
	    final NetworkInfo networkInfo =  connectivityManager.getActiveNetworkInfo();	    
	    // isConnectedOrConnecting also counts a network still establishing its link, so this check
	    // can pass before data actually flows.
	    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
	    	final NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	        final NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        	return (mobile != null && mobile.isConnectedOrConnecting())  || (wifi != null && wifi.isConnectedOrConnecting());
	    } else { return false; }
	}
	
	/**
	 * Returns the builder without showing it, so each caller calls show(); pressing Ok dismisses
	 * the dialog and finishes MainActivity.
	 */
	public AlertDialog.Builder buildNoInternetDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("No Internet connection.");
		builder.setMessage("You have no internet connection");
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {@Override
			public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); finish(); }
		});
		return builder;
	}
	
	class RankClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) { Intent intent = new Intent(MainActivity.this, MMRankActivity.class); startActivity(intent); }
		
	}
	
	class NameClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) { Intent intent_NameChat = new Intent(MainActivity.this,ChatCodeActivity.class); intent_NameChat.putExtra("message", "name"); startActivity(intent_NameChat); }
	}
	
	class TipClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent_TipChat = new Intent(MainActivity.this, ChatCodeActivity.class);
			intent_TipChat.putExtra("message", "tip");
			startActivity(intent_TipChat);
		}
	}
	
	class AvatarClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) { Intent intent = new Intent(MainActivity.this, AvatarHomeActivity.class); startActivity(intent); }
	}
	
	/**
	 * Each button field stays null when its setup ran while offline.
	 */
	public Button rankButton;
	public Button nameButton;
	public Button tipButton;
	public Button avatarButton;
	public Button chatButton;
	
	class ChatClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) { Intent intent_Chat = new Intent(MainActivity.this, ChatCodeActivity.class);	intent_Chat.putExtra("message", "chat"); startActivity(intent_Chat); }
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getSupportActionBar().hide();
		
	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);
		
		// Online, each setup just binds its own button; offline, this order only fixes the order
		// in which the dialogs appear.
		setupChatButton();
		setupRankButton();
		setupAvatarButton();
		setupTipButton();
		setupNameButton();
	}

	/**
	 * Public with a single View parameter, the signature a layout's onClick attribute calls; it
	 * builds the store link from this app's package name.
	 */
	public void onRateMethod(View view) {
		final String appPackageName = getPackageName();
		try {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			// no app handles market:// links, fall back to the web page
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}

}
