/*
 * Covers two small screens without a server. The first is the form-info page, which loads its URL
 * in a WebView and finishes with a toast on a load error. The second is the versions dialog, which
 * lists the revisions stored under the "form_config" preference, marks the current one and returns
 * the chosen form id. The WebView callbacks are called by hand on the client the activity
 * installed. The versions tests write the preferences themselves before building the activity,
 * which reads them during setup.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.dratavo.common_uses.Utils;
import com.dratavo.singleform.forminfo.FormInfoActivity;
import com.dratavo.singleform.formversiondialog.FormVersionDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormInfoAndVersionsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds whichever activity class the intent names, so the class that getIntentLandOrPort
     * picked can be started without knowing which one it was; the unchecked cast holds only while
     * the caller's T matches that class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void formInfoShowsItsPageAndClosesWhenItFailsToLoad() throws Exception {
        Intent intent = Utils.getIntentLandOrPort(app, FormInfoActivity.class)
                .putExtra(FormInfoActivity.URL_KEY, "https://localhost/forms/1001/info.html");
        Activity activity = start(intent);
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://localhost/forms/1001/info.html", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Calling onPageFinished by hand replays the end of a page load, after which the progress
        // text must be gone.
        client.onPageFinished(webView, "https://localhost/forms/1001/info.html");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_progress).getVisibility());

        // Null is passed for both the request and the error, so the handler must show the toast
        // and finish without reading them.
        client.onReceivedError(webView, null, null);
        assertEquals(app.getString(R.string.social_login_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionsListTheStoredRevisionsAndReturnTheChosenFormId() {
        // Two revisions, 1001 then 1002, written as the JSON array the dialog reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("form_config",
                "[{\"form_id\":1001,\"title\":\"Membership\",\"help\":[]},"
                        + "{\"form_id\":1002,\"title\":\"Membership (old)\",\"help\":[]}]").apply();
        // Passing 1002 makes the second revision the current one.
        Intent intent = new Intent(app, FormVersionDialogActivity.class)
                .putExtra(FormVersionDialogActivity.KEY_FORM_ID, 1002L);
        Activity activity = Robolectric.buildActivity(FormVersionDialogActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.versions_list);
        // the header row pads the top; the rows follow it
        assertEquals(3, list.getCount());
        // Position 2 is 1002, the current revision, so its marker shows; position 1 is 1001, whose
        // marker is INVISIBLE rather than GONE.
        View second = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_choose_form).getVisibility());
        View first = list.getAdapter().getView(1, null, list);
        assertEquals(View.INVISIBLE, first.findViewById(R.id.iv_choose_form).getVisibility());

        list.performItemClick(first, 1, list.getAdapter().getItemId(1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The -1 default makes a missing extra fail the assertion instead of passing by chance.
        assertEquals(1001L, shadowOf(activity).getResultIntent()
                .getLongExtra(FormVersionDialogActivity.KEY_FORM_ID, -1));
    }

    @Test
    public void versionsCloseAtOnceWithoutAStoredConfig() {
        // Without a stored "form_config" the dialog finishes during setup with RESULT_CANCELED, so
        // no form id comes back.
        Activity activity = Robolectric.buildActivity(FormVersionDialogActivity.class,
                new Intent(app, FormVersionDialogActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
