/*
 * Exercises the home screen under Robolectric. startHome builds and resumes MainActivity, and
 * click presses a view and returns the launch it caused; the other screen tests use both. The
 * tests check that the chat, tip and name buttons open ChatCodeActivity with a message extra that
 * selects a list of known length with known first and last rows. They also check that with no
 * network the buttons get no listeners, dialogs appear and OK finishes home, that rate falls back
 * from the market link to the store web page, and that back finishes the screens.
 */
package com.helper.militia.mini.minimilitiahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity startHome() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the view and returns the intent of the activity that it started. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so each click reads only
		// its own launch; it gives null if nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void chatTipAndNameButtonsListTheirRowsInOrder() {
		// Each case gives the button id, the expected message extra, the row count, and prefixes
		// of the first and last rows.
		Object[][] cases = {
				{ R.id.btChatCodeId, "chat", 13, "LG: Lets Go, Yeh!", "HH: Hoo Ryaa!" },
				{ R.id.bttipId, "tip", 20, "1) Never get into", "20) Last, but not the least." },
				{ R.id.btnameId, "name", 25, "YOU - It is used", "Suicide Machine" } };
		MainActivity home = startHome();
		for (Object[] c : cases) {
			Intent intent = click(home, (Integer) c[0]);
			assertEquals(ChatCodeActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(c[1], intent.getStringExtra("message"));
			ListView list = Robolectric.buildActivity(ChatCodeActivity.class, intent).setup().get()
					.findViewById(R.id.lvChatCodeid);
			int count = list.getAdapter().getCount();
			assertEquals(c[2], count);
			// Only prefixes are compared, so just the start of each row's text is fixed.
			assertTrue(rowText(list, 0).startsWith((String) c[3]));
			assertTrue(rowText(list, count - 1).startsWith((String) c[4]));
		}
	}

	private static String rowText(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tvchat_code))
				.getText().toString();
	}

	@Test
	public void offlineShowsOneDialogPerButtonAndOkClosesHome() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Set before the activity is built, so the home screen starts out seeing no active
		// network.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity home = startHome();
		assertFalse(home.findViewById(R.id.btChatCodeId).hasOnClickListeners());
		// Five dialogs are expected, all shown as the screen starts, one per button as the test
		// name puts it.
		assertEquals(5, ShadowDialog.getShownDialogs().size());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work queued by the OK click before the checks read its
		// effects.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(home.isFinishing());

		// Connected, but over neither Wi-Fi nor the mobile network.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		// Called directly on the finished activity, so only the network check is tested here, not
		// the buttons.
		assertFalse(home.isNetworkAvailable(home));
	}

	@Test
	public void rateOpensTheStoreAppOrElseTheStorePage() {
		MainActivity home = startHome();
		String id = home.getPackageName();
		// Until checkActivities is switched on, Robolectric records a started intent whether or
		// not any activity resolves it.
		assertEquals(Uri.parse("market://details?id=" + id), click(home, R.id.btRateId).getData());

		// Nothing handles market:// links; only the web page resolves.
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With the check on, starting an intent that resolves to nothing throws, so the market
		// link fails and the test expects the web page to be started instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals(web.getData(), click(home, R.id.btRateId).getData());
	}

	@Test
	public void backClosesListScreensAndHome() {
		MainActivity home = startHome();
		ChatCodeActivity chat = Robolectric.buildActivity(ChatCodeActivity.class, click(home, R.id.btChatCodeId))
				.setup().get();
		// Only isFinishing is checked, since the activities are not driven on through destruction.
		chat.onBackPressed();
		assertTrue(chat.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
