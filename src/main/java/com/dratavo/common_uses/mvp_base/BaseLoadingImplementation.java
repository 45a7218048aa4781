/*
 * Carries out the loading and dialog calls of BaseLoadingView for a BaseActivity, so that screens
 * can share one implementation by delegating to it. The activity is held through a weak reference
 * and read again via getActivity on every call. The work is then handed to LoadingDialogFragment
 * or DialogFactory. The resource-id overloads resolve their text through the activity and forward
 * to the String overloads.
 */
package com.dratavo.common_uses.mvp_base;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.dratavo.common_uses.LoadingDialogFragment;
import com.dratavo.common_uses.R;
import com.dratavo.common_uses.dialog.DialogFactory;
import com.dratavo.common_uses.mvp_base.exception.TextException;

import java.lang.ref.WeakReference;

public class BaseLoadingImplementation implements BaseLoadingView {

    /**
     * Weak so this helper does not keep a finished activity alive; once the activity is collected,
     * getActivity returns null and every call below receives that null activity.
     */
    protected WeakReference<BaseActivity> activity;

    public BaseLoadingImplementation(BaseActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void publishLoadingProgress(String textMessage) {
        LoadingDialogFragment.publishLoadingProgress(getActivity(), textMessage);
    }

    @Override
    public void showLoading() {
        LoadingDialogFragment.showDialog(getActivity(), null);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogFragment.dismissLoading(getActivity());
    }

    @Override
    public void showCustomDialog(@StringRes int messageId) {
        showCustomDialog(getActivity().getString(messageId));
    }

    @Override
    public void showCustomDialog(final String message) {
        DialogFactory.showErrorDialog(getActivity().getSupportFragmentManager(),
                getActivity(),
                message);
    }

    @Override
    public void showCustomDialog(String message, Bundle params) {
        // Unlike the other error dialogs, this variant passes the extra arguments through and
        // supplies the default error header string from resources as the title.
        DialogFactory.showErrorDialogCustomHeaderAdditionalArguments(getActivity().getSupportFragmentManager(),
                getActivity(),
                message,
                params,
                getActivity().getString(R.string.dialog_error_header_default));
    }

    @Override
    public void showFinalDialog(@StringRes int messageId) {
        showFinalDialog(getActivity().getString(messageId));
    }

    @Override
    public void showFinalDialog(final String message) {
        DialogFactory.showFinalizeDialog(getActivity().getSupportFragmentManager(),
                getActivity(),
                message);
    }

    @Override
    public void showCustomDialog(TextException exception) {
        // The exception picks its own text through the activity context: its literal message, else
        // its string resource, else the fatal-error default.
        showCustomDialog(exception.getErrorMessage(getActivity()));
    }

    protected BaseActivity getActivity() {
        return this.activity.get();
    }

}
