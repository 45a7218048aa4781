package com.dratavo.widget.newtool;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The style last used for a tool type is what its next tool starts from, after a restart too. */
@RunWith(RobolectricTestRunner.class)
public class DefaultsSettingsHelperTest {

    @Test
    public void savedDefaultsComeBackIntoTheToolsSettings() {
        Context context = RuntimeEnvironment.getApplication();
        CheckmarkTool mark = CheckmarkTool.build(0, 0, "o", 0);
        mark.updateColor("FF0000", context);
        DefaultsSettingsHelper.saveDefaults(context, mark.getDefaultsForSaving());
        TextboxTool.textBoxDefaultContent.fontSize = 30;
        DefaultsSettingsHelper.saveDefaults(context,
                TextboxTool.textBoxDefaultContent.saveContent(TextboxToolSetting.SETTINGS_ID));

        CheckmarkTool.defaultOContent = new CheckmarkToolSetting();
        TextboxTool.textBoxDefaultContent = new TextboxToolSetting();
        DefaultsSettingsHelper.loadDefaults(context);

        assertEquals("FF0000", CheckmarkTool.getDefaultSetting("o").color);
        assertEquals(30f, TextboxTool.textBoxDefaultContent.fontSize, 0);
    }
}
