/*
 * Displays a list of signature Tools by placing each tool's own view inside a card that also
 * carries delete and edit buttons. ViewHolder turns clicks on the card and buttons into
 * IMyViewHolderClicks calls with the adapter position. The shared mCallback maps that position to
 * a Tool and forwards it to the select, delete or edit OnItemClickListener. The tools list is set
 * from outside and then shared, so delete clicks and onToolRemoved remove entries from it
 * directly. Text tools get a size chosen to fit the item dimensions, curve tools get a fixed
 * centered size, and image tools are handed the row's progress bar.
 */
package com.sysafen.editor_signature.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.editor_signature.R;
import com.dratavo.widget.newtool.AbstractImage;
import com.dratavo.widget.newtool.SignatureCurveTool;
import com.dratavo.widget.newtool.SignatureTextTool;
import com.dratavo.widget.newtool.SignatureTextToolContent;
import com.dratavo.widget.newtool.Tool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {

    private static final String TAG = "SignAdapter";
    /**
     * Starts empty, so getItemCount is zero until setTools is called; after that it is the
     * caller's list itself, not a copy.
     */
    private List<Tool> tools = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemClickListener mDeleteClickListener;
    private OnItemClickListener mEditClickListener;


    /**
     * A single callback is shared by every ViewHolder this adapter creates, and it reads the
     * listener fields at click time, so rows use the current listeners even if they change after
     * the rows are made.
     */
    private ViewHolder.IMyViewHolderClicks mCallback = new ViewHolder.IMyViewHolderClicks() {
        @Override
        public void onDelete(View v, int position) {
            // The listener is told before removal, while tools.get(position) still returns the
            // deleted tool; after remove, the same index would point at the next tool or be out of
            // range.
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onItemClick(tools.get(position));
            }
            // The tool is removed even when no delete listener is set.
            tools.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public void onSelect(CardView view, int position) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(tools.get(position));
            }
        }

        @Override
        public void onEdit(View v, int position) {
            if (mEditClickListener != null) {
                mEditClickListener.onItemClick(tools.get(position));
            }
        }
    };

    public void setListeners(OnItemClickListener mItemClickListener, OnItemClickListener deleteItemListener, OnItemClickListener editItemListener) {
        this.mItemClickListener = mItemClickListener;
        this.mDeleteClickListener = deleteItemListener;
        this.mEditClickListener = editItemListener;
    }

    /**
     * Removes every tool whose getId() equals the given tool's id. The iterator is used so that
     * removing during the walk does not throw ConcurrentModificationException. It changes only the
     * list and makes no notify call.
     */
    public void onToolRemoved(Tool tool) {
        Iterator<Tool> iterator = tools.iterator();
        while (iterator.hasNext()) {
            Tool tool1 = iterator.next();
            if (tool1.getId().equals(tool.getId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Matches on the content id from the tool's properties rather than on getId(), and returns the
     * first match, or null when no tool has that id.
     */
    @Nullable
    public Tool getToolById(String id) {
        for (Tool tool : tools) {
            if (tool.getProperties().getContent().id.equals(id)) {
                return tool;
            }
        }
        return null;
    }

    /**
     * Stores the list reference and rebinds every row.
     */
    public void setTools(List<Tool> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_signature_list_item, parent, false);
        // create a new view
        ViewHolder vh = new ViewHolder(view, mCallback);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final Tool tool = tools.get(position);

        // A tool's view can already sit in another card from an earlier bind of a recycled row. A
        // View may have only one parent, so it is detached first, or addView would throw.
        final View view = tool.getView(holder.mCardView.getContext());
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Tool views are always inserted at index 0. So when the card has more than one child, its
        // first child is the view from the previous bind, and it is dropped before the new one
        // goes in.
        if (holder.mCardView.getChildCount() > 1) {
            holder.mCardView.removeViewAt(0);
        }

        if (view instanceof TextView) {
            if (tool instanceof SignatureTextTool) {
                autoResizeTextView((TextView) view, (SignatureTextTool) tool);
            }
            ((TextView) view).setGravity(Gravity.CENTER);
        }

        // An image view is handed this row's progress bar; any other view hides the bar, so one
        // left showing by a previously bound image row does not linger.
        if (view instanceof AbstractImage.MyImageView) {
            AbstractImage.MyImageView myImageView = (AbstractImage.MyImageView) view;
            myImageView.setImageScaleType(ImageView.ScaleType.CENTER);
            myImageView.setProgressBar(holder.progressBar);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        // Curve views are given the fixed list item size from resources and centered within the
        // card.
        if (tool instanceof SignatureCurveTool) {
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int) holder.mCardView.getResources().getDimension(R.dimen.sign_list_item_width),
                    (int) holder.mCardView.getResources().getDimension(R.dimen.sign_list_item_height)
            );
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
        }
        holder.mCardView.addView(view, 0);
    }

    // Grows the text size in steps of 10px until the text no longer fits the item, capped at 72sp
    private void autoResizeTextView(TextView textView, SignatureTextTool tool) {
        // The Paint uses the tool's font family so that the measured bounds match the typeface the
        // text is shown in.
        final String text = textView.getText().toString();
        final Paint textPaint = new Paint();
        final Typeface tf = Typeface.create(((SignatureTextToolContent) tool.getProperties().getContent()).fontFamily, Typeface.NORMAL);
        textPaint.setTypeface(tf);
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);

        final Resources resources = textView.getContext().getResources();
        final float width = resources.getDimension(R.dimen.sign_list_item_width);
        final float height = resources.getDimension(R.dimen.sign_list_item_height);

        // Sizes are tried in pixels from 20 upward; the cap is 72sp converted to pixels, for
        // example 144px when the scaled density is 2.
        int i = 20;
        float txtSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                72, resources.getDisplayMetrics());

        while (i < txtSize) {
            textPaint.setTextSize(i);
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            int txtWidth = bounds.width();
            int txtHeight = bounds.height();
            // At the first size that overflows, the previous step is used: if 20, 30 and 40 fit
            // but 50 is wider than the item, 40px is set. Text that already overflows at 20 gets
            // 10px.
            if (txtWidth > width || txtHeight > height) {
                float resultSize = i - 10;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resultSize);
                return;
            }

            i += 10;
        }

        // Reached only when no tried size overflowed, so the text takes the full 72sp cap in
        // pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
    }

    public void setClicklItemListener(OnItemClickListener clicklItemListener) {
        this.mItemClickListener = clicklItemListener;
    }

    public void setDeleteItemListener(OnItemClickListener deleteItemListener) {
        this.mDeleteClickListener = deleteItemListener;
    }

    /**
     * Calls the select listener for each tool whose content id matches, so duplicate ids give
     * several calls and no match gives none; nothing happens when no select listener is set.
     */
    public void performClickById(String id) {
        if (mItemClickListener == null) {
            return;
        }

        Iterator<Tool> iterator = tools.iterator();
        while (iterator.hasNext()) {
            Tool tool = iterator.next();
            if (tool.getProperties().getContent().id.equals(id)) {
                mItemClickListener.onItemClick(tool);
            }
        }
    }

    public void setEditItemListener(OnItemClickListener editItemListener) {
        this.mEditClickListener = editItemListener;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return tools.size();
    }

    /**
     * One OnClickListener serves the card, delete and edit views, and the view that was clicked
     * decides which callback gets the position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public IMyViewHolderClicks mListener;
        private CardView mCardView;
        private ImageButton mDeleteButton;
        private ImageButton mEditButton;
        private ProgressBar progressBar;


        public ViewHolder(View itemView, IMyViewHolderClicks listener) {
            super(itemView);

            mListener = listener;
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

            mDeleteButton = (ImageButton) itemView.findViewById(R.id.delete);
            mDeleteButton.setOnClickListener(this);

            mEditButton = (ImageButton) itemView.findViewById(R.id.edit);
            mEditButton.setOnClickListener(this);

            mCardView = (CardView) itemView.findViewById(R.id.card_view);
            mCardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition returns NO_POSITION for a row whose item was removed or whose
            // data changed before the next layout, so the click is dropped instead of indexing the
            // list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // The card is recognised by its type and the two buttons by their ids.
            if (view instanceof CardView) {
                mListener.onSelect((CardView) view, getAdapterPosition());
            } else if (view.getId() == R.id.delete) {
                mListener.onDelete(view, getAdapterPosition());
            } else if (view.getId() == R.id.edit) {
                mListener.onEdit(view, getAdapterPosition());
            }
        }

        public interface IMyViewHolderClicks {
            /**
             * handler click on card view
             * @param caller - card view
             * @param position
             */
            void onSelect(CardView caller, int position);

            /**
             * handler click on delete view
             * @param caller - image button
             * @param position
             */
            void onDelete(View caller, int position);

            /**
             * handler click on edit view
             * @param caller - image button
             * @param position
             */
            void onEdit(View caller, int position);


        }
    }


    /**
     * Receives the Tool of the clicked row; the same interface serves select, delete and edit.
     */
    public interface OnItemClickListener {
        void onItemClick(Tool item);
    }
}
