/*
 * Builds an error dialog for offline cases from a message, a header and an id; the constants below
 * are values for that id.
 */
package com.dratavo.common_uses.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class OfflineDialogFragment extends ErrorDialogFragment {

	public static final int OFFLINE_DIALOG_ID = 723;
	public static final int OFFLINE_DIALOG_TOOL_SELECTED_ID = 724;
	public static final int OFFLINE_DIALOG_GALLERY_SELECTED_ID = 725;

	public static DialogFragment newInstance(String errorMessage, String dialogMessage, int idType) {
		Bundle arguments = new Bundle();
		arguments.putString(ErrorDialogFragment.TAG_MESSAGE, errorMessage);
		arguments.putString(ErrorDialogFragment.TAG_HEADER, dialogMessage);
		arguments.putInt(TAG_ID, idType);
		// The result is an ErrorDialogFragment. A null dialogMessage is still stored, so the
		// dialog shows the default header with no colon split.
		DialogFragment dialog = new ErrorDialogFragment(idType);
		dialog.setArguments(arguments);
		return dialog;
	}

}
