/*
 * Bottom-sheet dialog that lets the user take a photo with the camera or pick one from the
 * gallery. Each choice is reported through onPositiveClick with its choice id and PHOTO_DIALOG_ID,
 * while the close button only dismisses.
 */
package com.dratavo.common_uses.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dratavo.common_uses.R;

public class FormFillerTakePhotoDialog extends AbstractBottomSheetsStandardDialogFragment {

	public static final int PHOTO_DIALOG_ID = 12112;
	public static final int PHOTO_CAMERA_ID = 12113;
	public static final int PHOTO_GALLERY_ID = 12114;

	public static void show(Activity activity, FragmentManager fragmentManager) {
		// Returns without showing anything when the activity is finishing.
		if (activity.isFinishing()) return;
		FormFillerTakePhotoDialog dialog = new FormFillerTakePhotoDialog();
		// Added under its class name with an asynchronous commit that does not throw after state
		// is saved.
		fragmentManager.beginTransaction()
				.add(dialog, FormFillerTakePhotoDialog.class.getName())
				.commitAllowingStateLoss();
	}

	public FormFillerTakePhotoDialog() {
		super(PHOTO_DIALOG_ID);
	}

	@Override
	public Dialog customizeDialog(Dialog dialog) {
		dialog.setContentView(R.layout.form_filler_dialog_take_picture);
		View close = dialog.findViewById(R.id.close);
		close.setOnClickListener(v -> dismissAllowingStateLoss());

		View fromCamera = dialog.findViewById(R.id.from_camera);
		// The camera choice is reported before the dialog is dismissed, the gallery choice after.
		fromCamera.setOnClickListener(v->{
			onPositiveClick( PHOTO_CAMERA_ID, PHOTO_DIALOG_ID);
			dismissAllowingStateLoss();
		});
		View fromGallery = dialog.findViewById(R.id.from_gallery);
		fromGallery.setOnClickListener(v->{
			dismissAllowingStateLoss();
			onPositiveClick(PHOTO_GALLERY_ID, PHOTO_DIALOG_ID);
		});
		return dialog;
	}
}
