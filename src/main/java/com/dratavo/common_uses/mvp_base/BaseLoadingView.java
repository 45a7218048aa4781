/*
 * MVP view contract that adds to error reporting a loader that can show progress text, plus
 * dialogs that take a string resource or plain text.
 */
package com.dratavo.common_uses.mvp_base;

import androidx.annotation.StringRes;

/**
 * A view that also shows a loader and final dialogs.
 */
public interface BaseLoadingView extends BaseView {

    void publishLoadingProgress(String message);

    void showLoading();

    void dismissLoading();

    void showCustomDialog(@StringRes int messageId);

    void showFinalDialog(@StringRes int messageId);

    void showFinalDialog(String message);
}
