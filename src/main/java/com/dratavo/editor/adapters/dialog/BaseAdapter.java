/*
 * Backs a single-choice RecyclerView list in a dialog. Each row is one text view that shows an
 * item's text, with a tick on the right when the item is checked. onBindViewHolder sets the text
 * and the tick, then calls the bindHolder hook. A row click reaches the abstract onClick only when
 * that item is unchecked. The adapter never flips checked flags itself: subclasses report the
 * choice, and a new list arrives through setItems.
 */
package com.dratavo.editor.adapters.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.editor2.R;

import java.util.List;

public abstract class BaseAdapter<T extends BaseItem> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected final AppCompatTextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvContent);
        }

        public ViewHolder clearDrawables() {
            textView.setCompoundDrawables(null, null, null, null);
            return this;
        }

        /**
         * Keeps the left drawable (a color swatch, for example), puts the tick or nothing on the
         * right, and clears the top and bottom slots.
         */
        public void setChecked(boolean newState) {
            Drawable[] drawables = textView.getCompoundDrawables();
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    drawables[0], null,
                    newState ? textView.getContext().getResources().getDrawable(R.drawable.tick) : null,
                    null
            );
        }

        /**
         * Loads the swatch drawable only when the left slot is empty, so a recycled row reuses its
         * swatch. mutate gives this row its own drawable state, so recoloring it does not recolor
         * other rows that use the same resource. The right slot is read back so that a tick set
         * earlier in binding survives.
         */
        public void setColor(int color) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables[0] == null)
                drawables[0] = textView.getContext().getResources().getDrawable(R.drawable.v3_color_picker);
            LayerDrawable layer = (LayerDrawable) drawables[0].mutate();
            ((GradientDrawable) layer.findDrawableByLayerId(R.id.background)).setColor(color);
            textView.setCompoundDrawables(drawables[0], null, drawables[2], null);
        }

    }

    private List<T> items;

    public BaseAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_editor_text_settings_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is read when the click happens rather than captured at bind time, so the
        // item is still correct after rows shift. Clicks on the item that is already checked are
        // dropped.
        holder.textView.setOnClickListener(v -> {
            if (getItem(holder.getAdapterPosition()).isChecked())
                return;
            onClick(holder.getAdapterPosition());
        });
        T item = getItem(position);
        holder.textView.setText(item.getText());
        // setChecked runs before bindHolder, so a hook that draws on the left side finds the tick
        // already in place and keeps it.
        holder.setChecked(item.isChecked());
        bindHolder(holder, position, item);
    }

    public abstract void onClick(int position);

    public void bindHolder(ViewHolder holder, int position, T item) {
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces the whole list and redraws every row; a null list shows as empty.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
