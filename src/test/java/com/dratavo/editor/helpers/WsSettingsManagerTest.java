package com.dratavo.editor.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dratavo.network.WSSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The socket settings the editor reconnects with survive in the preferences until cleared. */
@RunWith(RobolectricTestRunner.class)
public class WsSettingsManagerTest {

    @Test
    public void savedSettingsComeBackWithTheirSocketUrlUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        WSSettings ws = WSSettings.parseWSSetting(
                "{\"result\":true,\"data\":{\"host\":\"ws://localhost:1/\",\"port\":\"1\","
                        + "\"properties\":{\"projectId\":\"7\",\"sessionHash\":\"h\"}}}");

        WsSettingsManager.saveSettings(context,
                WsSettingsManager.SettingsContainer.fromWsSettings(ws, "7", "u1", "t", "s", 3));

        WsSettingsManager.SettingsContainer back = WsSettingsManager.getSettings(context);
        assertEquals("ws://localhost:1/", back.getUrl());
        assertEquals("7", back.getProjectId());
        assertEquals("h", back.getWsSettings().data.properties.sessionHash);
        assertEquals(3, back.getRequestCode());

        WsSettingsManager.clearSettings(context);
        assertNull(WsSettingsManager.getSettings(context));
    }
}
