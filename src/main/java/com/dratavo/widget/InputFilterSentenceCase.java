package com.dratavo.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterSentenceCase implements InputFilter {

    private static final String TAG = "InputFilterSentenceCase";

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {

        // A sentence starts at the field's start or after a '.', with spaces before the cursor ignored.
        boolean isSentenceStart = (dstart == 0);
        if (!isSentenceStart) {
            for (int i = dstart - 1; i >= 0; i--) {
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
        for (int i = start; i < end; i++) {
            char currentSymbol = src.charAt(i);
            // Skip leading '.' and spaces to reach the first letter.
            if (currentSymbol == '.' || Character.isSpaceChar(currentSymbol)) continue;
            if (isSentenceStart) {
                // Only the first letter is changed, not other occurrences of the same char.
                result = result.substring(0, i) + Character.toUpperCase(currentSymbol)
                        + result.substring(i + 1);
                break;
            }
        }

        if (result.equals(src.toString())) return null;
        else return result;
    }
}
