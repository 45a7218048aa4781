/*
 * Sizes a ListView so that all of its rows fit without scrolling, capped at 80% of a given screen
 * height. It measures every adapter view in turn, adds the divider heights and writes the total
 * into the list's layout params. Without an adapter the list is left untouched.
 */
package com.dratavo.common_uses.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {

    private static final float SCREEN_HEIGHT_MAX_MULTIPLIER = 0.8f;

    public static void setListViewHeightBasedOnChildren(ListView listView, int screenHeight) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int width = listView.getWidth();

        // The current width goes into an UNSPECIFIED spec, so rows are measured with no width
        // limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View item = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // One view is passed back as convertView, so adapters that recycle views measure every
            // row in the same instance.
            item = listAdapter.getView(i, item, listView);
            if (i == 0) {
                item.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            item.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // With n rows there are n − 1 dividers. An empty adapter gives no dividers.
        totalHeight += listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);

        int maximumListViewHeight = (int) (screenHeight * SCREEN_HEIGHT_MAX_MULTIPLIER);

        // Example: a screen of 2000 caps the list at 1600; rows totalling 1800 get 1600, and rows
        // totalling 900 keep 900.
        params.height = totalHeight >= maximumListViewHeight ? maximumListViewHeight : totalHeight;
        listView.setLayoutParams(params);
    }
}
