// Stand-in for the services basement's flag value. On a device the flags are read from the
// platform's settings; here each holds its default, set where it is declared.
package com.google.android.gms.common.stats;

public class b<T> {
	private final T value;

	b(T value) {
		this.value = value;
	}

	/** The flag's value. */
	public T a() {
		return value;
	}

	/** The connection tracker's flags: comma-separated lists and a time. */
	public static final class a {
		public static b<String> b = new b<>("");
		public static b<String> c = new b<>("");
		public static b<String> d = new b<>("");
		public static b<String> e = new b<>("");
		public static b<Long> f = new b<>(0L);
	}
}
