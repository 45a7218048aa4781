/*
 * Blocking dialog with a spinning loading indicator, shown and dismissed by DialogFactory's
 * blockable-dialog methods under TAG. Neither back press nor an outside touch can close it.
 */
package com.dratavo.common_uses.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.dratavo.common_uses.R;

public class NoInternetFragmentDialog extends DialogFragment {

    public static final String TAG = NoInternetFragmentDialog.class.getSimpleName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() == null)
            return super.onCreateDialog(savedInstanceState);

        // Rotates a full turn around the image centre every 750 ms at constant speed, and keeps
        // repeating while the dialog is shown.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(750);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);

        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog_NoInternet);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_no_connection, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = (ImageView) dialog.findViewById(R.id.loading_indicator);
        imageView.setAnimation(rotate);
        rotate.start();
        // Cancelation is turned off on both the dialog and the fragment; DialogFragment applies
        // its own flag to the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }
}
