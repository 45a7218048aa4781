/*
 * Mutable static endpoint settings. SUPPORT_URL is derived from the scheme and host and is
 * recomputed only by reInit, so any change to BASE_URL or BASE_URL_SCHEME must be followed by a
 * call to reInit.
 */
package com.dratavo.common_uses;

/**
 * Server endpoints shared by the modules. ServiceSettingsDialog.initEndPoints overwrites BASE_URL
 * and WS_URL from the stored settings and then calls reInit.
 */
public class Constants {

    private static final String DEFAULT_BASE_URL = "www.service.example";
    private static final String DEFAULT_WS_URL = "wss://app1-websocket.service.example/";

    /** Scheme without "://". */
    public static String BASE_URL_SCHEME = "https";
    /** Host only. */
    public static String BASE_URL = DEFAULT_BASE_URL;
    public static String WS_URL = DEFAULT_WS_URL;
    public static String SUPPORT_URL = supportUrl();

    /**
     * Recomputes the URLs derived from BASE_URL; with resetToDefaults the endpoints go back to
     * the built-in servers first.
     */
    public static void reInit(boolean resetToDefaults) {
        if (resetToDefaults) {
            BASE_URL = DEFAULT_BASE_URL;
            WS_URL = DEFAULT_WS_URL;
        }
        // Runs in both branches, so a call with false still picks up a BASE_URL changed from
        // outside.
        SUPPORT_URL = supportUrl();
    }

    private static String supportUrl() {
        return BASE_URL_SCHEME + "://" + BASE_URL + "/support";
    }
}
