/*
 * Shows the given font sizes as a radio list, checking the row whose size equals the current font.
 * Each row is tagged with its position for the shared click listener.
 */
package com.dratavo.editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratavo.editor2.R;

public class FontSizeAdapter extends BaseAdapter {

	private int[] fontNamesList;
	private LayoutInflater inflater;
	private float currentFont;
	private View.OnClickListener listener;
	
	public FontSizeAdapter(int[] fonts, Context context,float currentFont,View.OnClickListener listener){
		fontNamesList = fonts;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.currentFont = currentFont;
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return fontNamesList.length;
	}

	@Override
	public String getItem(int position) {
		// Sizes are kept as ints but handed out as strings for the row text.
		return String.valueOf(fontNamesList[position]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = inflater.inflate(R.layout.v2_item_list_fonts, null);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.tvFontName);
		tv.setText(getItem(position));
		RadioButton rb = (RadioButton) convertView.findViewById(R.id.radioButton);
		convertView.setTag(position);
		convertView.setOnClickListener(listener);
		// The checked state is set on every bind so a recycled row loses an earlier check. The
		// string is parsed back to float, so 24.0f matches the entry 24, while a fractional size
		// like 24.5f matches none.
		rb.setChecked(currentFont == Float.parseFloat(getItem(position)));
		return convertView;
	}
	
}
