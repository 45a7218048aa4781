/*
 * Gson fills id and properties; consumers read properties.type, group and subType to dispatch.
 */
package com.dratavo.protocol;

import com.dratavo.common_uses.tools.Id;
import com.google.gson.annotations.Expose;

/**
 * An operation from the server; properties.group routes it.
 */
public class Operation {
    @Expose
    public Id id;
    @Expose
    public Properties properties;
}
