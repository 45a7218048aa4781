/*
 * MVP view contract with three ways to show an error dialog: plain text, a TextException, or text
 * with extra arguments.
 */
package com.dratavo.common_uses.mvp_base;

import android.os.Bundle;

import com.dratavo.common_uses.mvp_base.exception.TextException;

/**
 * A view a presenter reports its errors to.
 */
public interface BaseView {

    void showCustomDialog(String message);

    void showCustomDialog(TextException exception);

    void showCustomDialog(String message, Bundle args);
}
