/*
 * Both data and message are untyped, so plain Gson fills them with maps, lists, strings, numbers
 * or booleans.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class ResponseWithObjects {

    @Expose
    public boolean result;
    @Expose
    public Object data;
    @Expose
    public Object message;
}
