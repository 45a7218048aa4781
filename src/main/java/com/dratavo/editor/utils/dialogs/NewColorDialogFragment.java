/*
 * Bottom-sheet color picker that reports a new color when it closes. newInstance stores the
 * starting color and a caller-chosen dialog id in the arguments, and onCreate restores the working
 * color and replaces DIALOG_ID with that id. Each selection in the picker only updates the working
 * color. When the dialog is dismissed, the color is reported through onPositiveClick and to a
 * TextSettingsDialogFragment parent, but only if it differs from the starting color.
 */
package com.dratavo.editor.utils.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dratavo.common_uses.dialog.AbstractBottomSheetsStandardDialogFragment;
import com.dratavo.editor2.R;

import yuku.ambilwarna.ColorPickerView;

public class NewColorDialogFragment
        extends AbstractBottomSheetsStandardDialogFragment
        implements ColorPickerView.ColorListener {

    public static final String TAG_COLOR = "COLOR";
    public static final String TAG_ID = "ID";
    public static final int ID = 11;
    /**
     * Ids one and two above ID, that is 12 and 13, for the extended background and border color
     * variants.
     */
    public static final int DIALOG_ID_CHANGE_BG_COLOR_EXTEND = ID + 1;
    public static final int DIALOG_ID_CHANGE_BORDER_COLOR_EXTEND = DIALOG_ID_CHANGE_BG_COLOR_EXTEND + 1;
    private int color;


    public static NewColorDialogFragment newInstance(int color, int id) {
        Bundle arguments = new Bundle();
        arguments.putInt(TAG_COLOR, color);
        arguments.putInt(TAG_ID, id);

        NewColorDialogFragment fragment = new NewColorDialogFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    public NewColorDialogFragment() {
        // ID (11) is the default dialog id; onCreate replaces it with the id from the arguments.
        super(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both the starting color and the dialog id come only from the arguments, so creation
        // without newInstance is rejected.
        if (getArguments() == null) {
            throw new NullPointerException("CARAMBA! Use #newInstance() to create " +
                    getClass().getSimpleName() + "!");
        }

        // After recreation, the in-progress color saved by onSaveInstanceState takes precedence
        // over the starting color in the arguments.
        this.color = savedInstanceState == null
                ? ((getArguments() != null) ? getArguments().getInt(TAG_COLOR) : Color.BLACK)
                : savedInstanceState.getInt(TAG_COLOR);

        DIALOG_ID = getArguments().getInt(TAG_ID);
    }

    @Override
    public Dialog customizeDialog(Dialog dialog) {

        dialog.setContentView(R.layout.v2_dialog_color_picker_main);

        TextView tvHeader = dialog.findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(R.string.dialog_text_color_title);
            tvHeader.setOnClickListener(v -> dismissAllowingStateLoss());
        }

        ColorPickerView colorPicker = dialog.findViewById(R.id.colorPicker);

        if (colorPicker != null) {
            colorPicker.setColorListener(this);
            colorPicker.setColor(color);
        }

        // If the bottom sheet container is not found in this dialog, no drag callback is
        // installed.
        setIgnoreTouchBehavior(dialog);

        return dialog;

    }

    private void setIgnoreTouchBehavior(Dialog dialog) {
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Any drag is snapped back to the expanded state, so swipes on the picker
                    // neither move nor hide the sheet.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View view, float v) {

                }
            });
        }
    }

    @Override
    public void onColorSelected(int color) {
        // The choice is only recorded here; it is reported when the dialog is dismissed.
        this.color = color;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Compared with the starting color from the arguments, not the saved one, so going from
        // black to red and back to black reports nothing.
        if (color == getArguments().getInt(TAG_COLOR)) {
            return;
        }
        super.onPositiveClick(color);
        Fragment parentFragment = getParentFragment();
        // The parent is notified directly as well, but only when it is a
        // TextSettingsDialogFragment.
        if (parentFragment != null && parentFragment instanceof TextSettingsDialogFragment) {
            ((TextSettingsDialogFragment) parentFragment).onColorChanged(color);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the in-progress color across recreation; onCreate reads it back under the same
        // key.
        outState.putInt(TAG_COLOR, color);
        super.onSaveInstanceState(outState);
    }
}
