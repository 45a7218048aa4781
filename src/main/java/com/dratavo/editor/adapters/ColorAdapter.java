/*
 * Lists the four colors of COLOR_LIST as rows, each with a swatch, a name and a radio button. The
 * checked row is the one whose color equals the value given at construction. Each row carries its
 * position as a tag so the single click listener can tell which color was picked. Static helpers
 * map the four colors to hex strings and names.
 */
package com.dratavo.editor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratavo.editor2.R;

public class ColorAdapter extends BaseAdapter {

	public static final int[] COLOR_LIST = new int[]{Color.RED, Color.BLUE, Color.BLACK, Color.WHITE};
	private LayoutInflater inflater;
	/**
	 * Holds a color value, not a row index; getView compares it with getItem results.
	 */
	private int checkedPosition;
	private View.OnClickListener listener;
	
	public ColorAdapter(Context context, int currentColor, View.OnClickListener listener){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		checkedPosition = currentColor;
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return COLOR_LIST.length;
	}

	@Override
	public Integer getItem(int position) {
		return COLOR_LIST[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = inflater.inflate(R.layout.v2_item_list_4color, null);
		}
		ImageView iv = (ImageView) convertView.findViewById(R.id.color_view);
		// mutate gives this view its own drawable state, so setting the swatch color doesn't tint
		// other views sharing the drawable. The layout's image must be a GradientDrawable or the
		// cast throws.
		GradientDrawable drawable = (GradientDrawable) iv.getDrawable().mutate();
		drawable.setColor(getItem(position));
		RadioButton rb = (RadioButton) convertView.findViewById(R.id.radioButton);
		TextView tvColorName = (TextView) convertView.findViewById(R.id.tv_color_name);
		tvColorName.setText(getColorName(getItem(position)));
		convertView.setTag(position);
		convertView.setOnClickListener(listener);
		// The Integer from getItem is unboxed against the int, so values are compared, not
		// references.
		rb.setChecked(getItem(position) == checkedPosition);
		return convertView;
	}

	/**Get color hex by color code*/
	public static String getColorHex(int color){
		// Returns six hex digits with no leading #; any color outside the four maps to white's
		// value.
		switch (color){
			case Color.RED:
				return "FF0000";
			case Color.BLUE:
				return "0000FF";
			case Color.BLACK:
				return "000000";
			case Color.WHITE:
				return "FFFFFF";
			default:
				return "FFFFFF";
		}
	}

	/**Get color name by color code*/
	public static String getColorName(int color){
		switch (color){
			case Color.RED:
				return "Red";
			case Color.BLUE:
				return "Blue";
			case Color.BLACK:
				return "Black";
			case Color.WHITE:
				return "White";
			default:
				return "White";
		}
	}
	
}
