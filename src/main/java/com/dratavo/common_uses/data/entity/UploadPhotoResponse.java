/*
 * Holds a boolean result and a sid string from an upload reply.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class UploadPhotoResponse {

    @Expose
    public boolean result;
    @Expose
    public String sid;
}
