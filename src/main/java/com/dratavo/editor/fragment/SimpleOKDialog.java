/*
 * A DialogFragment with one message and an OK button. Call setMessage and setOnOkListener before
 * the dialog is shown, because onCreateDialog reads both fields at that moment. A null message
 * shows no text, and a null listener makes OK simply close the dialog.
 */
package com.dratavo.editor.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratavo.editor2.R;

/** A message with one OK button. */
public class SimpleOKDialog extends DialogFragment {

    private String message;
    private DialogInterface.OnClickListener onOkListener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnOkListener(DialogInterface.OnClickListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok, onOkListener)
                .create();
    }
}
