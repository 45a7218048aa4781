package com.dratavo.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterSentenceCase implements InputFilter {

    private static final String TAG = "InputFilterSentenceCase";

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {

        // A sentence starts in an empty field or after a '.', with trailing spaces ignored.
        boolean isSentenceStart = (dest.length() == 0);
        if (!isSentenceStart) {
            for (int i = dest.length() - 1; i >= 0; i--) {
                if (Character.isSpaceChar(dest.charAt(i))) {
                    continue;
                } else if (dest.charAt(i) == '.') {
                    isSentenceStart = true;
                    break;
                } else {
                    break;
                }
            }
        }

        String result = src.toString();
        for (int i = end - 1; i >= 0; i--) {
            char currentSymbol = src.charAt(i);
            // A char cannot be both '.' and a space, so this never skips.
            if (currentSymbol == '.' && Character.isSpaceChar(currentSymbol)) continue;
            if (isSentenceStart) {
                // replace() changes every occurrence of that char in the input, not just the last
                // one.
                result = result.replace(currentSymbol, Character.toUpperCase(currentSymbol));
                break;
            }
        }

        if (result.equals(src.toString())) return null;
        else return result;
    }
}
