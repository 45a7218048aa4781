/*
 * Base dialog fragment that stores its runtime class name in TAG and shows its content as an
 * ordinary embedded view when no dialog was created.
 */
package com.dratavo.common_uses.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    public String TAG;

    public BaseDialogFragment() {
        // getClass runs on the real subclass, so each subclass gets its own simple name, for
        // example "SettingsDialog".
        TAG = getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // this makes non-modal dialog. Actually doesn't make it visually dialog.
        if (getDialog() == null)
            setShowsDialog(false);
    }
}
