/*
 * Holds a boolean result and an untyped message array, both marked @Expose for Gson.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class AddEmptyPagesResponse {

    @Expose
    public boolean result;

    @Expose
    public Object[] message;
}
