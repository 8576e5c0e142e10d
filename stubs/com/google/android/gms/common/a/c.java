// Stand-in for the services basement's logging levels.
package com.google.android.gms.common.a;

public class c {
	/** The level at which connection tracking is off. */
	public static int b = 0;
}
