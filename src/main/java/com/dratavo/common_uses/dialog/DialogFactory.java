/*
 * Builds and shows the app's dialogs from an activity and its fragment manager. Each show method
 * picks string resources, a numeric dialog id and a fragment tag, creates a CustomDialog or
 * ErrorDialogFragment, and hands it to showDialog. showDialog replaces any fragment already under
 * the same tag, so methods that share a tag replace each other's dialogs. The error paths send an
 * empty message, or one equal to the generic social_login_error text, to the contact-support
 * dialog instead of an error dialog. The no-internet blocking dialog and the offline gallery
 * dialog have matching hide methods that find the fragment by its tag.
 */
package com.dratavo.common_uses.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratavo.common_uses.R;

public class DialogFactory {

	private final static String TAG = DialogFactory.class.getSimpleName();
	/**
	 * Shared by showOfflineGalleryDialog and hideOfflineGalleryDialog, so the hide call finds the
	 * fragment the show call added.
	 */
	private static final String OFFLINE_GALLERY_DIALOG_TAG = "offlineGalleryDialogTag";

	/**
	 * Ids given to the dialogs; ErrorDialogFragment hands its id back through onPositiveClick and
	 * onCancelled. All the values here are distinct, so a receiver can tell which dialog produced
	 * a callback.
	 */
	public static final int ID_GOTO_SETTINGS = 117;
	public static final int ID_CONTACT_SUPPORT_FINALIZE = 121;
	public static final int ID_CONTACT_SUPPORT = 120;
	/**
	 * Fragment tag for the error branch of showFinalizeDialog, paired with ID_FINAL_ACTIVITY.
	 */
	public static final String TAG_FINAL_ACTIVITY = "final_activity";
	public static final int ID_FINAL_ACTIVITY = 666;
	public static final int ID_SEND_OPERATIONS = 130;
	public static final int ID_CLOSE_GO_BACK_EDITOR_DIALOG = 131;
	public static final int ID_OFFLINE_GALLERY_DIALOG = 132;
	public static final int ID_DOCUMENT_IS_PROTECTED_DIALOG = 134;
	public static final int ID_OFFLINE_FIRST_TIME_DIALOG = 135;
	public static final int ID_PAYMENT_ERROR_DIALOG = 136;

	public static final int ID_SOMETHING_WENT_WRONG_EDITOR_INFINITE_DIALOG = 133;

	public static final int ID_SSL_SUPPORT = 141;
	public static final String TAG_SSL_SUPPORT = "TAG_SSL_SUPPORT";
	public static final int ID_FILLABLE_TOOL_LOST_FOCUS = 140;
	public static final int ID_COMPLETE_THE_REQUIRED_FIELDS_DIALOG = 142;

	public static final int ID_S2S_DOCUMENT_SAVED_DIALOG = 143;

	/**
	 * Two-button settings prompt; the message resource is used as a format string, and
	 * permissionName fills its placeholder.
	 */
	public static void showGoToSettingsDialog(FragmentManager fragmentManager, Activity activity, String permissionName) {
		DialogFragment dialog = CustomDialog.newInstance(
				activity.getString(R.string.enable_storage_access_title),
				String.format(activity.getString(R.string.enable_storage_access_message), permissionName),
				activity.getString(R.string.action_settings),
				activity.getString(R.string.cancel),
				ID_GOTO_SETTINGS);
		showDialog(fragmentManager, dialog, "goToSettings");
	}

	/**
	 * Removing the old fragment and adding the new one in one transaction leaves at most one
	 * fragment under tag. commitNowAllowingStateLoss runs synchronously, so the dialog can be
	 * found by tag as soon as this returns. It also does not throw when the activity state is
	 * already saved, though the change may then be lost on restore.
	 */
	public static void showDialog(FragmentManager manager, DialogFragment dialog, String tag) {
		FragmentTransaction ft = manager.beginTransaction();
		Fragment prev = manager.findFragmentByTag(tag);
		if (prev != null) {
			ft.remove(prev);
		}
		ft.add(dialog, tag).commitNowAllowingStateLoss();
	}

	/**
	 * To activity only
	 *
	 * @param activity    activity to show popup. If the activity is finishing, this method returns without showing
	 * @param description error text. If null or empty, the "Contact support" dialog is shown
	 */
	public static void showErrorDialog(FragmentManager fragmentManager, Activity activity, String description) {
		// A null header lets ErrorDialogFragment use its default header or the text before the
		// first colon of the message.
		showErrorDialogCustomHeader(fragmentManager, activity, description, null);
	}

	/**
	 * To activity only
	 *
	 * @param activity   activity to show popup. If null or finishing, this method returns without showing
	 * @param messageRes string resource of the error text
	 */
	public static void showErrorDialog(FragmentManager fragmentManager, Activity activity, @StringRes int messageRes) {
		// The activity is needed to resolve the resource, so it is checked here before delegating.
		if (activity == null || activity.isFinishing()) return;
		String message = activity.getString(messageRes);
		showErrorDialogCustomHeader(fragmentManager, activity, message, null);
	}

	/**
	 * Shows the final activity error dialog.
	 * if error message is not provided, it opens "Contact support" dialog
	 */
	public static void showFinalizeDialog(FragmentManager fragmentManager, Activity activity, String errorMessage) {
		// Same routing as showErrorDialogCustomHeader, but the contact-support fallback carries
		// ID_CONTACT_SUPPORT_FINALIZE. The error dialog uses ID_FINAL_ACTIVITY under
		// TAG_FINAL_ACTIVITY, so a receiver can tell finalize errors from ordinary ones.
		if (activity.isFinishing()) return;
		// An empty message and the generic social_login_error text both mean there is no specific
		// error; for example null or "" opens the contact-support dialog with id 121.
		if (TextUtils.isEmpty(errorMessage) || errorMessage.equals(activity.getString(R.string.social_login_error))) {
			showContactSupportDialog(fragmentManager, activity, ID_CONTACT_SUPPORT_FINALIZE);
		} else {
			DialogFragment dialog = ErrorDialogFragment.newInstance(errorMessage, ID_FINAL_ACTIVITY);
			showDialog(fragmentManager, dialog, TAG_FINAL_ACTIVITY);
		}
	}

	/**
	 * To activity only
	 *
	 * @param activity      activity to show popup. If the activity is finishing, this method returns without showing
	 * @param errorMessage  message which will be displayed
	 * @param dialogMessage header of the dialog
	 */
	public static void showErrorDialogCustomHeader(FragmentManager fragmentManager, Activity activity, String errorMessage,
	                                               String dialogMessage) {

		// Returns silently when there is nothing to attach the dialog to or the activity is going
		// away.
		if (fragmentManager == null || activity == null || activity.isFinishing()) return;

		// Example: "Upload: file too large" shows an error dialog under "dialogError", while "" or
		// the social_login_error text shows the contact-support dialog with id 120.
		if (!TextUtils.isEmpty(errorMessage) && !errorMessage.equals(activity.getString(R.string.social_login_error))) {
			// The arguments go header first, then message. A null header is not stored, so
			// ErrorDialogFragment falls back to splitting the message at its first colon.
			DialogFragment newDialog = ErrorDialogFragment.newInstance(dialogMessage, errorMessage);
			showDialog(fragmentManager, newDialog, "dialogError");
		} else {
			showContactSupportDialog(fragmentManager, activity);
		}
	}

	public static void showErrorDialogCustomHeaderAdditionalArguments(FragmentManager fragmentManager, Activity activity,
	                                  String errorMessage, Bundle additionalArguments, String dialogMessage) {

		// Unlike showErrorDialogCustomHeader there is no contact-support fallback. The message
		// goes through as given, and the extra bundle comes back through onPositiveClick when OK
		// is tapped. It shares the "dialogError" tag, so it replaces any plain error dialog.
		if (fragmentManager == null || activity == null || activity.isFinishing()) return;

		DialogFragment newDialog = ErrorDialogFragment.newInstance(dialogMessage, errorMessage, additionalArguments);
		showDialog(fragmentManager, newDialog, "dialogError");
	}

	public static void showOfflineDialog(FragmentManager fragmentManager, String errorMessage, String dialogMessage, int idType) {
		String arguments = "offline_dialog";
		// errorMessage becomes the body and dialogMessage the header; idType is the id reported
		// back on OK and cancel.
		DialogFragment dialog = OfflineDialogFragment.newInstance(errorMessage, dialogMessage, idType);
		showDialog(fragmentManager, dialog, arguments);

	}

	public static void showBlockableFragmentDialog(Activity activity, FragmentManager fragmentManager) {
		// Does not go through showDialog, because an existing blocking dialog is kept rather than
		// replaced. Since the commit is synchronous, a second call made right after the first
		// already sees the fragment and does nothing.
		if (!isBlockableWindowShowed(fragmentManager) && !activity.isFinishing()) {
			NoInternetFragmentDialog connectionDialog = new NoInternetFragmentDialog();
			fragmentManager.beginTransaction().add(connectionDialog, NoInternetFragmentDialog.TAG).commitNowAllowingStateLoss();
		}
	}

	public static void hideBlockableFragmentDialog(FragmentManager fragmentManager) {
		// Does nothing when no blocking dialog is attached; dismissAllowingStateLoss lets it be
		// removed even after state is saved.
		Fragment fragment = fragmentManager.findFragmentByTag(NoInternetFragmentDialog.TAG);
		if (fragment == null) return;
		((NoInternetFragmentDialog) fragment).dismissAllowingStateLoss();
	}

	/**
	 * To activity only
	 *
	 * @param activity activity to create dialog
	 */
	public static void showContactSupportDialog(FragmentManager fragmentManager, Activity activity) {
		showContactSupportDialog(fragmentManager, activity, ID_CONTACT_SUPPORT);
	}

	/**
	 * Shares the "contactSupportDialog" tag with showSSLErrorSupportDialog, so showing one
	 * replaces the other.
	 */
	public static void showContactSupportDialog(FragmentManager fragmentManager, Activity activity, int idType) {
		DialogFragment dialog = CustomDialog.newInstance(
				idType,
				activity.getString(R.string.dialog_error_header_default),
				activity.getString(R.string.contact_support_message),
				activity.getString(R.string.contact_support_positive_button),
				activity.getString(R.string.go_back),
				false);
		showDialog(fragmentManager, dialog, "contactSupportDialog");
	}

	public static void showSSLErrorSupportDialog(FragmentManager fragmentManager, Activity activity) {
		// The update label is the positive button and the support label the negative one.
		DialogFragment dialog = CustomDialog.newInstance(
				ID_SSL_SUPPORT,
				activity.getString(R.string.ssl_error_dialog_title),
				activity.getString(R.string.ssl_error_dialog_message),
				activity.getString(R.string.ssl_error_dialog_btn_update),
				activity.getString(R.string.ssl_error_dialog_btn_support),
				false);
		showDialog(fragmentManager, dialog, "contactSupportDialog");
	}

	/**
	 * The caller chooses the id, so one builder serves several send-operation prompts.
	 * setCancelable(false) stops back presses and outside taps from dismissing the dialog, so the
	 * user must press one of its buttons.
	 */
	public static void showSendEditorOperationsDialog(FragmentManager fragmentManager, Activity activity, int dialogId) {
		CustomDialog dialog = CustomDialog.newInstance(
				activity.getString(R.string.send_operations_dialog_title),
				activity.getString(R.string.send_operations_dialog_message),
				activity.getString(R.string.send_operations_dialog_positive),
				activity.getString(R.string.send_operations_dialog_negative),
				dialogId);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, "sendEditorOperationsDialog");
	}

	public static void showOfflineEditorDoneDialog(FragmentManager fragmentManager, Activity activity, String tag) {
		// The positive label is "go back" and the negative one "save and exit"; the
		// caller-supplied tag decides which earlier dialog it replaces.
		CustomDialog dialog = (CustomDialog) CustomDialog.newInstance(
				activity.getString(R.string.youre_currently_offline),
				activity.getString(R.string.no_internet_message),
				activity.getString(R.string.editor_go_back),
				activity.getString(R.string.save_and_exit),
				ID_CLOSE_GO_BACK_EDITOR_DIALOG);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, tag);
	}

	public static void showEditorDoneDialogDuringInfiniteLoader(FragmentManager fragmentManager, Activity activity, String tag, boolean isServerError) {
		// isServerError picks the title: the default error header when true, the offline title
		// when false. Only one button label is passed.
		CustomDialog dialog = (CustomDialog) CustomDialog.newInstance(
				activity.getString(isServerError ? R.string.dialog_error_header_default : R.string.youre_currently_offline),
				activity.getString(R.string.something_went_wrong_save_and_close),
				activity.getString(R.string.save_and_exit),
				ID_SOMETHING_WENT_WRONG_EDITOR_INFINITE_DIALOG);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, tag);
	}

	public static void showOfflineGalleryDialog(FragmentManager fragmentManager, Activity activity, String message) {
		// Shown under OFFLINE_GALLERY_DIALOG_TAG so that hideOfflineGalleryDialog can find and
		// dismiss it.
		CustomDialog dialog = (CustomDialog) CustomDialog.newInstance(
				activity.getString(R.string.offline_mode),
				message,
				activity.getString(R.string.go_back_to_editor),
				activity.getString(R.string.wait_for_connection),
				ID_OFFLINE_GALLERY_DIALOG);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, OFFLINE_GALLERY_DIALOG_TAG);
	}

	public static void hideOfflineGalleryDialog(FragmentManager fragmentManager) {
		// The fragment is cast to DialogFragment, so any dialog fragment under that tag is
		// dismissed. Nothing happens if none is attached.
		Fragment fragment = fragmentManager.findFragmentByTag(OFFLINE_GALLERY_DIALOG_TAG);
		if (fragment == null) return;
		((DialogFragment) fragment).dismissAllowingStateLoss();
	}

	private static boolean isBlockableWindowShowed(FragmentManager fragmentManager) {
		return fragmentManager.findFragmentByTag(NoInternetFragmentDialog.TAG) != null;
	}


	public static void showUnlockProjectDialog(FragmentManager fragmentManager, Activity activity, String tag, Bundle bundle) {
		// The caller's bundle travels with the dialog alongside the password label. It is
		// non-cancelable, so only its buttons close it.
		CustomDialog dialog = (CustomDialog) CustomDialog.newInstance(
				activity.getString(R.string.this_docuemnt_is_protected),
				activity.getString(R.string.document_protected_dialog_message),
				activity.getString(R.string.submit),
				activity.getString(R.string.cancel),
				"",
				activity.getString(R.string.password),
				bundle,
				ID_DOCUMENT_IS_PROTECTED_DIALOG);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, tag);
	}

	public static void showFirstTimeOfflineDialog(FragmentManager fragmentManager, Activity activity, String tag) {
		// A single-button, non-cancelable notice with id ID_OFFLINE_FIRST_TIME_DIALOG.
		CustomDialog dialog = (CustomDialog) CustomDialog.newInstance(
				activity.getString(R.string.offline_mode),
				activity.getString(R.string.dialog_first_time_offline_message),
				activity.getString(R.string.dialog_first_time_offline_ok_btn),

				ID_OFFLINE_FIRST_TIME_DIALOG);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, tag);
	}

	public static void showAuthViaPhoneNumberDialog(FragmentManager fragmentManager, Activity activity, int id) {
		// One-button variant with a hint text, using the caller's id. It shares
		// "authViaPhoneNumberDialog" with showAuthRequiredDialog, so either one replaces the
		// other.
		CustomDialog dialog = (CustomDialog) CustomDialog.newOneButtonInstanceEditText(
				activity.getString(R.string.auth_via_phone_title),
				activity.getString(R.string.auth_via_phone_title2),
				activity.getString(R.string.auth_via_phone_send_pin),
				activity.getString(R.string.auth_phone_number),
				id
		);
		showDialog(fragmentManager, dialog, "authViaPhoneNumberDialog");
	}

	public static void showAuthRequiredDialog(FragmentManager fragmentManager, Activity activity, int id) {
		// One button with a null fourth argument, under the same tag as the phone-number dialog.
		CustomDialog dialog = (CustomDialog) CustomDialog.newOneButtonInstance(
				activity.getString(R.string.auth_required),
				activity.getString(R.string.the_author_required),
				activity.getString(R.string.btn_ok),
				null,
				id
		);
		showDialog(fragmentManager, dialog, "authViaPhoneNumberDialog");
	}

	public static void showAuthenticateDialog(FragmentManager fragmentManager, Activity activity, int id) {
		// Same kind of one-button input dialog as the phone-number one, but under its own
		// "authenticateDialog" tag, so the two do not replace each other.
		CustomDialog dialog = (CustomDialog) CustomDialog.newOneButtonInstanceEditText(
				activity.getString(R.string.auth_via_phone_title),
				activity.getString(R.string.authenticate_title),
				activity.getString(R.string.authenticate),
				activity.getString(R.string.authenticate_pin_code),
				id
		);
		showDialog(fragmentManager, dialog, "authenticateDialog");
	}

	public static void showCompleteTheRequiredFieldsDialog(FragmentManager fragmentManager, Activity context) {
		// Non-cancelable, so the user must choose either to finish or to save a draft.
		CustomDialog dialog = (CustomDialog) CustomDialog.newInstance(
				context.getString(R.string.please_complete),
				context.getString(R.string.the_sender_has_requested),
				context.getString(R.string.ok_let_me_finish),
				context.getString(R.string.save_draft),
				ID_COMPLETE_THE_REQUIRED_FIELDS_DIALOG);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, "completeTheRequiredFieldsDialog");
	}

	public static void showS2SDoneDialog(FragmentManager fragmentManager, Activity activity) {
		// A non-cancelable prompt under its own tag, with id ID_S2S_DOCUMENT_SAVED_DIALOG.
		DialogFragment dialog = CustomDialog.newInstance(
				activity.getString(R.string.dialog_s2s_title),
				activity.getString(R.string.dialog_s2s_text),
				activity.getString(R.string.dialog_s2s_btn_neg),
				activity.getString(R.string.dialog_s2s_btn_pos),
				ID_S2S_DOCUMENT_SAVED_DIALOG);
		dialog.setCancelable(false);
		showDialog(fragmentManager, dialog, "S2SDocumentSavedDialog");

	}

	public static void showPaymentErrorDialog(FragmentManager fragmentManager, Activity context, String message) {
		// A null or empty message falls back to the payment_message text; for example "" shows
		// that default with id 136 under "paymentErrorTag".
		showDialog(
				fragmentManager,
				ErrorDialogFragment.newInstance(
						(TextUtils.isEmpty(message)) ? context.getString(R.string.payment_message) : message,
						ID_PAYMENT_ERROR_DIALOG
				),
				"paymentErrorTag"
		);
	}

	public static void showPaymentErrorDialogWithArguments(FragmentManager fragmentManager, Activity context, String message, Bundle additionalArguments) {
		// Same fallback as showPaymentErrorDialog; the bundle comes back through onPositiveClick
		// when OK is pressed.
		showDialog(
				fragmentManager,
				ErrorDialogFragment.newInstance(
						(TextUtils.isEmpty(message)) ? context.getString(R.string.payment_message) : message,
						ID_PAYMENT_ERROR_DIALOG, additionalArguments
				),
				"paymentErrorTag"
		);
	}
}
