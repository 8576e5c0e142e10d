/*
 * Plain holder pairing a title and subtitle with an icon drawable resource id.
 */
package com.helper.militia.mini.minimilitiahelper;

public class ListItem {

	String title;
	String subtitle;
	int iconRes;
	public ListItem(String itemTitle, String itemSubtitle, int iconResource){
		title = itemTitle;
		subtitle = itemSubtitle;
		iconRes = iconResource;
	}

}
