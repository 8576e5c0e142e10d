// Stand-in for the services basement's bounded record of connection events: a size and a time.
// Nothing reads the record here, so it keeps neither.
package com.google.android.gms.common.stats;

public class d {

	public d(int size, long time) {
	}
}
