// Stand-in for the support library's action bar: hands on to the platform action bar, if any.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Hides the bar. */
	public void b() {
		if (actionBar != null) {
			actionBar.hide();
		}
	}
}
