/*
 * Checked exception that wraps a cause and tags whether the failure came before or after the
 * service start.
 */
package com.dratavo.mydocs.exceptions;

public class WsStarterException extends Exception {

    public static final int TYPE_BEFORE_SERVICE_START = 0;
    public static final int TYPE_AFTER_SERVICE_START = 1;

    private int mType;
    public WsStarterException(Throwable throwable, int type) {
        super(throwable);
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
