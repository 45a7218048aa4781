/*
 * Reads the projectId URL parameter from JSON, defaulting to 0 when absent.
 */
package com.dratavo.protocol.requestaccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlParams {

    @Expose
    @SerializedName("projectId")
    public int projectId;

}
