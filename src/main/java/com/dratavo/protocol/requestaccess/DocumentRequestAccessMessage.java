/*
 * Reads one request-access message from JSON: a confirmed flag and an action time as ints, an Id,
 * and its nested AccessProperties.
 */
package com.dratavo.protocol.requestaccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dratavo.common_uses.tools.Id;

public class DocumentRequestAccessMessage {

    @Expose
    @SerializedName("confirmed")
    public int confirmed;

    @Expose
    @SerializedName("actionTime")
    public int actionTime;

    @Expose
    @SerializedName("id")
    public Id id;

    @Expose
    @SerializedName("properties")
    public AccessProperties properties;
}
