/*
 * Shows a list of completion actions, as a themed dialog on large screens or as a fully expanded
 * bottom sheet otherwise. newInstance packs the FeatureItem list into the arguments, and
 * onCreateDialog reads it back and hands it to DoneAdapter. The adapter drops the "done.sms"
 * entry, builds an id-to-icon map and inserts blank items as group dividers. Tapping an action
 * dismisses the dialog and passes the chosen item with DIALOG_ID to the host's
 * CustomDialog.ClickListener, which onAttach requires the host to implement.
 */
package com.dratavo.editor.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.dialog.CustomDialog;
import com.dratavo.editor2.R;
import com.dratavo.protocol.Properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DoneDialogFragment
        extends DialogFragment {

    /**
     * Sent as the id argument of onClickPositive for every chosen item.
     */
    public static final int DIALOG_ID = -1;
    public static final String DIALOG_TAG = "DONE_DIALOG";
    private static final String TAG_ITEMS = "items";

    /**
     * Ids that addDividers uses to split the list into groups: share, s2s and l2f form one group,
     * myforms stands apart, and every other id with an icon forms another.
     */
    private final String MY_DOCS_KEY = "done.myforms";
    private final String L2F_KEY = "done.l2f";
    private final String S2S_KEY = "done.s2s";
    private final String SHARE_KEY = "done.share";

    private CustomDialog.ClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity the custom dialog and its list cannot be built, so the default
        // dialog is returned instead.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        Dialog d = provideDialog();
        d.setContentView(R.layout.dialog_done);

        View tvHeader = d.findViewById(R.id.tvHeader);
        // Tapping the header closes the dialog; the state-loss variant avoids an exception if the
        // host has already saved its state.
        tvHeader.setOnClickListener((view -> dismissAllowingStateLoss()));

        RecyclerView rvContent = d.findViewById(R.id.rvContent);
        // Items are read from the arguments on each creation, so the list survives recreation of
        // the fragment.
        rvContent.setAdapter(new DoneAdapter(provideItems()));
        rvContent.setLayoutManager(new LinearLayoutManager(null));

        return d;
    }

    private Dialog provideDialog() {
        if (Utils.isLargeScreen(getActivity())) {
            return new AppCompatDialog(getActivity(), R.style.Theme_MyDialog);
        } else {
            BottomSheetDialog d = new BottomSheetDialog(getActivity());
            // Once shown, the sheet is expanded so the whole list is visible without dragging it
            // up; this needs the sheet container view from the Material bottom sheet layout.
            d.setOnShowListener(dialogInterface -> {

                BottomSheetDialog d1 = dialogInterface instanceof BottomSheetDialog ? (BottomSheetDialog) dialogInterface : null;
                if (d1 == null) return;

                FrameLayout bottomSheet = d1.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            });

            return d;
        }
    }

    public static DoneDialogFragment newInstance(List<Properties.FeatureItem> items) {
        Bundle args = new Bundle();
        // The list travels as a Parcelable array in the arguments, so it must not be null.
        args.putParcelableArray(TAG_ITEMS, items.toArray(new Properties.FeatureItem[items.size()]));

        DoneDialogFragment fragment = new DoneDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private List<Properties.FeatureItem> provideItems() {
        // Arguments are only set by newInstance, so a fragment created any other way fails here.
        Parcelable[] array = getArguments().getParcelableArray(TAG_ITEMS);
        return Properties.FeatureItem.getArray(array);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("DONE", "onAttach: ");
        // Fails fast with a NullPointerException if the host context does not implement the
        // listener, instead of failing later on a tap.
        listener = context instanceof CustomDialog.ClickListener ? ((CustomDialog.ClickListener) context) : null;
        Objects.requireNonNull(listener, "Activity doesn't implement CustomDialog.ClickListener!");
    }

    @Override
    public void onDetach() {
        // Cleared so no reference to a detached host is kept; the click handler checks for null
        // before calling it.
        listener = null;
        super.onDetach();
    }

    /**
     * Binds the action list to text rows with icons, plus 1-pixel divider rows between action
     * groups.
     */
    private class DoneAdapter extends RecyclerView.Adapter<DoneAdapter.DoneHolder> {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_DIVIDER = 1;

        private List<Properties.FeatureItem> items;
        private Map<String, Integer> icons = new HashMap<>();

        public DoneAdapter(List<Properties.FeatureItem> items) {
            this.items = items;

            // Order matters: addDividers reads the icon map to form its groups, so initIcons must
            // run before it.
            removeSmsFeatureItem();
            initIcons();
            addDividers();
        }

        @Override
        public DoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final DoneHolder vh;
            // Dividers are bare 1-pixel-high grey views indented from the left by a dimension
            // resource, with no text.
            if (viewType == TYPE_DIVIDER) {
                View divider = new View(parent.getContext());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 1);

                lp.setMargins(
                        parent.getContext().getResources().getDimensionPixelOffset(R.dimen.done_dialog_left_divider),
                        0, 0, 0);

                divider.setLayoutParams(lp);
                divider.setBackgroundColor(Color.parseColor("#d8d8d8"));
                vh = new DoneHolder(divider);

            } else {
                vh = new DoneHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_dialog_done, parent, false));
            }
            return vh;
        }

        @Override
        public int getItemViewType(int position) {
            Properties.FeatureItem item = items.get(position);
            // Dividers are the blank FeatureItems inserted by addDividers, whose id and label are
            // both null.
            return item.id == null && item.label == null ? TYPE_DIVIDER : TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(DoneHolder holder, final int position) {
            // Divider holders have a null myItemView, so binding must stop before any text is set.
            if (getItemViewType(position) == TYPE_DIVIDER) {
                return;
            }
            holder.myItemView.setText(items.get(position).label);
            holder.myItemView.setCompoundDrawablesWithIntrinsicBounds(
                    provideDrawable(position, holder.myItemView.getContext()),
                    null, null, null);
            holder.myItemView.setOnClickListener(view -> {
                // The dialog is dismissed first, then the item at this position is reported
                // together with DIALOG_ID.
                dismissAllowingStateLoss();
                if (DoneDialogFragment.this.listener != null) {
                    DoneDialogFragment.this.listener.
                            onClickPositive(items.get(position), DIALOG_ID);
                }
            });

            // Only the final row, counted after dividers are inserted, gets the orange text color.
            if (position == items.size() - 1) {
                holder.myItemView.setTextColor(Color.parseColor("#ff9000"));
            }
        }

        private Drawable provideDrawable(int position, Context context) {
            // Ids absent from the icon map, such as a divider's null id, give no icon.
            Integer drawableRes = icons.get(items.get(position).id);
            return drawableRes != null ? context.getResources().getDrawable(drawableRes) : null;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }


        // Inserts empty items (rendered as dividers) between groups of actions
        private void addDividers() {

            // With zero or one item there is nothing to separate.
            if (items.size() <= 1) {
                return;
            }

            List<String> keysIncludeView1 = new ArrayList<>();
            List<String> keysIncludeView2 = new ArrayList<>();

            // Every id in the icon map except myforms falls into one of two groups, so only mapped
            // ids can trigger a divider.
            for (Map.Entry<String, Integer> val : icons.entrySet()) {
                if (!val.getKey().equals(MY_DOCS_KEY)) {
                    if (val.getKey().equals(SHARE_KEY)
                            || val.getKey().equals(S2S_KEY)
                            || val.getKey().equals(L2F_KEY)) {
                        keysIncludeView1.add(val.getKey());
                    } else {
                        keysIncludeView2.add(val.getKey());
                    }
                }
            }

            List<Integer> dividerIndex = new ArrayList<>();

            // A divider goes before item i when it starts a new group: for print, share, myforms,
            // index 1 (print then share) and index 2 (share then myforms) are collected.
            for (int i = 1; i < items.size(); i++) {
                String mItem = items.get(i).id;
                String mPrevItem = items.get(i - 1).id;

                if (keysIncludeView2.contains(mPrevItem) && (keysIncludeView1.contains(mItem)
                        || mItem.equals(MY_DOCS_KEY))) {
                    dividerIndex.add(i);
                }
                if (keysIncludeView1.contains(mPrevItem) && mItem.equals(MY_DOCS_KEY)) {
                    dividerIndex.add(i);
                }
            }
            // Inserting from the highest index down keeps earlier indices valid; for the example,
            // inserting at 2 then 1 gives print, divider, share, divider, myforms.
            Collections.reverse(dividerIndex);
            for (Integer index : dividerIndex) {
                items.add(index, new Properties.FeatureItem());
            }
        }

        private void initIcons() {
            icons.put("done.print", R.drawable.action_prefix_print);
            icons.put("done.email", R.drawable.action_prefix_email);
            icons.put("pMail", R.drawable.action_prefix_email);
            icons.put("done.fax", R.drawable.action_prefix_fax);
            icons.put("done.saveas", R.drawable.action_prefix_save_as);
            icons.put("done.savetocloud", R.drawable.save_to_cloud);
            icons.put("done.share", R.drawable.action_prefix_share);
            icons.put("done.s2s", R.drawable.action_prefix_send_to_sign);
            icons.put("done.l2f", R.drawable.action_prefix_embed);
            icons.put("done.myforms", R.drawable.ic_return_done_dialog);
        }

        /**
         * Each item must have a non-null id here, since equals is called on it directly.
         */
        private void removeSmsFeatureItem() {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id.equals("done.sms")) {
                    items.remove(i);
                }
            }
        }

        protected class DoneHolder
                extends RecyclerView.ViewHolder {

            private final TextView myItemView;

            public DoneHolder(View itemView) {
                super(itemView);

                // Divider views are plain Views, so this is null for them; item rows rely on the
                // inflated layout's root being a TextView.
                myItemView = itemView instanceof TextView ? (TextView) itemView : null;
            }
        }
    }
}
