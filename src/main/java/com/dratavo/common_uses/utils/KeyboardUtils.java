/*
 * Shows, hides and toggles the soft keyboard for a view, keeping a shared static flag for whether
 * it is open. The flag only records the last call made here or a write from outside, so
 * switchKeyboard acts on that record rather than on the real keyboard state.
 */
package com.dratavo.common_uses.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Whether the soft keyboard is open: as it was last shown or hidden here, or as the editor's
     * keyboard listener last saw it open.
     */
    public static boolean isKeyboardVisible;

    public static void showKeyboard(View view) {
        // A null view changes nothing, not even the flag.
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput returns false when the request isn't accepted, and the OR keeps an earlier
        // true instead of clearing it.
        isKeyboardVisible = manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) || isKeyboardVisible;
    }

    public static void hideKeyboard(View view) {
        hideKeyboard(view, false);
    }

    /** Hides the keyboard opened for the view's window; the view keeps its focus unless told. */
    public static void hideKeyboard(View view, boolean clearFocus) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works with any view in the window because it uses the window token. The flag is set to
        // false whether or not a keyboard was actually hidden.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        isKeyboardVisible = false;
        if (clearFocus) {
            view.clearFocus();
        }
    }

    public static void switchKeyboard(View view) {
        if (isKeyboardVisible) {
            hideKeyboard(view, false);
        } else {
            showKeyboard(view);
        }
    }
}
