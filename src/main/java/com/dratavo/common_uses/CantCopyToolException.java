/*
 * Checked exception that carries only the message passed to it.
 */
package com.dratavo.common_uses;

/**
 * A tool can't take the content of another tool (see Tool.copyContent).
 */
public class CantCopyToolException extends Exception {
    public CantCopyToolException(String message) {
        super(message);
    }
}
