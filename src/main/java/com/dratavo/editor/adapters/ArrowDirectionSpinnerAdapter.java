/*
 * Feeds a spinner with three arrow icons, where each position's item is a drawable resource id.
 * The public directions array has as many entries as icons, so a selected position can index
 * either.
 */
package com.dratavo.editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dratavo.editor2.R;

public class ArrowDirectionSpinnerAdapter extends BaseAdapter {

	private Context context;
	private static int[] icons = new int[]{R.drawable.arrow_1, R.drawable.arrow_2, R.drawable.arrow_3};
	public static String[] directions = new String[]{"forward", "backward", "double"};
	
	public ArrowDirectionSpinnerAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		return icons[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored: a new layout is inflated on each call, and the ImageView inside
		// it is returned showing this position's icon.
		LayoutInflater inflater = LayoutInflater.from(context);
		convertView = inflater.inflate(R.layout.item_arrow_direction, null);
		ImageView image = (ImageView) convertView.findViewById(R.id.icon);
		image.setImageResource(icons[position]);
		return image;
	}

}
