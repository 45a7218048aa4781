/*
 * Checks with the package manager which activities can resolve an intent, so callers can test
 * before launching it.
 */
package com.dratavo.common_uses;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Small helpers shared by the screens.
 */
public final class MainUtils {

    private MainUtils() {
    }

    /**
     * True when at least one activity can handle the intent.
     */
    public static boolean onIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity reaches with an implicit intent.
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();
    }
}
