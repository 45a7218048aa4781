/*
 * Application object that keeps a static reference to itself for code without a Context. At
 * startup it sets the service endpoints and the socket's app name and version. It also serves as
 * the editor's host and as the auth provider: help and done are handed to EditorActions and
 * SingleFormEditorActivity, and REST calls take the app key from getAuthBundle.
 */
package com.dratavo.singleform;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dratavo.common_uses.AuthProvider;
import com.dratavo.common_uses.EditorInterface;
import com.dratavo.mydocs.fragments.ServiceSettingsDialog;
import com.dratavo.service.WsSocket;
import com.dratavo.singleform.editor.SingleFormEditorActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The single-form app: the editor's host (help, done, camera permissions) and the source of the
 * app key for REST calls.
 */
public class SingleFormApplication extends Application implements EditorInterface, AuthProvider {

    /**
     * Set in onCreate. getAppContext and isDebug read it, so neither may be called before
     * Application.onCreate.
     */
    private static SingleFormApplication instance;

    public static Context getAppContext() {
        return instance;
    }

    public static boolean isDebug() {
        // Tests the manifest's FLAG_DEBUGGABLE. DataManager uses the result to log HTTP bodies
        // only in debuggable builds.
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void logThrowable(String tag, Throwable throwable) {
        // String.valueOf logs a null message as "null" rather than failing.
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the endpoints stored with the service settings apply from the start
        ServiceSettingsDialog.initEndPoints(this);
        // These are static fields of WsSocket, so they hold for the whole process.
        WsSocket.appName = getString(R.string.app_name);
        try {
            WsSocket.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logThrowable("SingleFormApplication", e);
        }
    }

    @Override
    public AuthBundle getAuthBundle() {
        return new AuthBundle(getString(R.string.app_key));
    }

    @Override
    public void onHelp(Activity activity) {
        EditorActions.help(activity);
    }

    /** A blank user's done: the editor's done menu, as for any other user. */
    @Override
    public void onDone(Activity activity) {
        ((SingleFormEditorActivity) activity).showDoneDialog(null);
    }

    @Override
    public String[] getTakePhotoPermissions() {
        // The camera is the only permission requested before taking a photo.
        return new String[]{Manifest.permission.CAMERA};
    }
}
