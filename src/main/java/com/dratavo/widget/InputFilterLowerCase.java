/*
 * Keeps typed text as entered unless it contains an upper- or title-case character, in which case
 * the whole inserted text is lower-cased.
 */
package com.dratavo.widget;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * Input filter that converts entered text to lower case.
 */
public class InputFilterLowerCase implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        boolean keepOriginal = true;
        int codePoint;

        // Stepping by charCount keeps each surrogate pair together as one code point.
        for (int i = 0; i < end - start; i += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt(source, i);
            if (Character.isUpperCase(codePoint) || Character.isTitleCase(codePoint)){
                keepOriginal = false;
                break;
            }
        }

        if (keepOriginal) return null;
        else {
            // toLowerCase uses the default locale; a Spanned source gets a SpannableString back,
            // but the original spans are not copied.
            CharSequence lowerCase = source.toString().toLowerCase();
            if (lowerCase == source) return null;
            if (source instanceof Spanned) {
                return new SpannableString(lowerCase);
            } else {
                return lowerCase.toString();
            }
        }
    }
}
