/*
 * Gson model of a reply with a result flag and a nested Data object holding one success flag.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class ResponseUnconfirmedOperations {
    @Expose
    public boolean result;
    @Expose
    public Data data;

    public class Data {
        @Expose
        public boolean success;
    }
}
