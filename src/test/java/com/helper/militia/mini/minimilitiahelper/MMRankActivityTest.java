/*
 * Checks that the home screen's rank button starts MMRankActivity and that its list shows six
 * ranks in order. Each row's title and badge must match the expected arrays index by index, and
 * the first row's subtitle is checked too. Rows come from the adapter's getView with no recycled
 * view, and badges are compared by source resource through AvatarTest.resId.
 */
package com.helper.militia.mini.minimilitiahelper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMRankActivityTest {

	@Test
	public void rankButtonOpensTheRanksInOrder() {
		String[] titles = { "Private", "Corporal", "Sergeant", "Lieutenant", "Captain", "Major" };
		int[] icons = { R.drawable.rank_private, R.drawable.rank_corporal, R.drawable.rank_sergeant,
				R.drawable.rank_lieutenant, R.drawable.rank_captain, R.drawable.rank_major };
		Intent intent = MainActivityTest.click(MainActivityTest.startHome(), R.id.btrankId);
		assertEquals(MMRankActivity.class.getName(), intent.getComponent().getClassName());
		ListView list = Robolectric.buildActivity(MMRankActivity.class, intent).setup().get()
				.findViewById(R.id.lvrankrowid);
		// The count is checked first, so the loop's indices cover every row and none beyond.
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// Passing null as convertView makes the adapter inflate a fresh row on each call.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvRankTitle)).getText().toString());
			assertEquals(icons[i], AvatarTest.resId((ImageView) row.findViewById(R.id.ivRankIcon)));
		}
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Where every player starts.",
				((TextView) first.findViewById(R.id.tvRankSubtitle)).getText().toString());
	}
}
