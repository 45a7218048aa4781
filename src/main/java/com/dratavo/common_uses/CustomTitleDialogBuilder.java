/*
 * AlertDialog.Builder that only fixes the theme resource at construction and leaves all building
 * to the platform class.
 */
package com.dratavo.common_uses;

import android.content.Context;

import android.app.AlertDialog;

/**
 * AlertDialog builder bound to the given dialog theme.
 */
public class CustomTitleDialogBuilder extends AlertDialog.Builder {

    public CustomTitleDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
