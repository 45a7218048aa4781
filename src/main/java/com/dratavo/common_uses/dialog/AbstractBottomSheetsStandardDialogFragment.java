/*
 * Builds the dialog for a fragment and picks the dialog type by screen size. Large screens get a
 * plain AppCompatDialog with a custom theme; other screens get a material BottomSheetDialog that
 * opens fully expanded. Each subclass finishes the dialog in customizeDialog, and the dialog it
 * returns is the one shown.
 */
package com.dratavo.common_uses.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratavo.common_uses.R;
import com.dratavo.common_uses.Utils;

public abstract class AbstractBottomSheetsStandardDialogFragment extends AbstractDialog {

    public AbstractBottomSheetsStandardDialogFragment(int dialogId) {
        super(dialogId);
    }

    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() == null) {
            // With no activity to build a dialog from, this falls back to the default
            // DialogFragment dialog and skips customizeDialog.
            return super.onCreateDialog(savedInstanceState);
        }

        Dialog dialog;
        if (Utils.isLargeScreen(getActivity())){
            dialog = new AppCompatDialog(getActivity(), R.style.Theme_MyDialog);
        }else {
            dialog = new BottomSheetDialog(getActivity());
        }

        // Expand the bottom sheet completely upon loading:
        if (dialog instanceof BottomSheetDialog) {
            dialog.setOnShowListener(getExpandedBottomSheetShowListener());
        }

        return customizeDialog(dialog);
    }

    /**
     * Called last in onCreateDialog with the chosen dialog; the subclass may return the same
     * dialog or a different one.
     */
    public abstract Dialog customizeDialog(final Dialog dialog);

    /*
     * Expands the bottom sheet once the dialog is shown.
     */
    public static DialogInterface.OnShowListener getExpandedBottomSheetShowListener() {
        return dialog -> {
            // The cast only works for BottomSheetDialog, so this listener must be attached only to
            // that type, as onCreateDialog does. The frame is looked up by the material library's
            // design_bottom_sheet id.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Without this, the sheet would open at its collapsed peek height instead of fully
                // expanded.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        };
    }
}
