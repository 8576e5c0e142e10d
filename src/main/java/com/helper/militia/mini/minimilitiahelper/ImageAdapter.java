/*
 * Supplies a grid with one ImageView per drawable of an avatar category, keyed by the position in
 * imageIds. The constructor chooses the three cool drawables or the three known ones, and getView
 * shows the drawable at a position, reusing a recycled cell when one is given.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The images of one avatar category, "known" or "cool", one grid cell each.
 */
public class ImageAdapter extends BaseAdapter {

	private final Context context;
	int[] imageIds;

	public ImageAdapter(Context context, String category) {
		this.context = context;
		// equals is called on the literal, so a null or unknown category does not throw and falls
		// to the known images.
		imageIds = "cool".equals(category)
				? new int[] { R.drawable.cool_1, R.drawable.cool_2, R.drawable.cool_3 }
				: new int[] { R.drawable.known_1, R.drawable.known_2, R.drawable.known_3 };
	}

	@Override
	public int getCount() { return imageIds.length; }

	@Override
	public Object getItem(int position) { return imageIds[position]; }

	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell only gets its resource swapped; adjustViewBounds lets the view size
		// itself to keep the image's aspect ratio.
		ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(context);
		imageView.setAdjustViewBounds(true);
		imageView.setImageResource(imageIds[position]);
		return imageView;
	}
}
