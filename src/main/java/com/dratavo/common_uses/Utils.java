/*
 * Stateless helpers for screen size and units, device and network state, file locations, and
 * opening the store or settings pages. Some answers come from configuration rather than
 * measurement: large-screen from a boolean resource, and the design switch from shared
 * preferences.
 */
package com.dratavo.common_uses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;

import java.io.File;

public final class Utils {

    /** Package of the full DrataVo app, the one the SSL-support dialog sends users to. */
    public static final String DRATAVO_APP_PACKAGE = "com.dratavo";

    private Utils() {
    }

    public static boolean isLargeScreen(Context context) {
        // The value comes from R.bool.large_screen, which resource qualifiers can set per screen
        // configuration.
        return context.getResources().getBoolean(R.bool.large_screen);
    }

    /** The "new design" switch of the service settings (preferences server_url/is_new_design). */
    public static boolean isNewDesign(Context context) {
        // Defaults to false when the setting has never been written.
        return context.getSharedPreferences("server_url", Context.MODE_PRIVATE).getBoolean("is_new_design", false);
    }

    public static int dpToPx(int dp, Context context) {
        // The result is rounded to the nearest pixel: at density 2.0, 8 dp gives 16 px, and at
        // 1.5, 5 dp gives 7.5, which rounds to 8.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static void routeToPlayMarketDrataVo(Activity activity) {
        try {
            // The market scheme needs a store app; without one, ActivityNotFoundException leads to
            // the web page of the same listing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + DRATAVO_APP_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + DRATAVO_APP_PACKAGE)));
        }
    }

    public static boolean isDrataVoApp(Context context) {
        // True only when this code runs inside the package named by DRATAVO_APP_PACKAGE.
        return DRATAVO_APP_PACKAGE.equals(context.getPackageName());
    }

    /**
     * On phones, the portrait twin "XPort" of the activity when there is one; else the activity
     * itself.
     */
    public static Intent getIntentLandOrPort(Context context, Class<?> activity) {
        if (!isLargeScreen(context)) {
            try {
                // Looks the class up by name through reflection, so EditorActivity becomes
                // EditorActivityPort in the same package. Large screens skip the lookup entirely.
                return new Intent(context, Class.forName(activity.getName() + "Port"));
            } catch (ClassNotFoundException ignored) {
                // no portrait twin
            }
        }
        return new Intent(context, activity);
    }

    public static Intent getSettingsIntent(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        // The new-task flag lets the intent be started from a context that isn't an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // The lint suppression covers reading ANDROID_ID.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both give false. A network that is still
        // connecting also gives false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static File getAppRootFolder(Context context) {
        // Null when shared storage is unavailable, in which case the internal files directory is
        // used instead.
        File folder = context.getExternalFilesDir(null);
        return folder != null ? folder : context.getFilesDir();
    }

    public static Point getDisplaySize(Activity activity) {
        Point size = new Point();
        // The size of the default display in pixels, as the window manager reports it.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
