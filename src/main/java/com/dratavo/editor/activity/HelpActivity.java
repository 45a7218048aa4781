/*
 * Base class for the help screens. onCreate copies the project id, the client id and the fillable
 * flag from the launching intent's extras into fields that the subclasses read. getSupport records
 * in private shared preferences that help led to support and then opens the support screen. getUrl
 * builds the help page address from STATIC plus one of two string resources.
 */
package com.dratavo.editor.activity;

import android.content.Context;
import android.os.Bundle;

import com.dratavo.common_uses.mvp_base.BaseActivity;
import com.dratavo.editor.data.ActionLauncherED;
import com.dratavo.editor2.R;

public abstract class HelpActivity extends BaseActivity {

    /**
     * Names of the help preferences file and its flag key; the next constants are the extra keys
     * read in onCreate.
     */
    public static final String HELP_PREFERENCES = "HELP_PREFERENCES_NAME";
    public static final String HELP_LAUNCHED = "HELP_LAUNCHED_SHARED_PREFS_KEY";
    public static final String CLIENT_ID_KEY = "client_id_key";
    public static final String PROJECT_ID_KEY = "project_id_key";
    public static final String FILLABLE_HELP_KEY = "fillable_help_key";
    public static final String STATIC = "http://static.formsite.example/";

    protected String clientId;
    protected String projectId;
    protected boolean isFillableHelp;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, because getExtras returns null when there are
        // none; a missing fillable flag reads as false and selects the non-fillable page.
        Bundle bundle = getIntent().getExtras();
        projectId = bundle.getString(PROJECT_ID_KEY);
        clientId = bundle.getString(CLIENT_ID_KEY);
        isFillableHelp = bundle.getBoolean(HelpActivity.FILLABLE_HELP_KEY);
    }

    protected void getSupport() {
        // apply writes the flag in the background, so the support screen opens without waiting for
        // the write to reach disk.
        getSharedPreferences(HELP_PREFERENCES, MODE_PRIVATE).edit().putBoolean(HELP_LAUNCHED, true).apply();
        ActionLauncherED.launchSupportScr(this);
    }

    /**
     * Static so that code without an instance can build the same address; true appends
     * fillable_help_link to STATIC and false appends no_fillable_help_link.
     */
    public static String getUrl(boolean isFillableHelp, Context context) {
        return isFillableHelp
                ? STATIC + context.getString(R.string.fillable_help_link)
                : STATIC + context.getString(R.string.no_fillable_help_link);
    }
}
