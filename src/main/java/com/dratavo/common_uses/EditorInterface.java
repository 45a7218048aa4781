/*
 * Callbacks from the editor to its host: the help and done actions on the current activity, and
 * the permissions to request before taking a photo.
 */
package com.dratavo.common_uses;

import android.app.Activity;

/**
 * What the editor asks of the application that hosts it.
 */
public interface EditorInterface {

    void onHelp(Activity activity);

    void onDone(Activity activity);

    String[] getTakePhotoPermissions();
}
