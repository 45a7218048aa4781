/*
 * Gson model for a JSON reply with a result flag and a data block holding host, port and client
 * properties with location headers. parseWSSetting builds it from JSON and toString writes it
 * back, each with a fresh default Gson.
 */
package com.dratavo.network;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class WSSettings {

    @Expose
    public boolean result;
    @Expose
    public Data data;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static WSSettings parseWSSetting(String json) {
        // Gson returns null for an empty string and throws JsonSyntaxException on malformed JSON.
        return new Gson().fromJson(json, WSSettings.class);
    }

    public class Properties {
        @Expose
        public Headers headers;
        @Expose
        public String clientType;
        @Expose
        public String projectId;
        @Expose
        public String viewerId;
        @Expose
        public String launch;
        /**
         * Gson fills this with whatever JSON shape arrives, such as a map, list, string or number.
         */
        @Expose
        public Object urlParams;
        @Expose
        public String sessionHash;
        @Expose
        public String clientVersion;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

    }

    public class Headers {

        @Expose
        public String REGION;
        @Expose
        public String LONGITUDE;
        @Expose
        public String IP;
        @Expose
        public String COUNTRY;
        @Expose
        public String CITY;
        @Expose
        public String COUNTRY_CODE;
        @Expose
        public String LATITUDE;

    }

    public class Data {
        @Expose
        public String host;
        @Expose
        public Properties properties;
        @Expose
        public String port;
    }
}
