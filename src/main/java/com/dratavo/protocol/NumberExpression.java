/*
 * The constructor strips spaces and splits the range once; matches then tests a page against each
 * part, either a bare number or a dash range.
 */
package com.dratavo.protocol;

import android.text.TextUtils;

/**
 * The pages a numbering sublayer is on, from a range such as "1-3,5,8-" (pages count from 1); an
 * empty range means every page.
 */
public class NumberExpression {
    private final String[] parts;

    public NumberExpression(String range) {
        parts = TextUtils.isEmpty(range) ? new String[0] : range.replace(" ", "").split(",");
    }

    public boolean matches(int page) {
        if (parts.length == 0) {
            return true;
        }
        for (String part : parts) {
            int dash = part.indexOf('-');
            if (dash < 0) {
                // Empty parts, as from "1,,3", are skipped; a part that is not a number throws
                // NumberFormatException.
                if (!part.isEmpty() && Integer.parseInt(part) == page) return true;
            } else {
                // An open start means 1 and an open end means Integer.MAX_VALUE, so "8-" matches
                // page 9 and a lone "-" matches every page.
                int from = dash == 0 ? 1 : Integer.parseInt(part.substring(0, dash));
                int to = dash == part.length() - 1 ? Integer.MAX_VALUE : Integer.parseInt(part.substring(dash + 1));
                if (page >= from && page <= to) return true;
            }
        }
        return false;
    }
}
