/*
 * Lists a fixed set of four colors. Each row shows the color's name, a swatch of that color, and a
 * tick on the one equal to the color passed in. Tapping an unchecked row sends that color to the
 * listener.
 */
package com.dratavo.editor.adapters.dialog;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends BaseAdapter<ColorAdapter.ColorListItem> {

    public interface ColorChooseListener {

        void onColorChoose(int color);

    }

    private ColorChooseListener listener;

    /**
     * Matched to COLOR_NAMES by index, so the two arrays must stay the same length and order.
     */
    public static final int[] COLOR_LIST = {Color.RED, Color.BLUE, Color.BLACK, Color.WHITE};
    public static final String[] COLOR_NAMES = {"Red", "Blue", "Black", "White"};

    public ColorAdapter(int selectedColor, ColorChooseListener listener) {
        super(provideItems(selectedColor));
        this.listener = listener;
    }

    /**
     * A row is checked only on exact int equality. With selectedColor Color.BLUE, the "Blue" row
     * is checked; a color outside COLOR_LIST leaves every row unchecked. A length mismatch fails
     * at construction rather than at bind time.
     */
    private static List<ColorListItem> provideItems(int selectedColor) {
        if (COLOR_LIST.length != COLOR_NAMES.length)
            throw new IllegalArgumentException("COLOR_LIST and COLOR_NAMES must be same length!");
        List<ColorListItem> items = new ArrayList<>();
        for (int i = 0, size = COLOR_LIST.length; i < size; i++)
            items.add(new ColorListItem(COLOR_NAMES[i], selectedColor == COLOR_LIST[i], COLOR_LIST[i]));
        return items;
    }

    @Override
    public void bindHolder(ViewHolder holder, int position, ColorListItem item) {
        holder.setColor(item.getColor());
    }

    @Override
    public void onClick(int position) {
        listener.onColorChoose(getItem(position).getColor());
    }

    public static class ColorListItem extends BaseItem {

        int color;

        public ColorListItem(String text, boolean checked, int color) {
            super(text, checked);
            this.color = color;
        }

        public int getColor() {
            return color;
        }

    }

}
