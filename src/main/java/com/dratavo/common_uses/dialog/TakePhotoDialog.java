/*
 * A bottom-sheet dialog that lets the user pick a photo source. It reports the choice through
 * onPositiveClick: the camera or gallery id is passed as the first argument and
 * TAKE_PHOTO_DIALOG_ID as the second.
 */
package com.dratavo.common_uses.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.dratavo.common_uses.R;

public class TakePhotoDialog extends AbstractBottomSheetsStandardDialogFragment{

    public static final int TAKE_PHOTO_DIALOG_ID = 12112;

    public static final int TAKE_PHOTO_CAMERA_ID = 12113;
    public static final int TAKE_PHOTO_GALLERY_ID = 12114;

    /**
     * Adds the dialog only if the activity is not finishing. It uses commitAllowingStateLoss, so
     * the add still goes through when state is already saved, but it may be lost on restore.
     */
    public static void show(Activity activity, FragmentManager fragmentManager){
        if (!activity.isFinishing()) {
            TakePhotoDialog newFragment = new TakePhotoDialog();

            fragmentManager
                    .beginTransaction()
                    .add(newFragment, TakePhotoDialog.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    public TakePhotoDialog(){
        super(TAKE_PHOTO_DIALOG_ID);
    }

    @Override
    public Dialog customizeDialog(Dialog dialog) {
        dialog.setContentView(R.layout.dialog_take_picture);
        dialog.findViewById(R.id.close).setOnClickListener(v -> dismissAllowingStateLoss());
        // The camera handler reports the choice before it dismisses the dialog.
        dialog.findViewById(R.id.from_camera).setOnClickListener(v -> {
            onPositiveClick(TAKE_PHOTO_CAMERA_ID, TAKE_PHOTO_DIALOG_ID);
            dismissAllowingStateLoss();
        });

        // The gallery handler dismisses the dialog first and reports afterwards, which is the
        // reverse of the camera handler.
        dialog.findViewById(R.id.from_gallery).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            onPositiveClick(TAKE_PHOTO_GALLERY_ID, TAKE_PHOTO_DIALOG_ID);
        });

        return dialog;
    }
}
