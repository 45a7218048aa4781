/*
 * Gives dialog fragments a numeric id and passes button and cancel events to the host activity,
 * which must implement CustomDialog.ClickListener. The id goes with each event so that one
 * activity can tell its dialogs apart. The listener is set in onAttach and cleared in onDetach.
 */
package com.dratavo.common_uses.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

public abstract class AbstractDialog extends DialogFragment {

    /**
     * Set once by the constructor and passed to the activity with each click event.
     */
    public int DIALOG_ID;

    private CustomDialog.ClickListener activityCallback;

    public AbstractDialog(int dialog_id) {
        this.DIALOG_ID = dialog_id;
    }

    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the callback null, and the next line
        // then throws NullPointerException with this message.
        activityCallback = (context instanceof CustomDialog.ClickListener) ? (CustomDialog.ClickListener) context : null;
        Objects.requireNonNull(activityCallback, "Activity must implement CustomDialog.ClickListener interface!");
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps the fragment from holding a detached activity; later events
        // are then ignored by the null checks.
        activityCallback = null;
        super.onDetach();
    }

    public void onPositiveClick(Object data) {
        if (activityCallback != null)
            activityCallback.onClickPositive(data, DIALOG_ID);
    }

    public void onNegativeClick() {
        activityCallback.onNegativeClick(DIALOG_ID);
    }

    /**
     * These overloads report the given dialog_id instead of DIALOG_ID, so a subclass can send
     * events under a different id.
     */
    public void onPositiveClick(Object data, int dialog_id) {
        if (activityCallback != null)
            activityCallback.onClickPositive(data, dialog_id);
    }

    public void onNegativeClick(int dialog_id) {
        if (activityCallback != null)
            activityCallback.onNegativeClick(dialog_id);
    }

    public void onCancelled(int dialog_id) {
        if (activityCallback != null)
            activityCallback.onCanceled(dialog_id);
    }
}
