/*
 * Holds a boolean result and a description string for Gson parsing.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class ResponseDescriptionStatus {
    @Expose
    public boolean result;
    @Expose
    public String description;
}
