/*
 * Serialized model of user content placed on a page, in page coordinates, with its identity,
 * owner, link to a template and visibility.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * What the user put on the page: its place and size, who made it, the template it fills (linkId)
 * and whether it is still shown (false once deleted).
 */
public class Content {
    @Expose
    public float x;
    @Expose
    public float y;
    @Expose
    public float width;
    @Expose
    public float height;
    @Expose
    public String id;
    @Expose
    public String owner;
    @Expose
    public String linkId;
    @Expose
    public String type;
    @Expose
    public String subType;
    /**
     * Boxed with a default of true. Gson parsing into a new instance keeps true when the field is
     * missing, but an explicit null in the JSON leaves it null.
     */
    @Expose
    public Boolean visible = true;
    @Expose
    public String hyperlink;

    @Override
    public String toString() {
        // Leaves out id, type, subType and hyperlink, and ends with ", " so that subclasses can
        // append their own fields.
        return "x=" + x + ", y=" + y + ", width=" + width + ", height=" + height
                + ", owner='" + owner + "', linkId='" + linkId + "', visible=" + visible + ", ";
    }
}
