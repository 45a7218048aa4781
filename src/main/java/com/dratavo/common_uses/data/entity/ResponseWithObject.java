/*
 * Holds a result flag, a message string and an untyped data payload for Gson.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class ResponseWithObject {

    @Expose
    public boolean result;
    @Expose
    public String message;
    @Expose
    public Object data;
}
