/*
 * Robolectric tests of ConnectionTracker's stopped-package gate. serviceOf installs a package in
 * the shadow package manager, stopped or not, and returns an explicit intent for a service in it.
 * The first test checks that a stopped package is refused with nothing bound, that a running one
 * binds, and that unbinding is recorded. The second checks that an intent with no component, or
 * one naming a package that is not installed, still binds. Both tests use the shared singleton and
 * one do-nothing connection.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {

	private final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}
	};

	private static Intent serviceOf(String packageName, boolean stopped) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// FLAG_STOPPED on the installed ApplicationInfo is the bit that the package check reads.
		info.applicationInfo.flags = stopped ? ApplicationInfo.FLAG_STOPPED : 0;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		return new Intent().setComponent(new ComponentName(packageName, packageName + ".Service"));
	}

	@Test
	public void bindsUnlessThePackageIsStoppedAndUnbinds() {
		Application app = RuntimeEnvironment.getApplication();
		// The same instance serves every test; binding changes none of its fields, so nothing
		// carries over between tests.
		ConnectionTracker tracker = ConnectionTracker.getInstance();
		ShadowApplication shadow = shadowOf(app);

		assertFalse(tracker.bindService(app, serviceOf("stopped.app", true), connection, Context.BIND_AUTO_CREATE));
		// An empty bound list shows the refusal came before Context.bindService was reached.
		assertTrue(shadow.getBoundServiceConnections().isEmpty());

		assertTrue(tracker.bindService(app, serviceOf("running.app", false), connection, Context.BIND_AUTO_CREATE));
		assertEquals(Collections.singletonList(connection), shadow.getBoundServiceConnections());

		tracker.unbindService(app, connection);
		assertEquals(Collections.singletonList(connection), shadow.getUnboundServiceConnections());
	}

	@Test
	public void intentWithoutComponentOrOfAnAbsentPackageBinds() {
		Application app = RuntimeEnvironment.getApplication();
		ConnectionTracker tracker = ConnectionTracker.getInstance();
		serviceOf("stopped.app", true);
		// The stopped package appears only as the intent's package, not as a component, so the
		// check is skipped and the bind goes ahead.
		assertTrue(tracker.bindService(app, new Intent("some.action").setPackage("stopped.app"), connection, Context.BIND_AUTO_CREATE));
		Intent absent = new Intent().setComponent(new ComponentName("absent.app", "absent.app.Service"));
		assertTrue(tracker.bindService(app, absent, connection, Context.BIND_AUTO_CREATE));
		// Both binds of the one connection are counted, giving two entries.
		assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
	}
}
