/*
 * Handles editor-level socket operations: a features operation becomes a Features object handed to
 * the callback, and default tool settings are pulled from an operation's content by key. This Gson
 * instance reads and writes only fields marked with @Expose.
 */
package com.dratavo.service.operationcontrollers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.editor.session.Features;
import com.dratavo.protocol.Operation;
import com.dratavo.widget.newtool.DefaultsSettingsHelper;
import com.dratavo.widget.newtool.SettingsContainer;

import java.util.Map;

public class EditorController {

    private EditorCallback callback;
    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    public EditorController(EditorCallback callback) {
        this.callback = callback;
    }

    /**
     * Serializes the content to a JSON object and returns the first settings-container key present
     * in it, in the map's iteration order, deserialized into that container's settings class;
     * returns null when no key matches.
     */
    public DefaultsSetting getSettings(Operation operation) {
        for (Map.Entry<String, SettingsContainer> entry :
                DefaultsSettingsHelper.settingsContainerMap.entrySet()) {
            String key = entry.getKey();
            Class clazz = entry.getValue()
                    .getSettingsClass();
            JsonElement element = this.gson.toJsonTree(
                    operation.properties.content)
                    .getAsJsonObject()
                    .get(key);
            if (element != null) {
                return (DefaultsSetting) gson.fromJson(element, clazz);
            }
        }
        return null;
    }

    public void onOperation(Operation operation) {
        if ("features".equals(operation.properties.type)) {
            if (callback != null) {
                callback.initEditorSettings(new Features(operation));
            }
        }
    }

    public interface EditorCallback {
        void initEditorSettings(Features features);
    }
}
