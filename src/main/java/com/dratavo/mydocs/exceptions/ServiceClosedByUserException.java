package com.dratavo.mydocs.exceptions;

/**
 * The socket connection was closed on the user's request before the document loaded.
 */
public class ServiceClosedByUserException extends Exception {
}
