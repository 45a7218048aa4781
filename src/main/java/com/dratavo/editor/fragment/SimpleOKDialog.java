package com.dratavo.editor.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratavo.editor2.R;

/**
 * A message with one OK button. The message is kept in the arguments, so a recreated dialog shows
 * it again; the listener is not, and the host sets it again on the restored dialog.
 */
public class SimpleOKDialog extends DialogFragment {

    private static final String KEY_MESSAGE = "message";

    private DialogInterface.OnClickListener onOkListener;

    public void setMessage(String message) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        setArguments(args);
    }

    public void setOnOkListener(DialogInterface.OnClickListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString(KEY_MESSAGE))
                .setPositiveButton(R.string.btn_ok, onOkListener)
                .create();
    }
}
