/*
 * Builds the launcher against a StubServer and checks both outcomes of sign-in. On success the
 * user, the current form id and the form config are stored, and an ACTION_VIEW intent for the
 * editor is started. With the server gone, an error dialog shows, nothing is stored or started,
 * and OK closes the launcher. AppRunner points the application at the server before the launcher
 * is built, so its first requests already go there.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;

import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.stubserver.StubServer;

import devtools.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void signsInStoresUserAndFormConfigAndOpensTheProjectInTheEditor() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (StubServer server = StubServer.start()) {
            AppRunner.pointAppAt(server, RuntimeEnvironment.getApplication());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

            Intent editor = AppRunner.waitForNextActivity(launcher);

            assertNotNull("the launcher opened nothing", editor);
            LoginResponse user = UserDataPreferenceHelper.getInstance(launcher).getUserData();
            // A non-empty tool list for the stored project id shows that the server knows this
            // project.
            assertTrue("the stored project is not the server's", !server.tools(user.project_id).isEmpty());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(launcher);
            assertEquals(server.formId(), preferences.getLong("current_form_id", 0));
            assertTrue(preferences.getString("form_config", "").contains("Membership application"));
            assertEquals(Intent.ACTION_VIEW, editor.getAction());
            assertEquals("application/pdffillereditor", editor.getType());
            // The project id travels as a one-element UID array and the user id as CLIENT_ID_KEY.
            assertArrayEquals(new String[]{user.project_id}, editor.getStringArrayExtra(Intent.EXTRA_UID));
            assertEquals(user.userId, editor.getStringExtra("CLIENT_ID_KEY"));
        }
    }

    @Test
    public void withoutTheServerItShowsTheErrorAndOpensNothing() throws Exception {
        // The server is started only to get an address, then closed before the launcher runs, so
        // every request fails.
        StubServer server = StubServer.start();
        AppRunner.pointAppAt(server, RuntimeEnvironment.getApplication());
        server.close();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        DialogFragment error = null;
        // Polls up to 200 times at 100 ms each, about 20 seconds in all, idling the main looper
        // each time so the dialog fragment's transaction can commit.
        for (int i = 0; i < 200 && error == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            error = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("dialogError");
        }

        assertTrue("no error dialog", error != null && error.getDialog().isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // form_config stays absent after a failed sign-in, so the null default comes back.
        assertNull(PreferenceManager.getDefaultSharedPreferences(launcher).getString("form_config", null));
        // it has nothing else to show: OK closes it
        error.getDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(launcher.isFinishing());
    }
}
