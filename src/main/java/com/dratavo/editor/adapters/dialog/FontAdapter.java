/*
 * Shows one row per font family name, each drawn in its own typeface, with a tick on the row whose
 * name equals the current font. Tapping an unchecked row passes its name to the listener.
 */
package com.dratavo.editor.adapters.dialog;

import android.view.ViewGroup;

import com.dratavo.widget.newtool.TextTool;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends BaseAdapter<FontAdapter.FontContainer> {

    public interface FontSelectionListener {

        void onFontSelected(String font);

    }

    public static class FontContainer extends BaseItem {

        public FontContainer(String fontName, boolean checked) {
            super(fontName, checked);
        }

    }

    private FontSelectionListener listener;

    public FontAdapter(String[] fontFamilies, String selectedFont, FontSelectionListener listener) {
        super(provideItems(fontFamilies, selectedFont));
        this.listener = listener;
    }

    private static List<FontContainer> provideItems(String[] fontFamilies, String selectedFont) {
        List<FontContainer> items = new ArrayList<>();
        // Matching uses equals, so a null selectedFont checks no row and a name listed twice
        // checks both rows.
        for (String font : fontFamilies)
            items.add(new FontContainer(font, font.equals(selectedFont)));
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Drops the layout's compound drawables once, at creation, so rows start with no icon;
        // setChecked still adds the tick on bind.
        return super.onCreateViewHolder(parent, viewType).clearDrawables();
    }

    @Override
    public void bindHolder(ViewHolder holder, int position, FontContainer container) {
        // The row's text is the font name, so it also serves as the typeface lookup key; both
        // flags are passed as false.
        holder.textView.setTypeface(TextTool.getTypeFaceByName(
                holder.itemView.getContext(),
                getItem(position).getText(),
                false,
                false
        ));
    }

    @Override
    public void onClick(int position) {
        listener.onFontSelected(getItem(position).getText());
    }

}
