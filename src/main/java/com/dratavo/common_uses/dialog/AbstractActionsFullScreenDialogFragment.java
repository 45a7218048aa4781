/*
 * Shows a dialog fragment with the full-screen dialog theme and sizes its window after it starts
 * and again after every configuration change. On large screens the window fills the full height,
 * is pinned to the right, and takes a share of the display width set by two integer resources. On
 * other screens it spans the full width, wraps its height and sits at the bottom. In both cases,
 * touching outside the window cancels it.
 */
package com.dratavo.common_uses.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dratavo.common_uses.R;

public abstract class AbstractActionsFullScreenDialogFragment extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return R.style.FullScreenDialogTheme;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the layout is applied here and not earlier.
        requestDialogLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getDialog() != null) {
            // Recomputes the size after a rotation or resize, because the earlier width came from
            // the old display size.
            requestDialogLayout();
        }
    }

    private void requestDialogLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Scale content holder of dialog
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width;
            int height;

            if (getResources().getBoolean(R.bool.large_screen)) {
                // Multiplying before dividing keeps integer precision. With a 1200 px display and
                // resource values of 40 and 100, this gives 1200 * 40 / 100 = 480, whereas
                // dividing 40 by 100 first would give 0.
                width = size.x * getResources().getInteger(R.integer.percent_of_right_drawer_right_side) /
                        getResources().getInteger(R.integer.drawer_percents_sum);
                height = size.y;
                dialog.getWindow().setGravity(Gravity.RIGHT);
            } else {
                width = size.x;
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            dialog.getWindow()
                    .setLayout(width, height);
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
