/*
 * Bookkeeping for the rating prompt in a private preferences file. Every key ends with the user
 * id, so the counts and the shown flag are kept separately for each user.
 */
package com.dratavo.common_uses.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts, per user, how often the user came to a point where the app may ask for a rating
 * (e.g. the editor's done menu), until the user has been asked.
 */
public class RateBoxUtils {

    private static final String PREFS = "RATE_BOX_PREFS";
    private static final String SHOWN_KEY = "rate_box_shown_";

    public static boolean shouldInitRateBoxFlow(Context context, String userId) {
        // True until the shown flag for this user has been written as true.
        return !prefs(context).getBoolean(SHOWN_KEY + userId, false);
    }

    public static void increaseEntrancesCount(Context context, String key, String userId) {
        SharedPreferences prefs = prefs(context);
        // Reads and writes key + userId, so user "u1" with key "entries_" goes from 0 to 1 under
        // "entries_u1". apply writes the change asynchronously.
        prefs.edit().putInt(key + userId, prefs.getInt(key + userId, 0) + 1).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
