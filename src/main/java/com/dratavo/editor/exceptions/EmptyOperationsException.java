/*
 * Subclass of the sync exception that can only be built with a message; it adds nothing else.
 */
package com.dratavo.editor.exceptions;

public class EmptyOperationsException extends BaseProjectSyncException {
    public EmptyOperationsException(String message) {
        super(message);
    }
}
