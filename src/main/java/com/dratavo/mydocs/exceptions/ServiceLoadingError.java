/*
 * Checked exception carrying only a message, with no cause.
 */
package com.dratavo.mydocs.exceptions;

public class ServiceLoadingError extends Exception {
    public ServiceLoadingError(String message) {
        super(message);
    }
}
