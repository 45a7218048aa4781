/*
 * Stand-in for Firebase Crashlytics, whose remote crash service can't be reached here: the members
 * the app calls, writing to the Android log instead of a crash-report service.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        // Needs no Firebase setup here, unlike the real getInstance, which throws
        // IllegalStateException when the default FirebaseApp is not initialized.
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal", throwable);
    }
}
