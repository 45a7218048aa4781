/*
 * Server validator model holding a regex, a date format, a description, and currency data that may
 * arrive either at the top level or inside oldFormat.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * A field validator from the server's validators collection.
 */
public class Validator {
    @Expose
    public String id;
    @Expose
    public String regexExpression;
    @Expose
    public String momentFormat;
    @Expose
    public String description;
    /**
     * Has the same type as oldFormat.data, so the currency can be read from either place.
     */
    @Expose
    public OldFormat.Data data;
    @Expose
    public OldFormat oldFormat;

    public static class OldFormat {
        @Expose
        public Data data;

        public static class Data {
            @Expose
            public String currency;
        }
    }
}
