/*
 * A bottom-sheet dialog that lets the user pick one text for a TextTool from its dropdown items,
 * with an optional trailing "enter own text" entry. getInstance packs the items, the current text
 * and the template's allowCustomText flag into the arguments, and onCreate reads them back and
 * takes the hosting activity as the TextSelectionListener. customizeDialog then builds the list,
 * picks the initial checkmark and wires the buttons. Row taps, cancel and OK are all reported
 * through onTextSelected, and cancel also calls onSkip.
 */
package com.dratavo.editor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratavo.common_uses.dialog.AbstractBottomSheetsStandardDialogFragment;
import com.dratavo.editor2.R;
import com.dratavo.widget.newtool.TextSelectionListener;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.TextToolTemplate;

public class DropdownDialog extends AbstractBottomSheetsStandardDialogFragment {

    /**
     * Bundle keys shared by getInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ITEMS_KEY = "ITEMS_KEY";
    private static final String TEXT_KEY = "TEXT_KEY";
    private static final String ALLOW_CUSTOM_TEXT_KEY = "ALLOW_CUSTOM_TEXT_KEY";

    private TextSelectionListener listener;
    private String[] items;
    private String text;
    /**
     * Text as it was when the dialog opened; cancel reports it back to undo any selection made
     * while the dialog was showing.
     */
    private String initialValue;
    private boolean allowCustomText;

    public static void showDropDownDialog(@NonNull AppCompatActivity activity, @NonNull TextTool tool) {
        if (activity.isFinishing()) {
            return;
        }
        DropdownDialog dialog = getInstance(tool);
        dialog.show(activity.getSupportFragmentManager(), "DropdownDialog");
    }

    public static DropdownDialog getInstance(TextTool tool) {
        DropdownDialog dialog = new DropdownDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArray(ITEMS_KEY, tool.getDropDownItems());
        bundle.putString(TEXT_KEY, tool.getText());
        // Assumes the tool's template is a TextToolTemplate; any other template type throws
        // ClassCastException here.
        bundle.putBoolean(ALLOW_CUSTOM_TEXT_KEY, ((TextToolTemplate) tool.getProperties().getTemplate()).allowCustomText);
        dialog.setArguments(bundle);
        // onCreate overwrites text and initialValue from the bundle, so the bundle values are the
        // ones the dialog ends up using.
        dialog.setText(tool.getText());
        return dialog;
    }

    public DropdownDialog() {
        super(0);
    }

    /**
     * Also sets initialValue, which cancel restores; onCreate sets both from arguments.
     */
    public void setText(String text) {
        this.text = text;
        this.initialValue = text;
    }

    /**
     * Linear search that returns the first index whose item equals text, or -1 when no item
     * matches, including when text is null.
     */
    private int getTextPosition() {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(text)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement TextSelectionListener, or this cast throws
        // ClassCastException.
        listener = (TextSelectionListener) getActivity();
        text = getArguments().getString(TEXT_KEY);
        initialValue = text;
        items = getArguments().getStringArray(ITEMS_KEY);
        allowCustomText = getArguments().getBoolean(ALLOW_CUSTOM_TEXT_KEY);
    }

    @NonNull
    @Override
    public Dialog customizeDialog(@NonNull Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_dropdown_v2);
        RecyclerView itemsView = dialog.findViewById(R.id.items);

        // Appends the "enter own text" entry as the last item, e.g. 3 items become 4 with the
        // custom entry at index 3. A null item array is treated as empty first.
        if (items == null) {
            items = new String[0];
        }

        if (allowCustomText) {
            String[] customItems = new String[items.length + 1];
            System.arraycopy(items, 0, customItems, 0, items.length);
            customItems[customItems.length - 1] = getContext().getString(R.string.enter_own_text);
            items = customItems;
        }

        // A normal row only updates text and reports it at once, leaving the dialog open. With 3
        // items plus the custom entry, tapping index 3 dismisses the dialog and reports "" with
        // isCustom true.
        ItemAdapter adapter = new ItemAdapter(position -> {
            text = items[position];
            boolean isCustom = false;

            if (allowCustomText && position == items.length - 1) {
                // Dismisses before the report, so the listener runs after the dialog has been
                // asked to close.
                dismiss();
                text = "";
                isCustom = true;
            }

            listener.onTextSelected(text, isCustom);
        });
        itemsView.setAdapter(adapter);
        itemsView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Checks the current text's row if it is listed, otherwise the custom entry when allowed.
        // Failing both, it falls back to row 0 and reports that item straight away, so just
        // opening the dialog changes the text to items[0]. With no items the text stays as it was
        // and no row gets checked.
        if (getTextPosition() >= 0) {
            adapter.setSelectedPosition(getTextPosition());
        } else if (allowCustomText) {
            adapter.setSelectedPosition(items.length - 1);
        } else {
            if (items.length > 0) {
                text = items[0];
            }
            listener.onTextSelected(text, false);
            adapter.setSelectedPosition(0);
        }

        // Cancel closes the dialog, restores the opening value as non-custom and then signals a
        // skip, in that order.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onTextSelected(initialValue, false);
                listener.onSkip();
            }
        });

        // OK reports the current text with isCustom set to true, whichever row was picked.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onTextSelected(text, true);
            }
        });

        // Removing FLAG_DIM_BEHIND leaves the content behind the sheet undimmed.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Once the dialog is shown, the bottom sheet is forced to the expanded state so the whole
        // list is visible without dragging. Non-BottomSheetDialog dialogs, or a missing sheet
        // view, are left as they are.
        dialog.setOnShowListener(dialog1 -> {
            if (!(dialog1 instanceof BottomSheetDialog)) {
                return;
            }
            BottomSheetDialog dialog2 = (BottomSheetDialog) dialog1;
            View bottomSheet = dialog2.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return dialog;
    }

    /**
     * A non-static inner class that reads the dialog's items array directly, so the custom entry
     * must be appended before the adapter is attached. Row 0 is checked until setSelectedPosition
     * is called.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

        private OnItemClickListener onItemClickListener;
        private int selectedPosition = 0;

        public ItemAdapter(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // Rebinds every row so the previously checked row loses its checkmark.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dropdown_v2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.textView.setText(items[position]);
            holder.textView.setChecked(position == selectedPosition);

            // Each click handler keeps the position it was bound with, and it moves the checkmark
            // before running the dialog's callback.
            holder.itemView.setOnClickListener(view -> {
                setSelectedPosition(position);
                onItemClickListener.onClick(position);
            });
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {

            CheckedTextView textView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.item);
            }
        }
    }


    interface OnItemClickListener {
        void onClick(int position);
    }
}
