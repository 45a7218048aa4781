/*
 * Dialog that asks for a PIN in one text field and hands the typed text to an optional
 * ActionDoneListener. Either the positive button or the keyboard's Enter or Done action submits
 * the text. If no listener was set through setActionDoneListener before the user submits, the
 * input is simply dropped.
 */
package com.dratavo.editor.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dratavo.common_uses.CustomTitleDialogBuilder;
import com.dratavo.common_uses.dialog.BaseDialogFragment;
import com.dratavo.editor2.R;

public class PinDialog extends BaseDialogFragment {

    private ActionDoneListener actionDoneListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new CustomTitleDialogBuilder(getActivity(), R.style.DrataVoDialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with a null parent because setView attaches the view to the dialog afterwards.
        View rootView = inflater.inflate(R.layout.pin_dialog, null);

        EditText editName = (EditText) rootView.findViewById(R.id.pin_dialog_edittext);

        String enter = getResources().getString(R.string.form_action_fragment_continue_button);

        builder.setTitle(R.string.folders_fragment_dialog_pin_title)
            .setView(rootView)
            .setMessage(R.string.folders_fragment_dialog_pin_subtitle)
            .setPositiveButton(enter, (dialog, which) -> {
                if (actionDoneListener != null) {
                    actionDoneListener.onActionDone(editName.getText().toString());
                }
            });

        // Submits on a hardware Enter key event or the IME Done action. It uses
        // dismissAllowingStateLoss so closing does not throw if the state is already saved.
        // Returning false still lets the field run its default action handling.
        editName.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                if (actionDoneListener != null) {
                    actionDoneListener.onActionDone(editName.getText().toString());
                }
                dismissAllowingStateLoss();
            }

            return false;
        });

        return builder.create();
    }

    public void setActionDoneListener(ActionDoneListener actionDoneListener) {
        this.actionDoneListener = actionDoneListener;
    }

    public interface ActionDoneListener {
        void onActionDone(String pin);
    }

}
