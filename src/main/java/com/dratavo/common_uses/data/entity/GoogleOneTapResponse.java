/*
 * Gson model of a one-tap sign-in reply: a result flag plus a nested Data object with the
 * account's contact details, user id, plan flags and token.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoogleOneTapResponse {

    @Expose
    public boolean result;
    @Expose
    public Data data;

    public class Data {

        @Expose
        public String pdfEmail;
        @Expose
        public String phone;
        @Expose
        @SerializedName("user_id")
        public String userId;
        @Expose
        public boolean firstLogin;
        @Expose
        public boolean isCorporate;
        @Expose
        public boolean isTrial;
        /**
         * Read from the JSON key is_paid.
         */
        @Expose
        @SerializedName("is_paid")
        public boolean isPaid;
        @Expose
        public boolean isWebTrial;
        @Expose
        public boolean isNewUser;
        @Expose
        public String token;
    }
}
