/*
 * Alert dialog fragment whose title, message and button labels come from its arguments bundle,
 * stored either as strings or as string resource ids under the same keys. onCreateDialog reads
 * them back through getString(String) and builds an AlertDialog with a positive button and an
 * optional negative one. Clicks go to onPositiveClick or onNegativeClick with the id from the
 * arguments, and the dialog cannot be dismissed by back press or an outside touch.
 */
package com.dratavo.common_uses.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratavo.common_uses.R;

public class DialogWithDefaultHeader extends AbstractDialog {
	private static final String TAG_ID = "ID";
	private static final String TAG_TITLE = "HEADER";
	private static final String TAG_MESSAGE = "MESSAGE";
	private static final String TAG_POSITIVE_BUTTON = "POSITIVE";

	private static final String TAG_NEGATIVE_BUTTON = "NEGATIVE";

	/**
	 * Set in onCreateDialog from the arguments; the button listeners read it when clicked.
	 */
	private int dialogId;

	public DialogWithDefaultHeader() {
		super(0);
	}

	/**
	 * Creates the dialog; the negative button is added only when negativeText is not null
	 */
	public static DialogFragment newInstance(int id, String title, String message, String positiveText, String negativeText) {
		Bundle arguments = new Bundle();
		arguments.putInt(TAG_ID, id);
		arguments.putString(TAG_TITLE, title);
		arguments.putString(TAG_MESSAGE, message);
		arguments.putString(TAG_POSITIVE_BUTTON, positiveText);
		// Leaving the key out, rather than storing null, is what makes provideNegativeButton skip
		// the button.
		if (negativeText != null) {
			arguments.putString(TAG_NEGATIVE_BUTTON, negativeText);
		}
		DialogWithDefaultHeader dialog = new DialogWithDefaultHeader();
		dialog.setArguments(arguments);
		return dialog;
	}

	/**
	 * Resource-id variant: the same keys hold ints, which getString(String) resolves when the
	 * dialog is built. A null negativeText means no negative button.
	 */
	public static DialogFragment newInstance(int id, @StringRes int title, @StringRes int message, @StringRes int positiveText, @Nullable @StringRes Integer negativeText) {
		Bundle arguments = new Bundle();
		arguments.putInt(TAG_ID, id);
		arguments.putInt(TAG_TITLE, title);
		arguments.putInt(TAG_MESSAGE, message);
		arguments.putInt(TAG_POSITIVE_BUTTON, positiveText);
		if (negativeText != null) {
			arguments.putInt(TAG_NEGATIVE_BUTTON, negativeText);
		}
		DialogWithDefaultHeader dialog = new DialogWithDefaultHeader();
		dialog.setArguments(arguments);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (getActivity() == null || getArguments() == null) {
			return super.onCreateDialog(savedInstanceState);
		}
		// Falls back to AbstractDialog's DIALOG_ID when no id was stored.
		dialogId = getArguments().getInt(TAG_ID, DIALOG_ID);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(provideMessage())
				.setTitle(provideTitle());

		providePositiveButton(builder);
		provideNegativeButton(builder);
		builder.setCancelable(false);

		Dialog dialog = builder.create();
		// Both the builder and the fragment are made non-cancelable; the fragment's flag is the
		// one DialogFragment applies to its dialog.
		setCancelable(false);

		// Looks up the platform's title divider by name; if the dialog layout has no such view,
		// nothing is tinted.
		View v = dialog.findViewById(getContext().getResources().getIdentifier("titleDivider", "id", "android"));
		if (v != null) {
			v.setBackgroundColor(getContext().getResources().getColor(R.color.dialog_title_divider));
		}
		return dialog;
	}

	private void provideNegativeButton(AlertDialog.Builder builder) {
		if (getArguments().containsKey(TAG_NEGATIVE_BUTTON)) {
			builder.setNegativeButton(getString(TAG_NEGATIVE_BUTTON), (dialog, id) -> onNegativeClick(dialogId));
		}
	}

	private void providePositiveButton(AlertDialog.Builder builder) {
		if (getArguments().containsKey(TAG_POSITIVE_BUTTON)) {
			builder.setPositiveButton(getString(TAG_POSITIVE_BUTTON), (dialog, which) -> onPositiveClick(null, dialogId));
		}
	}

	private String provideTitle() {
		return getString(TAG_TITLE);
	}

	private String provideMessage() {
		return getString(TAG_MESSAGE);
	}

	/**
	 * Returns the stored String when the key holds one. Otherwise it reads the value as an int and
	 * resolves it as a string resource, which is how keys set by the resource-id newInstance are
	 * read.
	 */
	private String getString(@Nullable String s) {
		String result = null;
		if (getArguments().get(s) instanceof String)
			result = (String) getArguments().get(s);
		if (result == null) {
			result = getString(getArguments().getInt(s));
		}

		return result;
	}

}
