/*
 * Builds the auth payload in one constructor call: the arguments fill a flat Properties object,
 * and the project id and token are repeated in a nested UrlParams object. Every field carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation writes them all.
 */
package com.dratavo.protocol;

import com.google.gson.annotations.Expose;

/**
 * Who opens which document: sent in the socket's auth message (as common_uses.Auth) and with the
 * offline operations.
 */
public class Auth3 {
    @Expose
    public Properties properties;

    public Auth3(String projectId, String userId, String clientType, String launch, String token,
                 String systemId, String versionName, String appName) {
        properties = new Properties();
        properties.projectId = projectId;
        // The caller's user id is sent under the name viewerId, and versionName below is sent as
        // clientVersion.
        properties.viewerId = userId;
        properties.clientType = clientType;
        properties.launch = launch;
        // The one token fills api_hash here, and both api_hash and token in urlParams.
        properties.api_hash = token;
        properties.systemId = systemId;
        properties.clientVersion = versionName;
        properties.appName = appName;
        properties.urlParams = new UrlParams();
        properties.urlParams.projectId = projectId;
        properties.urlParams.api_hash = token;
        properties.urlParams.token = token;
    }

    public static class Properties {
        @Expose
        public String projectId;
        @Expose
        public String viewerId;
        @Expose
        public String clientType;
        @Expose
        public String launch;
        @Expose
        public String api_hash;
        /**
         * The constructor never sets sessionHash, so it stays null unless a caller assigns it.
         */
        @Expose
        public String sessionHash;
        @Expose
        public String systemId;
        @Expose
        public String clientVersion;
        @Expose
        public String appName;
        @Expose
        public UrlParams urlParams;
    }

    public static class UrlParams {
        @Expose
        public String projectId;
        @Expose
        public String api_hash;
        @Expose
        public String token;
    }
}
