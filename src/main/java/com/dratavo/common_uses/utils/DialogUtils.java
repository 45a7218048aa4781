/*
 * Makes a bottom sheet dialog open fully expanded and dismiss instead of being dragged. An on-show
 * listener finds the Material bottom sheet frame, swaps in a SomeBehavior, expands it and attaches
 * a state callback. Dialogs that are not BottomSheetDialogs, or that lack the sheet view, are left
 * unchanged.
 */
package com.dratavo.common_uses.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogUtils {
    public static void disableGesturesAndShowAll(final Dialog dialog) {
        // Must be called before show(); setting an on-show listener replaces any earlier one.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = null;
            if (dialogInterface instanceof BottomSheetDialog) {
                bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            }
            if (bottomSheetDialog == null) {
                return;
            }
            FrameLayout bottomSheet = (FrameLayout)bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet == null)
                return;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)bottomSheet.getLayoutParams();
            final SomeBehavior behavior = new SomeBehavior();
            layoutParams.setBehavior(behavior);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Reassigning the modified params makes the coordinator pick up the new behavior.
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag start snaps back to expanded, so the sheet cannot be pulled
                    // partway.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // The offset is 1 only when fully expanded; any smaller value, such as 0.9 as
                    // the sheet begins moving down, dismisses the dialog.
                    if (slideOffset != 1f) {
                        dialog.dismiss();
                    }
                }
            });
        });
    }
}
