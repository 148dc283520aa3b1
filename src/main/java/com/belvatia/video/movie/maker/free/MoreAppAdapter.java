/*
 * Feeds a grid one ImageView per drawable id: the count is the array length, an item is its id,
 * and an item id is its position.
 */
package com.belvatia.video.movie.maker.free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The grid of app tiles on StartApps and MoreApps: one image per drawable id.
 */
public class MoreAppAdapter extends BaseAdapter {
	private final Context mContext;
	private final int[] imageId;

	public MoreAppAdapter(Context c, int[] imageId) {
		mContext = c;
		this.imageId = imageId;
	}

	@Override
	public int getCount() {
		return imageId.length;
	}

	@Override
	public Object getItem(int position) {
		return imageId[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view can be cast back to ImageView because getView hands out nothing else; it
		// then gets the id for its new position.
		ImageView imageView = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
		imageView.setImageResource(imageId[position]);
		return imageView;
	}
}
