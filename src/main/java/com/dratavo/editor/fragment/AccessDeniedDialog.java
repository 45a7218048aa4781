/*
 * Builds a two-button alert shown when access is denied. Its title is either one the caller
 * supplied or a default string about the project being busy. The caller sets the title and a
 * single click listener before the dialog is created. That one listener receives both the positive
 * receive-access button and the negative close button, so it must tell them apart by the button
 * value passed in. An empty title counts the same as none.
 */
package com.dratavo.editor.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.dratavo.common_uses.CustomTitleDialogBuilder;
import com.dratavo.common_uses.dialog.BaseDialogFragment;
import com.dratavo.editor2.R;

public class AccessDeniedDialog extends BaseDialogFragment {
    private String title;
    private DialogInterface.OnClickListener clickListener;

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity parent = getActivity();
        AlertDialog.Builder builder =
                new CustomTitleDialogBuilder(parent, R.style.DrataVoDialog);
        builder.setTitle(
                TextUtils.isEmpty(title)
                        ? parent.getResources().getString(R.string.dialog_factory_access_denied_project_busy)
                        : title)
                .setPositiveButton(parent.getResources().getString(R.string.dialog_factory_btn_receive_access),
                        clickListener)
                .setNegativeButton(R.string.dialog_factory_close, clickListener);
        return builder.create();
    }
}
