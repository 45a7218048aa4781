/*
 * Keeps at most one loading dialog per activity, found and reused through the fragment tag.
 * showDialog either creates the dialog with the message in its arguments or updates the message of
 * the one already present, and dismissLoading removes it. The fragment builds a full-screen dialog
 * with an endlessly spinning progress view and reads its text from the arguments, so a recreated
 * dialog shows the last message.
 */
package com.dratavo.common_uses;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dratavo.common_uses.mvp_base.BaseActivity;

/**
 * The loading spinner, shown as a dialog over an activity. Every helper accepts a null or
 * finishing activity and then does nothing.
 */
public class LoadingDialogFragment extends DialogFragment {

    public static final String TAG = "LoadingDialogFragment";
    private static final String MESSAGE = "message";

    public static void showDialog(BaseActivity activity) {
        showDialog(activity, null);
    }

    public static void showDialog(BaseActivity activity, String message) {
        if (activity == null || activity.isFinishing()) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        // The tag lookup stops a second call from stacking another dialog on top.
        LoadingDialogFragment dialog = (LoadingDialogFragment) manager.findFragmentByTag(TAG);
        if (dialog == null) {
            dialog = new LoadingDialogFragment();
            Bundle args = new Bundle();
            args.putString(MESSAGE, message);
            dialog.setArguments(args);
            // Back and outside touches can't close it; only dismissLoading removes it.
            dialog.setCancelable(false);
            try {
                // Commits synchronously so the tag can be found at once; this throws
                // IllegalStateException while the manager is already executing transactions. State
                // loss is allowed so that a call made after onSaveInstanceState doesn't throw.
                manager.beginTransaction().add(dialog, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException executingTransactions) {
                // asked for while a fragment is being shown: it is added right after that
                manager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
            }
        } else if (message != null) {
            // A null message leaves the current text unchanged.
            dialog.setMessage(message);
        }
    }

    public static void publishLoadingProgress(BaseActivity activity, String message) {
        // Behaves exactly like showDialog: it creates the dialog when none is shown and otherwise
        // replaces its text.
        showDialog(activity, message);
    }

    public static void dismissLoading(BaseActivity activity) {
        if (activity == null) return;
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (dialog != null) {
            // State loss is allowed so that dismissing still works after the activity's state has
            // been saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.CustomDialog_NoInternet);
        View view = getLayoutInflater().inflate(R.layout.loading_dialog, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Rotates about the view's own centre, one full turn every 1200 ms at constant speed,
        // repeating forever.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1200);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        view.findViewById(R.id.progressBar).startAnimation(rotate);
        ((TextView) view.findViewById(R.id.text_progress)).setText(requireArguments().getString(MESSAGE));
        return dialog;
    }

    private void setMessage(String message) {
        // Also stored in the arguments, so the dialog rebuilt after recreation shows the new text.
        requireArguments().putString(MESSAGE, message);
        Dialog dialog = getDialog();
        // The dialog is null until onCreateDialog has run, and then the stored argument alone
        // carries the message.
        if (dialog != null) {
            ((TextView) dialog.findViewById(R.id.text_progress)).setText(message);
        }
    }
}
