/*
 * Keeps one WS settings record in the default SharedPreferences as a single Gson-serialized JSON
 * string under one fixed key. Both saveSettings overloads write that same key, so each save
 * replaces the previous record, and clearSettings removes it. getSettings parses the string back
 * into a SettingsContainer. When nothing is stored, the empty default makes Gson return null, so
 * callers must handle a null result.
 */
package com.dratavo.editor.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.dratavo.network.WSSettings;

public class WsSettingsManager {

    /**
     * A single key holds the whole JSON record. Renaming it leaves any value already saved under
     * the old key unreadable.
     */
    private static String TAG_WS_SETTINGS = "TAG_WS_SETTINGS";

    public static void saveSettings(Context context,
                                    WSSettings wsSettings,
                                    String projectId,
                                    String userId,
                                    String token,
                                    String systemId,
                                    int requestCode,
                                    final String wsUrl) {
        // The url is stored exactly as passed here, whereas fromWsSettings takes it from
        // wsSettings.data.host.
        SettingsContainer container = new SettingsContainer(wsSettings, projectId, userId, token, systemId, requestCode, wsUrl);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = gson.toJson(container);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A getSettings call right after this already sees the new JSON.
        preferences.edit().putString(TAG_WS_SETTINGS, json).apply();
    }

    public static void clearSettings(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().remove(TAG_WS_SETTINGS).apply();
    }

    /**
     * Uses the same serialization as the other overload. Use it when a container already exists,
     * for example one built by fromWsSettings.
     */
    public static void saveSettings(Context context, SettingsContainer container) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = gson.toJson(container);
        preferences.edit().putString(TAG_WS_SETTINGS, json).apply();
    }

    public static SettingsContainer getSettings(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(TAG_WS_SETTINGS, "");
        Gson gson = new Gson();
        // Returns null when no record is stored. Otherwise every field comes back exactly as it
        // was serialized, including the token.
        return gson.fromJson(json, SettingsContainer.class);
    }

    /**
     * Gson serializes this holder through its fields, so field names become JSON keys. Renaming a
     * field makes previously saved JSON load that field as null, or as 0 for requestCode.
     */
    public static class SettingsContainer {

        private WSSettings wsSettings;
        private String projectId;
        private String userId;
        private String token;
        private String systemId;
        private int requestCode;
        /**
         * Gson sets fields by reflection, so this final field is still filled in when the JSON is
         * loaded.
         */
        private final String url;

        public static SettingsContainer fromWsSettings(WSSettings wsSettings,
                                                                        String projectId,
                                                                        String userId,
                                                                        String token,
                                                                        String systemId,
                                                                        int requestCode) {
            // wsSettings and its data must be non-null here, because host is read from them
            // directly to become the url.
            return new SettingsContainer(wsSettings,
                    projectId,
                    userId,
                    token,
                    systemId,
                    requestCode,
                    wsSettings.data.host);
        }

        public SettingsContainer(WSSettings wsSettings,
                          String projectId,
                          String userId,
                          String token,
                          String systemId,
                          int requestCode,
                          String url) {
            this.wsSettings = wsSettings;
            this.projectId = projectId;
            this.userId = userId;
            this.token = token;
            this.systemId = systemId;
            this.requestCode = requestCode;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public WSSettings getWsSettings() {
            return wsSettings;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getSystemId() {
            return systemId;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }
}
