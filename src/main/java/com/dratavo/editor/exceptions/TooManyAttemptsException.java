/*
 * Subclass of the sync exception that can be built with or without a message; it adds no fields.
 */
package com.dratavo.editor.exceptions;

public class TooManyAttemptsException extends BaseProjectSyncException {
    public TooManyAttemptsException() {
        super();
    }

    public TooManyAttemptsException(String message) {
        super(message);
    }
}
