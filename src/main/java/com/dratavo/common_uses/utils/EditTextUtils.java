/*
 * Switches an EditText between two input types on each call, keeps the cursor at the end of the
 * text, and flips the clicked view's selected state so its look follows the toggle.
 */
package com.dratavo.common_uses.utils;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

public class EditTextUtils {
    public static void showOrHidePass(View viewClicked, EditText view) {
        if (view.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            view.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        view.setSelection(view.getText().length());
        viewClicked.setSelected(!viewClicked.isSelected());
    }
}
