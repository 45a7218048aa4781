/*
 * Checks the help screens reached from the editor. The app's onHelp opens a list built from the
 * help entries of the stored form config, and each entry opens its URL in a web view. The editor's
 * own help page loads its own URL, and its support button opens a page whose address is built from
 * the server's API URL. The form config is fetched from the server that StandInServer starts and
 * written to preferences before help opens, so the list and the assertions work from the same
 * data.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.dratavo.common_uses.EditorInterface;
import com.dratavo.common_uses.data.entity.RevisionsResponse;
import com.dratavo.editor.activity.EditorHelpActivityPort;
import com.dratavo.editor.activity.HelpActivity;
import com.dratavo.editor.activity.WebSiteActivity;
import com.dratavo.singleform.data.DataManager;
import com.dratavo.singleform.help.HelpActivityPort;
import com.dratavo.singleform.help.SimpleWebViewActivity;
import com.dratavo.singleform.help.SimpleWebViewActivityPort;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help: the form's help sections from its config, the editor's help page, and the support page. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer stand;

    @Before
    public void setUp() throws Exception {
        stand = new StandInServer(app);
    }

    @After
    public void tearDown() throws Exception {
        stand.close();
    }

    /** The support button opens the support page whose address the server gives (app/getModule). */
    private void supportOpensTheServersPage(Activity activity, int button) throws Exception {
        // The support page's address is not known when performClick returns, so the started
        // activity is polled for.
        activity.findViewById(button).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        StandInServer.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WebSiteActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(stand.server.apiUrl() + "/modules/support.html",
                started[0].getStringExtra(WebSiteActivity.PAGE_URL_KEY));
    }

    @Test
    public void theFormsHelpSectionsOpenTheirPages() throws Exception {
        // blockingGet waits for the server's answer, so the config is in hand before the
        // preferences are written.
        RevisionsResponse config = DataManager.getApiHelper().requestFormConfig().blockingGet();
        // commit() writes synchronously, so onHelp reads the new config and current form id
        // straight away.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("form_config", new Gson().toJson(config.revisions))
                .putLong("current_form_id", stand.server.formId()).commit();

        // A plain Activity is the caller, and the intent onHelp starts is read back from its
        // shadow.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        ((EditorInterface) app).onHelp(editor);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(HelpActivityPort.class.getName(), intent.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(HelpActivityPort.class, intent).setup().get();

        ListView list = help.findViewById(R.id.list);
        // One list row per help entry of the first revision.
        assertEquals(config.revisions[0].help.size(), list.getCount());
        // Row 1 is clicked, so the expected URL is the first value of help entry 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent section = shadowOf(help).getNextStartedActivity();
        assertEquals(SimpleWebViewActivityPort.class.getName(), section.getComponent().getClassName());
        String url = config.revisions[0].help.get(1).values().iterator().next();
        assertEquals(url, section.getStringExtra(SimpleWebViewActivity.URL_KEY));

        Activity page = Robolectric.buildActivity(SimpleWebViewActivityPort.class, section).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theEditorsHelpShowsItsPageAndSupport() throws Exception {
        // the extras the editor's putExtrasToHelp gives
        Intent intent = new Intent(app, EditorHelpActivityPort.class)
                .putExtra(HelpActivity.PROJECT_ID_KEY, stand.user.project_id)
                .putExtra(HelpActivity.CLIENT_ID_KEY, stand.user.userId)
                .putExtra(HelpActivity.FILLABLE_HELP_KEY, true);
        Activity help = Robolectric.buildActivity(EditorHelpActivityPort.class, intent).setup().get();
        // The expected URL comes from getUrl with the same true flag that was passed as
        // FILLABLE_HELP_KEY.
        assertEquals(HelpActivity.getUrl(true, app),
                shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());

        supportOpensTheServersPage(help, R.id.btn_ok);
        // HELP_LAUNCHED is read from the private help preferences with a false default, so a
        // missing entry fails the check.
        assertTrue(app.getSharedPreferences(HelpActivity.HELP_PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(HelpActivity.HELP_LAUNCHED, false));
    }
}
