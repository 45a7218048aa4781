package com.dratavo.common_uses.tools;

/**
 * A field validator from the server's validators collection.
 */
public class Validator {
    public String id;
    public String regexExpression;
    public String momentFormat;
    public String description;
    public OldFormat.Data data;
    public OldFormat oldFormat;

    public static class OldFormat {
        public Data data;

        public static class Data {
            public String currency;
        }
    }
}
