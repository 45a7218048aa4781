/*
 * Holds folderId, id and userId strings from an upload reply, all parsed by Gson.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class UploadResponse {
    @Expose
    public String folderId;
    @Expose
    public String id;
    @Expose
    public String userId;
}
