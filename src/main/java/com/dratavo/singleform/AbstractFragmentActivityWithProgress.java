/*
 * Subclasses call showProgress with a message and hideProgress to show and dismiss the shared
 * loading dialog; both hand this activity to LoadingDialogFragment.
 */
package com.dratavo.singleform;

import com.dratavo.common_uses.LoadingDialogFragment;
import com.dratavo.common_uses.mvp_base.BaseActivity;

/**
 * A screen with the base dialogs and a loading spinner it shows and hides itself.
 */
public abstract class AbstractFragmentActivityWithProgress extends BaseActivity {

    protected void showProgress(String message) {
        LoadingDialogFragment.showDialog(this, message);
    }

    protected void hideProgress() {
        LoadingDialogFragment.dismissLoading(this);
    }
}
