/*
 * Per-user push checks: the user's own preference, stored under the user id in a private
 * preferences file, and whether the system currently allows this app to post notifications.
 */
package com.dratavo.common_uses.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Decides whether a push for a signed-in user is shown.
 */
public final class PushNotificationsUtils {

    private static final String PREFERENCES = "push_notifications";

    private PushNotificationsUtils() {
    }

    /**
     * The user's own push setting, kept per user id; on unless turned off.
     */
    public static boolean isPushEnabled(Context context, String userId) {
        // A missing key yields true, so only an explicit false turns pushes off.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(userId, true);
    }

    /**
     * Whether the system lets this app post notifications now.
     */
    public static boolean isAbleToShow(Context context, String userId) {
        // Reflects the system-wide setting for the whole app; the user id plays no part.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
