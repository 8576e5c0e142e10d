// Stand-in for the services basement's logging levels.
package com.google.android.gms.common.stats;

public class LoggingConstants {
	/** The level at which connection tracking is off. */
	public static int LOG_LEVEL_OFF = 0;
}
