/*
 * Lists version entries by their date, highlighting the row at selectedPosition with a visible
 * icon and a selected background color. Tapping that icon forwards to the OnClickLoadListener
 * given through setListener.
 */
package com.dratavo.editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratavo.editor2.R;
import com.dratavo.protocol.Properties;

import java.util.List;

public class VersionAdapter extends BaseAdapter {

	private Context ctx;
	private List<Properties.Version> versions;
	/**
	 * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
	 */
	private int selectedPosition = 0;
	private OnClickLoadListener listener;
	
	public VersionAdapter(Context ctx, List<Properties.Version> versions) {
		this.ctx = ctx;
		this.versions = versions;
	}
	
	@Override
	public int getCount() {
		return versions.size();
	}

	@Override
	public Object getItem(int position) {
		return versions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			LayoutInflater inflater = LayoutInflater.from(ctx);
			convertView = inflater.inflate(R.layout.item_version_list, null);
		}
		TextView tvLabel = (TextView) convertView.findViewById(R.id.label);
		tvLabel.setText(versions.get(position).date);
		// Both branches set visibility and background, since a recycled row may still show another
		// row's highlight.
		if(selectedPosition == position){
			convertView.findViewById(R.id.icon).setVisibility(View.VISIBLE);
			convertView.setBackgroundColor(ctx.getResources().getColor(R.color.version_list_item_selected_bg));
		}else {
			convertView.findViewById(R.id.icon).setVisibility(View.GONE);
			convertView.setBackgroundColor(ctx.getResources().getColor(R.color.version_list_item_bg));
		}
		// listener is read at click time without a null check, so setListener must be called
		// before any icon can be tapped.
		convertView.findViewById(R.id.icon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick();
			}
		});
		return convertView;
	}
	
	public void setSelectedPosition(int position){
		// Only stores the position; rows change on their next getView, for example after
		// notifyDataSetChanged.
		selectedPosition = position;
	}
	
	public void setListener(OnClickLoadListener l){
		listener = l;
	}
	
	public interface OnClickLoadListener{
		void onClick();
	}

}
