package com.dratavo.common_uses.exception;

/**
 * Signals that a list is already cached locally and is read from there instead of the server.
 */
public class LoadFromStorageException extends Exception {
}
