/*
 * Reads the properties of a request-access message from JSON through Gson. Each @SerializedName
 * repeats its field name, so a Java field can be renamed without changing its JSON key. The int
 * and boolean fields read as 0 or false when their keys are absent.
 */
package com.dratavo.protocol.requestaccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dratavo.common_uses.Auth;

public class AccessProperties {

    @Expose
    @SerializedName("linkId")
    public int linkId;

    @Expose
    @SerializedName("versionId")
    public int versionId;

    @Expose
    @SerializedName("owner")
    public int owner;

    @Expose
    @SerializedName("authProps")
    public Auth.Properties authProps;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("subType")
    public String subType;

    @Expose
    @SerializedName("group")
    public String group;

    @Expose
    @SerializedName("maxLines")
    public int maxLines;

    @Expose
    @SerializedName("maxChars")
    public int maxChars;

    @Expose
    @SerializedName("allowCustomText")
    public boolean allowCustomText;

    @Expose
    @SerializedName("alpha")
    public int alpha;
}
