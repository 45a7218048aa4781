/*
 * Runtime permission helper bound to either an activity or a fragment; exactly one of the two is
 * non-null. requestPermission drops permissions already held and storage permissions that have no
 * effect, and runs onGranted at once when nothing remains. Otherwise it stores both callbacks and
 * asks the system using a fixed request code. handleResult, fed from the host's
 * onRequestPermissionsResult, picks one callback and clears both.
 */
package com.dratavo.common_uses;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions for an activity or a fragment and runs onGranted when all are
 * granted, onDenied otherwise. The host passes its onRequestPermissionsResult to handleResult.
 * Storage permissions are not asked for on API 33+, where the system grants them to no app and
 * the pickers work without them.
 */
public class PermissionRequestHandler {

    /**
     * The code is fixed, so the host must forward results unchanged; results with any other code
     * are ignored.
     */
    private static final int REQUEST_CODE = 4101;

    private final Activity activity;
    private final Fragment fragment;
    private Runnable onDenied;
    private Runnable onGranted;

    public PermissionRequestHandler(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequestHandler(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void requestPermission(Runnable onDenied, Runnable onGranted, String[] permissions) {
        // In fragment mode the fragment must be attached, or requireContext throws.
        Context context = activity != null ? activity : fragment.requireContext();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isStoragePermissionWithoutEffect(permission)
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Runs synchronously and stores no callbacks, so a later handleResult has nothing to
            // run for this call.
            onGranted.run();
            return;
        }
        // Only one request is tracked at a time: a second call before the result arrives replaces
        // these callbacks.
        this.onDenied = onDenied;
        this.onGranted = onGranted;
        String[] request = missing.toArray(new String[0]);
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
        } else {
            fragment.requestPermissions(request, REQUEST_CODE);
        }
    }

    public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores results with another request code, and results that arrive when no request is
        // pending.
        if (requestCode != REQUEST_CODE || onGranted == null) return;
        // An empty result array, which the system sends when the request is interrupted, counts as
        // denied. Example: results {GRANTED, DENIED} give false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Runnable callback = granted ? onGranted : onDenied;
        // Both are cleared before the callback runs, so the callback can start a new request
        // without its callbacks being wiped.
        onGranted = null;
        onDenied = null;
        callback.run();
    }

    private static boolean isStoragePermissionWithoutEffect(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission));
    }
}
