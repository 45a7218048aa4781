/*
 * Fields shared by the properties of every operation, all serialized through @Expose, where
 * subType narrows type further.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * Properties of an outgoing operation: the group that routes it ("tools", "editor", "images" …)
 * and its type.
 */
public class BaseProperties {
    @Expose
    public String group;
    @Expose
    public String type;
    @Expose
    public String subType;
}
