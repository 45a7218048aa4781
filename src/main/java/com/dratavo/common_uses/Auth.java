/*
 * Socket auth payload that adds two long counters to Auth3's credentials. The constructor passes
 * the eight string fields to Auth3, keeps the two ids here, and marks both ids for JSON output.
 */
package com.dratavo.common_uses;

import com.dratavo.protocol.Auth3;
import com.google.gson.annotations.Expose;

/**
 * The auth block of the socket's first message: Auth3's data plus the client id the server gave
 * and the operation counter.
 */
public class Auth extends Auth3 {
    @Expose
    public long clientId;
    @Expose
    public long operationId;

    public Auth(long clientId, long operationId, String projectId, String userId, String clientType,
                String launch, String token, String systemId, String versionName, String appName) {
        super(projectId, userId, clientType, launch, token, systemId, versionName, appName);
        // Both ids are sent as given, and nothing here advances operationId between messages.
        this.clientId = clientId;
        this.operationId = operationId;
    }
}
