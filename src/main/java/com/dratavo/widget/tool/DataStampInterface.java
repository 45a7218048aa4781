/*
 * Contract for a signature tool to toggle or remove its date stamp and report the date it shows.
 */
package com.dratavo.widget.tool;

import android.content.Context;

/**
 * A signature that can carry a date stamp beside it.
 */
public interface DataStampInterface {
    /**
     * Adds today's date stamp, or removes the one there is.
     */
    void updateDateStamp(Context context);

    void removeDateStamp();

    String getDate();
}
