/*
 * A checked Exception that adds no behaviour of its own.
 */
package com.dratavo.common_uses.exception;

public class SilentException extends Exception {

    public SilentException() {
    }

    public SilentException(String s) {
        super(s);
    }

}
