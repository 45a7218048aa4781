package com.dratavo.mydocs.exceptions;

/**
 * The socket connection failed without a response from the server.
 */
public class ServiceConnectionLostException extends Exception {
}
