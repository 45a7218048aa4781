/*
 * Opens WebSiteActivity for a page URL with an optional action-bar title and expects a result
 * under a request code. launchSupportScr picks the support page URL first. A user with a non-empty
 * token gets the address looked up for the "support" module, with SUPPORT_URL as the fallback if
 * the lookup fails; anyone else gets SUPPORT_URL directly.
 */
package com.dratavo.editor.data;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.editor.activity.WebSiteActivity;
import com.dratavo.editor2.R;
import com.dratavo.utils.model.DataProvider;

import static com.dratavo.common_uses.Constants.SUPPORT_URL;

public class ActionLauncherED {

    public static final int EDITOR_ACTION = 1321;
    public static final int ACTIVITY_RESULT_OPEN_PROJECT = 2224;

    public static void launchSupportScr(Activity activity) {
        final String title = activity.getString(R.string.support);
        LoginResponse loginResponse = UserDataPreferenceHelper.getInstance(activity).getUserData();
        if (loginResponse != null && !TextUtils.isEmpty(loginResponse.token)) {
            // The lookup is asynchronous, so the activity starts when the lookup succeeds or
            // fails, not necessarily before this method returns.
            DataProvider.getInstance(activity).getModuleLocation("support").subscribe(module -> {
                launchWebSite(module, title, activity, true);
            }, throwable -> {
                throwable.printStackTrace();
                launchWebSite(SUPPORT_URL, title, activity, true);
            });
        } else {
            launchWebSite(SUPPORT_URL, title, activity, true);
        }
    }

    public static void launchWebSite(String pageUrl, String title, Activity activity, boolean plainIntent) {
        // Uses ACTIVITY_RESULT_OPEN_PROJECT as the request code when none is given.
        launchWebSite(pageUrl, title, activity, ACTIVITY_RESULT_OPEN_PROJECT, plainIntent);
    }

    public static void launchWebSite(String pageUrl, String title, Activity activity) {
        // False here means the intent comes from Utils.getIntentLandOrPort instead of a plain
        // explicit intent.
        launchWebSite(pageUrl, title, activity, false);
    }

    public static void launchWebSite(String pageUrl, String title, Activity activity, int requestCode, boolean plainIntent) {
        Intent intent;
        if (plainIntent)
            intent = new Intent(activity, WebSiteActivity.class);
        else
            intent = Utils.getIntentLandOrPort(activity, WebSiteActivity.class);

        intent.putExtra("page_url", pageUrl);

        // A null or empty title adds no extra, leaving the activity without an ab_title.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("ab_title", title);
        }
        activity.startActivityForResult(intent, requestCode);
    }

}
