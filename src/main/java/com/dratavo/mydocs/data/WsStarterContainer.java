/*
 * Bundles the socket settings with a project id, user id, token, system id and request code as one
 * value; the fields are set only in the constructors and read through getters.
 */
package com.dratavo.mydocs.data;

import com.dratavo.network.WSSettings;

public class WsStarterContainer {
    private WSSettings mWsSettings;
    private String mProjectId;
    private String mUserId;
    private String mToken;
    private String mSystemId;
    /**
     * Stays 0 when the five-argument constructor is used.
     */
    private int mRequestCode;

    public WsStarterContainer(WSSettings wsSettings, String projectId, String userId, String token, String systemId,
                              int requestCode) {
        // Delegates the shared fields, then adds the request code.
        this(wsSettings, projectId, userId, token, systemId);
        mRequestCode = requestCode;
    }

    public WsStarterContainer(WSSettings wsSettings, String projectId, String userId, String token, String systemId) {
        mWsSettings = wsSettings;
        mProjectId = projectId;
        mUserId = userId;
        mToken = token;
        mSystemId = systemId;
    }


    public WSSettings getWsSettings() {
        return mWsSettings;
    }

    public String getProjectId() {
        return mProjectId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getToken() {
        return mToken;
    }

    public String getSystemId() {
        return mSystemId;
    }

    public int getRequestCode() {
        return mRequestCode;
    }
}
