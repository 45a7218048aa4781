package com.dratavo.singleform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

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
        try (StubServer server = StubServer.start()) {
            AppRunner.pointAppAt(server, RuntimeEnvironment.getApplication());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

            Intent editor = AppRunner.waitForNextActivity(launcher);

            assertNotNull("the launcher opened nothing", editor);
            LoginResponse user = UserDataPreferenceHelper.getInstance(launcher).getUserData();
            assertTrue("the stored project is not the server's", !server.tools(user.project_id).isEmpty());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(launcher);
            assertEquals(server.formId(), preferences.getLong("current_form_id", 0));
            assertTrue(preferences.getString("form_config", "").contains("Membership application"));
            assertEquals(Intent.ACTION_VIEW, editor.getAction());
            assertEquals("application/pdffillereditor", editor.getType());
            assertArrayEquals(new String[]{user.project_id}, editor.getStringArrayExtra(Intent.EXTRA_UID));
            assertEquals(user.userId, editor.getStringExtra("CLIENT_ID_KEY"));
        }
    }
}
