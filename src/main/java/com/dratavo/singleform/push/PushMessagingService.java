/*
 * A push service whose notifications open whichever activity the package manager reports as the
 * app's launcher, looked up at run time rather than named.
 */
package com.dratavo.singleform.push;

import android.content.Intent;

import com.dratavo.ga.MyFirebaseMessagingService;

/**
 * The app's push service: a notification opens the app's launcher activity.
 */
public class PushMessagingService extends MyFirebaseMessagingService {

    @Override
    protected String getLauncherClass() {
        Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
        return launcher.getComponent().getClassName();
    }
}
