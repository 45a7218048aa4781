/*
 * Base fragment that forwards every loading and error display call to its own
 * BaseLoadingImplementation. That object is built in onAttach from the host activity, so the host
 * must be a BaseActivity. Unlike BaseActivity, the Bundle variant of showCustomDialog is passed
 * straight through without checking the SSL flag.
 */
package com.dratavo.common_uses.mvp_base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dratavo.common_uses.mvp_base.exception.TextException;

public abstract class BaseFragment extends Fragment implements BaseLoadingView {

    public final String TAG = this.getClass().getSimpleName();

    private BaseLoadingImplementation baseLoadingImplementation;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to an activity that is
        // not a BaseActivity. Every delegating method below depends on this field being set here.
        baseLoadingImplementation = getBaseLoadingImplementation((BaseActivity)context);
    }

    /**
     * This is the override point for another implementation, such as BaseLoadingFragmentImpl. A
     * new instance is created on each attach.
     */
    protected BaseLoadingImplementation getBaseLoadingImplementation(final BaseActivity activity) {
        return new BaseLoadingImplementation(activity);
    }

    @Override
    public void publishLoadingProgress(String message) {
        baseLoadingImplementation.publishLoadingProgress(message);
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
    public void showCustomDialog(@StringRes int globalErrorResource) {
        baseLoadingImplementation.showCustomDialog(globalErrorResource);
    }

    @Override
    public void showCustomDialog(String localErrorMessage) {
        baseLoadingImplementation.showCustomDialog(localErrorMessage);
    }

    @Override
    public void showCustomDialog(final TextException e) {
        baseLoadingImplementation.showCustomDialog(e);
    }

    @Override
    public void showCustomDialog(String localErrorMessage, Bundle args) {
        baseLoadingImplementation.showCustomDialog(localErrorMessage, args);
    }

    @Override
    public void showFinalDialog(@StringRes int globalErrorResource) {
        baseLoadingImplementation.showFinalDialog(globalErrorResource);
    }

    @Override
    public void showFinalDialog(String localErrorMessage) {
        baseLoadingImplementation.showFinalDialog(localErrorMessage);
    }
}
