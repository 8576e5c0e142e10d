// Stand-in for the services basement's bounded record of connection events: a size and a time.
package com.google.android.gms.common.a;

public class d {
	private final int size;
	private final long time;

	public d(int size, long time) {
		this.size = size;
		this.time = time;
	}
}
