/*
 * Lists one of three fixed sets of text lines, picked by the "message" extra the caller sends:
 * player names, gameplay tips or chat shortcut codes. onCreate loads the ads, reads the extra and
 * lets loadMessages fill the messages field. It then binds that array to the list through an
 * ArrayAdapter using the chat_code row layout. loadMessages must run before the adapter is
 * created, because the adapter receives whatever array messages holds at that moment. Back shows
 * the interstitial when loaded and finishes when it closes.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class ChatCodeActivity extends AppCompatActivity {

	
	
	private InterstitialAd interstitialAd;
	
	/**
	 * Assigns the messages field as a side effect instead of returning the array. The type must be
	 * exactly "name", "tip" or "chat", the three values MainActivity sends. A type outside these
	 * matches no case and leaves messages unchanged, and a null type makes the string switch throw
	 * NullPointerException.
	 */
	private void loadMessages(String type) {

		String chatMessages[];
		String tipMessages[];
		String nameMessages[];

		switch (type) {	

		case "name": {
			nameMessages = new String[] {
					"YOU - It is used to cheat the co players as it shows YOU have killed every time you killed others. ",
					"Connecting... - To tweak others while joining the game play during online play.",
					"Not Ready.", "Host - People will think you are the host.",
					"King the Raja.", "Killing Machine", "Kaamdeo Baba.",
					"Gabbar", "Khod Rabbar", "Cutter", "Patti", "Dead shot.",
					"Darth Vader.", "Spart.", "The Joker.", "Knight Rider.",
					"Your-commander.", "Godzilla.", "Dead End.",
					"Bunker King", "Sho gun", "Tiger King", "AK-47",
					"One shot killer", "Suicide Machine" };
			// Each case copies its local array into the shared field and breaks, so one set is
			// shown per screen.
			messages = nameMessages;
			break;
		}

		case "tip": {
			tipMessages = new String[] {
					"1) Never get into a combat with a Pro player who has high scores and experience.",
					"2) Avoid using weapons like piston which does not make a powerful impact on enemies.",
					"3) Always, keep the weapon reloaded before engaging into a battle.",
					"4) Keep the fly power (blue bar) full whenever possible so that it will be useful when trying to escape from a battle.",
					"5) Avoid getting in the middle of the attack which is been carried out between other players unless knowing how to kill them both.",
					"6) Committing suicide is a better choice when the health is low rather than giving the points to the other player by killing.",
					"7) When a bomb has been thrown on you, sitting down would help the player to have less impact on one’s health.",
					"8) Place the poison grenade (green grenade) in the place where the opponents would spawn that will kill the opponent automatically.",
					"9) Try getting the powerful like shotgun, rifle, sniper, rocket launcher during the combat. ",
					"10) Make a wise use of double guns.",
					"11) Shield and a pistol or revolver would make a great defence as well as offence.",
					"12) No use in getting into a combat with hackers, as they would be in god mode.",
					"13) Rocket launcher is the most powerful weapon, if you know to aim and shoot.",
					"14) Sniper Rifle and a killer sword is a great combination for long and short range encounters.",
					"15) Replace the weapons as soon as possible if the ammo get low without spare ammo to reload.",
					"16) Lower the shield when the bomb is being thrown at you could save one’s life.",
					"17) Melee will help you in giving extra boost.",
					"18) The user could choose the map in the lobby where the players get ready. Try clicking on the ‘Maps’ button to vote for the map.",
					"19) Switch to fist if it is very close encounter as the weapons may not make a great effect.",
					"20) Last, but not the least. Keep playing until you get good experience and compete with the opponents." };

			messages = tipMessages;
			break;
		}

		case "chat": {

			chatMessages = new String[] { "LG: Lets Go, Yeh!",
					"BI: Bring It.", "GS: Get Some.", "RU: Ready Up.",
					"NN: Nooooooooooo!", "CB: Come on boy", "NS: Nice Shot.",
					"GG: Good Game.", "GM: Ohh they got me.",
					"WP: you wanna piece of me.", "MO: Move out.",
					"CM: Cover Me.", "HH: Hoo Ryaa!" };
			messages = chatMessages;
			break;
		}

		}
	}

	 /**
	  * Filled by loadMessages and read once in onCreate when the adapter is built.
	  */
	 String messages[];
	 ListView listView;
	
	private void showInterstitial() { if (interstitialAd.isLoaded()) interstitialAd.show(); }

	@Override
	public void onBackPressed() {
		// Finishing waits for the ad's close callback; without a loaded ad, the default back
		// handling closes the screen.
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
		setContentView(R.layout.activity_chat_code);
		getSupportActionBar().hide();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);


	    NativeExpressAdView adView = (NativeExpressAdView)
			findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		

		Bundle bundle = getIntent().getExtras();
		// getString returns null when the key is absent, and loadMessages cannot switch on null.
		String str = bundle.getString("message");

		loadMessages(str);

		listView = (ListView) findViewById(R.id.lvChatCodeid);
		ArrayAdapter<String> adapter;
		// The adapter inflates chat_code for each row and puts one string, in array order, into
		// that row's tvchat_code TextView.
		adapter = new ArrayAdapter<String>(ChatCodeActivity.this,R.layout.chat_code, R.id.tvchat_code, messages);
		listView.setAdapter(adapter);
		
	}

}
