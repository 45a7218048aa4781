/*
 * A lazily created single instance writes each event as one info-level log line "category: action"
 * under the GAManager tag.
 */
package com.dratavo.ga;

import android.content.Context;
import android.util.Log;

/**
 * Records the app's analytics events (category and action). No analytics service is linked into
 * this build, so the events go to the log.
 */
public class GAManager {

    private static final String TAG = "GAManager";

    private static GAManager instance;

    /**
     * The context is not used; every caller gets the same instance.
     */
    public static synchronized GAManager getInstance(Context context) {
        if (instance == null) {
            instance = new GAManager();
        }
        return instance;
    }

    public void eventAction(String category, String action) {
        Log.i(TAG, category + ": " + action);
    }
}
