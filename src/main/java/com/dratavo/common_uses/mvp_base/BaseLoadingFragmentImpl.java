/*
 * Replaces the in-activity loader with LoadingDialogFragment for showing and dismissing loading.
 */
package com.dratavo.common_uses.mvp_base;

import com.dratavo.common_uses.LoadingDialogFragment;

public class BaseLoadingFragmentImpl extends BaseLoadingImplementation {
    public BaseLoadingFragmentImpl(final BaseActivity activity) {
        super(activity);
    }

    @Override
    public void showLoading() {
        LoadingDialogFragment.showDialog(getActivity(), null);
    }

    @Override
    public void publishLoadingProgress(String message) {
        // The message is not passed on; this shows the same dialog as showLoading.
        LoadingDialogFragment.showDialog(getActivity(), null);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogFragment.dismissLoading(getActivity());
    }
}
