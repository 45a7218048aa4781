/*
 * Lists integer size choices as text rows, ticks the one equal to the current size, and sends the
 * tapped size back as an int.
 */
package com.dratavo.editor.adapters.dialog;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SizeAdapter extends BaseAdapter<SizeAdapter.SizeListItem> {

    public interface SizeChooseListener {

        void onChooseSize(int size);

    }

    public static class SizeListItem extends BaseItem {

        public SizeListItem(String text, boolean checked) {
            super(text, checked);
        }

        /**
         * Parses the row text back to an int. The text always comes from String.valueOf, so 14
         * stored as "14" returns 14.
         */
        public int getSize() {
            return Integer.parseInt(getText());
        }

    }

    private SizeChooseListener listener;

    public SizeAdapter(int[] sizeVariants, int currentSize, SizeChooseListener listener) {
        super(provideItems(sizeVariants, currentSize));
        this.listener = listener;
    }

    private static List<SizeListItem> provideItems(int[] sizeVariants, int currentSize) {
        List<SizeListItem> items = new ArrayList<>();
        for (int variant : sizeVariants)
            items.add(new SizeListItem(String.valueOf(variant), variant == currentSize));
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts rows with no compound drawables, leaving only the tick that is added on bind.
        return super.onCreateViewHolder(parent, viewType).clearDrawables();
    }

    @Override
    public void onClick(int position) {
        listener.onChooseSize(getItem(position).getSize());
    }

}
