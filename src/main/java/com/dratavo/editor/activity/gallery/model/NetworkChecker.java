/*
 * Wraps the activity and asks Utils.isNetworkAvailable afresh on each call, so the answer is never
 * cached.
 */
package com.dratavo.editor.activity.gallery.model;

import android.app.Activity;

import com.dratavo.common_uses.Utils;

/**
 * Tells the gallery's offline retry whether the device is online again.
 */
public class NetworkChecker {
    private final Activity activity;

    public NetworkChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean checkNetwork() {
        return Utils.isNetworkAvailable(activity);
    }
}
