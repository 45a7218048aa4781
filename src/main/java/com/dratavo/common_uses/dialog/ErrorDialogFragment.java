/*
 * Error dialog fragment that shows a header, a message and one OK button in a custom layout 288dp
 * wide. Factory methods pack the header, message, an optional id and an optional extra bundle into
 * the arguments. onCreateDialog reads them, takes the header from the message when none was given,
 * and wires OK to onPositiveClick with the extra bundle and the id, then dismisses. Cancelling
 * reports the same id to onCancelled, and OfflineDialogFragment fills the same argument keys.
 */
package com.dratavo.common_uses.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.dratavo.common_uses.R;

public class ErrorDialogFragment extends AbstractDialog {

	/**
	 * Key of the nested bundle handed back to onPositiveClick when OK is tapped.
	 */
	public static final String TAG_ADDITIONAL_ARGUMENTS = "additionalArguments";
	protected static final String TAG_ID = "ID";
	protected static final String TAG_HEADER = "HEADER";
	protected static final String TAG_MESSAGE = "MESSAGE";
	public static final int ERROR_DIALOG_ID = 123;

	private int dialogId;

	public ErrorDialogFragment() {
		this(ERROR_DIALOG_ID);
	}

	public ErrorDialogFragment(int type) {
		super(type);
	}

	/**
	 * Shows dialog with default header.
	 */
	public static DialogFragment newInstance(String message) {
		return newInstance(null, message);
	}

	/**
	 * Shows dialog with custom header
	 */
	public static DialogFragment newInstance(String header, String message) {
		return newInstance(header, message, null);
	}

	public static DialogFragment newInstance(String header, String message, Bundle additionalArguments) {
		Bundle arguments = new Bundle();
		// A null header is left out, so initMessageAndHeader treats the header as absent and tries
		// the colon split.
		if (header != null) {
			arguments.putString(TAG_HEADER, header);
		}
		arguments.putString(TAG_MESSAGE, message);
		if (additionalArguments != null) {
			arguments.putBundle(TAG_ADDITIONAL_ARGUMENTS, additionalArguments);
		}
		DialogFragment dialog = new ErrorDialogFragment();
		dialog.setArguments(arguments);
		return dialog;
	}

	/**
	 * Shows dialog with default header.
	 */
	public static DialogFragment newInstance(String message, int id) {
		DialogFragment dialog = newInstance(null, message);
		// The id is added after the base arguments are built; without it initId uses
		// ERROR_DIALOG_ID.
		dialog.getArguments().putInt(TAG_ID, id);
		return dialog;
	}

	/**
	 * Shows dialog with default header.
	 */
	public static DialogFragment newInstance(String message, int id, Bundle additionalArguments) {
		DialogFragment dialog = newInstance(null, message, additionalArguments);
		dialog.getArguments().putInt(TAG_ID, id);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (getActivity() == null) {
			return super.onCreateDialog(savedInstanceState);
		}

		Dialog dialog = new AppCompatDialog(getActivity(), R.style.Theme_MyDialog);
		dialog.setContentView(R.layout.dialog_error_common_uses);
		// Outside taps do not dismiss the dialog, but back press still cancels it and reaches
		// onCancel.
		dialog.setCanceledOnTouchOutside(false);
		initMessageAndHeader(dialog);
		initId();
		View okButton = dialog.findViewById(R.id.btnOk);
		okButton.setOnClickListener(v -> {
			Bundle bundle = null;
			if (getArguments() != null && getArguments().getBundle(TAG_ADDITIONAL_ARGUMENTS) != null) {
				bundle = getArguments().getBundle(TAG_ADDITIONAL_ARGUMENTS);
			}
			onPositiveClick(bundle, dialogId);
			dismissAllowingStateLoss();
		});
		Window window = dialog.getWindow();

		// Converts 288dp to pixels for the current screen; for example it gives 576 px at density
		// 2.0.
		int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 288, getContext().getResources().getDisplayMetrics());
		window.getAttributes().width = width;

		return dialog;
	}

	private void initId() {
		dialogId = getArguments().getInt(TAG_ID, ERROR_DIALOG_ID);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// dialogId is set in onCreateDialog, so the cancel report carries the same id as the OK
		// click.
		onCancelled(dialogId);
	}

	private void initMessageAndHeader(Dialog dialog) {
		String message;
		if (getArguments() != null) {
			// Bundle.getString with a default also covers a key mapped to null, so a missing or
			// null message shows the social_login_error text.
			message = getArguments().getString(TAG_MESSAGE, getString(R.string.social_login_error));
		} else {
			message = getString(R.string.social_login_error);
		}
		String title = null;
		// containsKey is true even when a null header was stored, as OfflineDialogFragment can do.
		// In that case title stays null and the default header is used without any colon split.
		if (getArguments() != null && getArguments().containsKey(TAG_HEADER)) {
			title = getArguments().getString(TAG_HEADER);
		} else {
			// Without a header, the text before the first colon becomes the title and the rest
			// becomes the message. "Network: timed out" gives title "Network" and message " timed
			// out"; ":oops" keeps the default title with message "oops"; "Err:" gives title "Err"
			// with the social_login_error text as message.
			if (message.contains(":")) {
				int index = message.indexOf(":");
				if (index != 0) {
					title = message.substring(0, index);
				}
				int start = index + 1;
				if (start < message.length()) {
					message = message.substring(start, message.length());
				} else {
					message = getActivity().getString(R.string.social_login_error);
				}
			}
		}
		if (title == null) {
			title = getActivity().getString(R.string.dialog_error_header_default);
		}
		TextView textViewHeader = (TextView) dialog.findViewById(R.id.tvHeader);
		// An empty header string hides the header view instead of showing a blank line.
		textViewHeader.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		textViewHeader.setText(title);
		TextView textViewMessage = (TextView) dialog.findViewById(R.id.tvMessage);
		textViewMessage.setText(message);
	}

}
