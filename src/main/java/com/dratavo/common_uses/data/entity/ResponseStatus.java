/*
 * Carries a parsed status, with a result string, code and message, or a locally caught Throwable.
 * Success depends only on the Throwable: empty and the code/message constructor both count as
 * successful.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class ResponseStatus {
    @Expose
    public String result;
    @Expose
    public int code;
    @Expose
    public String message;
    private Throwable throwable;

    public ResponseStatus() {
    }

    public ResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResponseStatus(Throwable throwable) {
        this.throwable = throwable;
    }

    public static ResponseStatus empty() {
        return new ResponseStatus(0, "");
    }

    public static ResponseStatus error(Throwable throwable) {
        return new ResponseStatus(throwable);
    }

    /**
     * Ignores code and message, so new ResponseStatus(500, "x") still reports success, while any
     * status built from a Throwable does not.
     */
    public boolean isSuccesfull() {
        return throwable == null;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
