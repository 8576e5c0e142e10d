/*
 * Backs a list with six fixed ranks handed in order to ArrayAdapter, which holds them and answers
 * count and item lookups. getView inflates an R.layout.rank_row, or reuses a recycled one, and
 * fills its icon, title and subtitle views from the ListItem at that position.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The ranks, lowest first, each shown in an R.layout.rank_row with its badge, name and what it
 * takes to reach it.
 */
public class RankAdapter extends ArrayAdapter<ListItem> {

	public RankAdapter(Context context) {
		super(context, R.layout.rank_row, new ListItem[] {
				new ListItem("Private", "Where every player starts.", R.drawable.rank_private),
				new ListItem("Corporal", "Win 10 matches.", R.drawable.rank_corporal),
				new ListItem("Sergeant", "Win 50 matches.", R.drawable.rank_sergeant),
				new ListItem("Lieutenant", "Win 150 matches.", R.drawable.rank_lieutenant),
				new ListItem("Captain", "Win 400 matches.", R.drawable.rank_captain),
				new ListItem("Major", "Win 1000 matches.", R.drawable.rank_major) });
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with the parent but attachToRoot false applies the parent's layout params
		// without adding the row, since the list adds rows itself.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.rank_row, parent, false);
		// getItem reads from the array passed to super, so position 0 is Private and position 5 is
		// Major.
		ListItem item = getItem(position);
		((ImageView) row.findViewById(R.id.ivRankIcon)).setImageResource(item.iconRes);
		((TextView) row.findViewById(R.id.tvRankTitle)).setText(item.title);
		((TextView) row.findViewById(R.id.tvRankSubtitle)).setText(item.subtitle);
		return row;
	}
}
