/*
 * Appends a space and the current year, taken from the device clock in the default time zone, to
 * the given title.
 */
package com.dratavo.singleform;

import java.util.Calendar;

public class SingleFormUtils {

    /** The title of the current revision of a form, with this year after it. */
    public static String addYear(String title) {
        return title + " " + Calendar.getInstance().get(Calendar.YEAR);
    }
}
