/*
 * Alert dialog with two choices, both of which set the hosting EditorActivityV2's result to
 * RESULT_OK. The positive button then saves the draft and the negative button closes the
 * connection. A host of any other class throws ClassCastException on the first button press.
 */
package com.dratavo.editor.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.dratavo.common_uses.dialog.BaseDialogFragment;
import com.dratavo.editor.activity.EditorActivityV2;
import com.dratavo.editor2.R;

public class L2FDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_l2f_title)
                .setMessage(R.string.dialog_l2f_text)

                .setPositiveButton(R.string.dialog_l2f_btn_pos, (dialog, which) -> {
                    EditorActivityV2 context = (EditorActivityV2) getActivity();
                    // getActivity() returns null once the fragment is detached, and then the
                    // button does nothing.
                    if (context == null) {
                        return;
                    }
                    // Sets the result before saveDraft, just as the negative button sets it before
                    // closeConnection.
                    context.setResult(Activity.RESULT_OK);
                    context.saveDraft();
                })

                .setNegativeButton(R.string.dialog_l2f_btn_neg, (dialog, which) -> {
                    EditorActivityV2 context = (EditorActivityV2) getActivity();
                    if (context == null) {
                        return;
                    }
                    context.setResult(Activity.RESULT_OK);
                    context.closeConnection();
                });

        return builder.create();
    }
}
