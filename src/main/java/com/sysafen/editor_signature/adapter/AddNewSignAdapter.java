/*
 * Shows a RecyclerView list of ways to create a new signature, each row drawn from an
 * AddNewSignItem constant's icon, title and description resources. The constructor picks the
 * starting rows from the enabled flag and a subtype filter. onBindViewHolder fills recycled rows
 * and sends each tap to the ClickListener with the tapped constant. dismissNotInitials later swaps
 * the whole list for the text option alone.
 */
package com.sysafen.editor_signature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.editor_signature.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddNewSignAdapter extends RecyclerView.Adapter<AddNewSignAdapter.AddNewSignViewHolder> {

    /**
     * Receives every row tap and is called without a null check, so it must be non-null before any
     * row is clicked.
     */
    private ClickListener clickListener;
    private List<AddNewSignItem> items;

    public interface ClickListener {
        void onClick(AddNewSignItem item);
    }

    public AddNewSignAdapter(final ClickListener listener,
                             final boolean enabled,
                             final String[] subtypes) {
        this.clickListener = listener;

        // When enabled, rows come from the subtype filter; when disabled, subtypes are ignored and
        // only the gallery and camera rows are offered, in that order.
        if (enabled) {
            items = AddNewSignItem.getItemsExcludingRestricted(subtypes);
        } else {
            items = new ArrayList<AddNewSignItem>();
            items.add(AddNewSignItem.GALLERY);
            items.add(AddNewSignItem.CAMERA);
        }
    }

    @Override
    public AddNewSignViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.add_new_sign_item, viewGroup, false);
        return new AddNewSignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddNewSignViewHolder viewHolder, int i) {
        viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(),
                items.get(i).drawableRes));
        viewHolder.title.setText(items.get(i).titleRes);
        viewHolder.desc.setText(items.get(i).descRes);
        // The lambda captures the bind position i, so a tap reports the item that was at that
        // index when the row was last bound.
        viewHolder.itemView.setOnClickListener(v -> clickListener.onClick(items.get(i)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class AddNewSignViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView desc;

        public AddNewSignViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            desc = (TextView) itemView.findViewById(R.id.desc);
        }
    }

    /**
     * Each constant pairs its row resources with a subtype string used for filtering; GALLERY and
     * CAMERA share "image", so they are kept or dropped together.
     */
    public enum AddNewSignItem {
        TEXT(R.drawable.ic_sign_text,
                R.string.add_new_signature_item_text_title,
                R.string.add_new_signature_item_text_desc,
                "text"),
        DRAW(R.drawable.ic_sign_draw,
                R.string.add_new_signature_item_draw_title,
                R.string.add_new_signature_item_draw_desc,
                "curve"),
        GALLERY(R.drawable.ic_sign_gallery,
                R.string.add_new_signature_item_gallery_title,
                R.string.add_new_signature_item_gallery_desc,
                "image"),
        CAMERA(R.drawable.ic_sign_camera,
                R.string.add_new_signature_item_camera_title,
                R.string.add_new_signature_item_camera_desc,
                "image");

        public int drawableRes;
        public int titleRes;
        public int descRes;
        public String subtype;

        AddNewSignItem(final int drawable,
                       final int title,
                       final int desc,
                       final String subtypeToCheck) {
            drawableRes = drawable;
            titleRes = title;
            descRes = desc;
            subtype = subtypeToCheck;
        }

        /**
         * Keeps only the constants whose subtype appears in the given array, in declaration order;
         * for example {"curve", "image"} yields DRAW, GALLERY, CAMERA. Strings that match no
         * subtype are ignored, and duplicates in the array add nothing extra.
         */
        public static List<AddNewSignItem> getItemsExcludingRestricted(final String[] subtypes) {
            // A null or empty array means no filter: all four constants are returned as a
            // fixed-size list backed by the values() array.
            if (subtypes == null || subtypes.length == 0) {
                return Arrays.asList(values());
            }

            final List<String> restrictedSubtypes = Arrays.asList(subtypes);
            final List<AddNewSignItem> items = new ArrayList<AddNewSignItem>();

            for (AddNewSignItem item : values()) {
                if (restrictedSubtypes.contains(item.subtype)) {
                    items.add(item);
                }
            }

            return items;
        }
    }

    /**
     * Replaces the rows with the text option alone and redraws the whole list, since every
     * position may have changed.
     */
    public void dismissNotInitials() {
        items = new ArrayList<AddNewSignItem>();
        items.add(AddNewSignItem.TEXT);
        notifyDataSetChanged();
    }
}
