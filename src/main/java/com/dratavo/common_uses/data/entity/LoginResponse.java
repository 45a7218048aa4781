/*
 * Models the server's login reply: account flags, tokens, contact fields, an expiration date, user
 * and project ids, and optional L2F settings. Helper methods derive trial state from isNewUser,
 * isPaid and the two trial flags. build and serialize convert it to and from JSON with a fresh
 * plain Gson. equals and hashCode use the same fields, so instances can serve as map keys or be
 * compared for changes.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public class LoginResponse {
    @Expose
    public boolean isGuest = false;
    @Expose
    public boolean isCorporate;
    @Expose
    public boolean isTrial;
    @Expose
    public boolean isPaid;
    @Expose
    public boolean isFamilyMaster;
    @Expose
    public boolean isNewUser;
    @Expose
    public boolean isWebTrial;
    @Expose
    public boolean firstLogin;
    @Expose
    public String token;
    @Expose
    public String jwtToken;
    @Expose
    public String pdfEmail;
    @Expose
    public String phone;
    @Expose
    public String email;
    @Expose
    @SerializedName("expiration_date")
    public Date expiredDate;
    @Expose
    public String userId = "";
    @Expose
    public String project_id = "";
    @Expose
    public L2FInfo l2f_info;

    public boolean isBlankUser = true;

    /**
     * True for an unpaid new user with neither trial flag. For example, isNewUser true, isTrial
     * false, isWebTrial false and isPaid false gives true. Setting either trial flag makes it
     * false.
     */
    public boolean isTrialExpired() {
        return isNewUser && !isMergedTrial() && !isPaid;
    }

    /**
     * Throws JsonSyntaxException on malformed JSON; null input gives null rather than an
     * exception.
     */
    public static LoginResponse build(String jsonData) throws JsonSyntaxException {
        return new Gson().fromJson(jsonData, LoginResponse.class);
    }

    public static String serialize(LoginResponse response) {
        return new Gson().toJson(response, LoginResponse.class);
    }

    public String getUserId() {
        return userId;
    }

    public LoginResponse setGuest(boolean guest) {
        isGuest = guest;
        return this;
    }

    /**
     * Complements isTrialExpired: for an unpaid new user, exactly one of the two is true,
     * depending on whether either trial flag is set.
     */
    public boolean isUserTrial() {
        return isMergedTrial() && !isPaid && isNewUser;
    }

    public boolean isRequestedEmailOrName() {
        return l2f_info != null && (l2f_info.collect_names || l2f_info.collect_emails);
    }

    public boolean isMergedTrial() {
        return isTrial || isWebTrial;
    }

    /**
     * userId and project_id must be non-null, since equals is called on them directly. isGuest,
     * firstLogin and expiredDate are left out here and in hashCode. L2FInfo does not override
     * equals, so l2f_info matches only when both are null or are the same instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginResponse that = (LoginResponse) o;
        return isCorporate == that.isCorporate &&
                isPaid == that.isPaid &&
                userId.equals(that.userId) &&
                isFamilyMaster == that.isFamilyMaster &&
                project_id.equals(that.project_id) &&
                isNewUser == that.isNewUser &&
                isTrial == that.isTrial &&
                isWebTrial == that.isWebTrial &&
                isBlankUser == that.isBlankUser &&
                Objects.equals(this.token, that.token) &&
                Objects.equals(this.jwtToken, that.jwtToken) &&
                Objects.equals(this.pdfEmail, that.pdfEmail) &&
                Objects.equals(this.phone, that.phone) &&
                Objects.equals(this.email, that.email) &&
                Objects.equals(this.l2f_info, that.l2f_info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isCorporate, isPaid, userId, isFamilyMaster, token, jwtToken,
                pdfEmail, phone, email, project_id, isNewUser,
                isTrial, isWebTrial, l2f_info, isBlankUser);
    }

    /**
     * signature_stamp defaults to 1 when the JSON omits it, because Gson builds this class through
     * its no-arg constructor.
     */
    public static class L2FInfo {
        @Expose
        public String id;
        @Expose
        public String logo;
        @Expose
        public String message;
        @Expose
        public boolean allow_download;
        @Expose
        public boolean collect_names;
        @Expose
        public boolean collect_emails;
        @Expose
        public int enable_ersd;
        @Expose
        public int signature_stamp = 1;
        @Expose
        public boolean welcome_agreement;
        @Expose
        public String welcome_agreement_text;
        @Expose
        public String project_preview;
        @Expose
        public String project_filename;
        @Expose
        public String video_url;
        @Expose
        public boolean required_fields;
    }
}
