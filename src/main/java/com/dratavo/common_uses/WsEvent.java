/*
 * Plain event object for socket session updates: an int type code, optional text, and an untyped
 * payload that the receiver casts according to the type.
 */
package com.dratavo.common_uses;

/**
 * An event of the socket session for the screens (access busy 1, terminated 2, destroyed 5, text
 * cursor moved 9, gallery lists and changes 12-17).
 */
public class WsEvent {
    public int type;
    public String message;
    /**
     * Set by the sender after construction, and its runtime class depends on type.
     */
    public Object properties;

    public WsEvent(int type) {
        this.type = type;
    }

    public WsEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString() {
        return "WsEvent{type=" + type + ", message='" + message + "'}";
    }
}
