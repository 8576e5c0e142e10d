// Stand-in for the support library's activity base, which no registry reached here serves.
// It hands on to the platform Activity.
package android.support.v7.a;

import android.app.Activity;

public class d extends Activity {

	/** The support action bar, over the platform one. */
	public a f() {
		return new a(getActionBar());
	}
}
