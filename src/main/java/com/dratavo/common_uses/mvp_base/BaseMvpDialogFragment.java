/*
 * Dialog fragment base that fulfils BaseLoadingView by forwarding each call unchanged to a
 * BaseLoadingImplementation built when the fragment attaches. The helper exists only after
 * onAttach, so none of these methods may be called before the fragment is attached. The host
 * context must be a BaseActivity. When no dialog window was created, the fragment switches itself
 * to being shown as an ordinary embedded fragment.
 */
package com.dratavo.common_uses.mvp_base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.dratavo.common_uses.mvp_base.exception.TextException;

public abstract class BaseMvpDialogFragment extends DialogFragment implements BaseLoadingView {

    private BaseLoadingImplementation baseLoadingImplementation;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes any host that is not a BaseActivity fail here with ClassCastException; a
        // fresh helper is made on each attach, so it refers to the current host.
        baseLoadingImplementation = new BaseLoadingImplementation((BaseActivity) context);
    }

    /**
     * Falls back to embedded mode when no dialog has been created.
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Override
    public void publishLoadingProgress(String textMessage) {
        // Each forwarder relies on onAttach having run; before that the helper field is still
        // null.
        baseLoadingImplementation.publishLoadingProgress(textMessage);
    }

    @Override
    public void showLoading() {
        baseLoadingImplementation.showLoading();
    }

    @Override
    public void dismissLoading() {
        baseLoadingImplementation.dismissLoading();
    }

    @Override
    public void showCustomDialog(@StringRes int messageId) {
        baseLoadingImplementation.showCustomDialog(messageId);
    }

    @Override
    public void showCustomDialog(String message) {
        baseLoadingImplementation.showCustomDialog(message);
    }

    @Override
    public void showCustomDialog(TextException exception) {
        baseLoadingImplementation.showCustomDialog(exception);
    }

    @Override
    public void showCustomDialog(String message, Bundle additionalArguments) {
        baseLoadingImplementation.showCustomDialog(message, additionalArguments);
    }

    @Override
    public void showFinalDialog(@StringRes int messageId) {
        baseLoadingImplementation.showFinalDialog(messageId);
    }

    @Override
    public void showFinalDialog(String message) {
        baseLoadingImplementation.showFinalDialog(message);
    }
}
