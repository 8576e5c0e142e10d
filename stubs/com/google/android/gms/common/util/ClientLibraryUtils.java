// Stand-in for the services basement's package helper.
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ClientLibraryUtils {

	/** True when the package is installed and stopped; false otherwise. */
	public static boolean isPackageStopped(Context context, String packageName) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
			return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
