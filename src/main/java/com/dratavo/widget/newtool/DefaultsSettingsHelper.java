/*
 * Maps each setting id to a tool class, the setting class and the name of the static field that
 * holds that setting, and saves a tool's defaults as a string under its settings id in the private
 * "tools_defaults" preferences. The static block fills the map once. LinkedHashMap keeps the
 * registration order when the map is iterated. Saving is driven by a tool's getDefaultsForSaving;
 * a free "v" checkmark, for example, is saved under "tools.checkmark.v".
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratavo.common_uses.tools.DefaultsSetting;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tools' defaults (the static *Setting objects new tools start from), by setting id; they are
 * saved in the preferences as the user changes them.
 */
public class DefaultsSettingsHelper {
    private static final String PREFERENCES_NAME = "tools_defaults";

    /**
     * Each id must be unique, because a second put with the same key replaces the earlier entry.
     */
    public static final Map<String, SettingsContainer> settingsContainerMap = new LinkedHashMap<>();

    static {
        // Several entries share the field name "defaultContent" on different classes; the class
        // tells them apart.
        settingsContainerMap.put(TextToolSetting.SETTINGS_ID, new SettingsContainer(AbstractTextTool.class, TextToolSetting.class, "defaultContent"));
        settingsContainerMap.put(TextboxToolSetting.SETTINGS_ID, new SettingsContainer(TextboxTool.class, TextboxToolSetting.class, "textBoxDefaultContent"));
        settingsContainerMap.put(StickyToolSetting.SETTINGS_ID, new SettingsContainer(StickyTool.class, StickyToolSetting.class, "stickyToolsDefaultContent"));
        settingsContainerMap.put(LineToolSetting.SETTINGS_ID, new SettingsContainer(LineTool.class, LineToolSetting.class, "defaultContent"));
        settingsContainerMap.put(ArrowToolSetting.SETTINGS_ID, new SettingsContainer(ArrowTool.class, ArrowToolSetting.class, "defaultContent"));
        // The pen defaults sit on HighlightTool alongside highlight, erase and blackout, each with
        // its own field and id.
        settingsContainerMap.put(PenToolSetting.SETTINGS_ID, new SettingsContainer(HighlightTool.class, PenToolSetting.class, "defaultPenContent"));
        settingsContainerMap.put(HighlightToolSetting.HIGHLIGHT_ID, new SettingsContainer(HighlightTool.class, HighlightToolSetting.class, "defaultHighlightContent"));
        settingsContainerMap.put(HighlightToolSetting.ERASE_ID, new SettingsContainer(HighlightTool.class, HighlightToolSetting.class, "defaultEraseContent"));
        settingsContainerMap.put(HighlightToolSetting.BLACKOUT_ID, new SettingsContainer(HighlightTool.class, HighlightToolSetting.class, "defaultBlackoutContent"));
        settingsContainerMap.put(SignatureCurveToolSetting.SETTINGS_ID, new SettingsContainer(SignatureCurveTool.class, SignatureCurveToolSetting.class, "defaultContent"));
        // One entry for each checkmark subtype, matching the keys built by
        // CheckmarkTool.getDefaultsForSaving.
        settingsContainerMap.put(CheckmarkToolSetting.SETTINGS_ID + "x", new SettingsContainer(CheckmarkTool.class, CheckmarkToolSetting.class, "defaultXContent"));
        settingsContainerMap.put(CheckmarkToolSetting.SETTINGS_ID + "v", new SettingsContainer(CheckmarkTool.class, CheckmarkToolSetting.class, "defaultVContent"));
        settingsContainerMap.put(CheckmarkToolSetting.SETTINGS_ID + "o", new SettingsContainer(CheckmarkTool.class, CheckmarkToolSetting.class, "defaultOContent"));
    }

    public static void saveDefaults(Context context, DefaultsSetting.DefaultsContainer defaults) {
        // defaults must not be null; CheckmarkTool.getDefaultsForSaving returns null for fields,
        // which have nothing to save. apply writes in the background, and a later save under the
        // same id replaces the stored string.
        preferences(context).edit().putString(defaults.getSettingsId(), defaults.getDefaults()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
