/*
 * Turns failures into a status code and a message the user can read. For Retrofit HTTP errors it
 * parses the JSON error body, and it forwards the message of any 401 to the supplied listener.
 */
package com.dratavo.common_uses;

import androidx.core.util.Pair;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

/**
 * Maps a throwable to (HTTP status or null, message for the user). The message of an HTTP error
 * is the body's "message", else its "description", as NetworkError reads them. A 401 is reported
 * to the listener here; callers show nothing more for it.
 */
public class ErrorHandler {

    public interface OnErrorHandler {
        void onErrorHandle(String message);
    }

    private final OnErrorHandler onErrorHandler;

    public ErrorHandler(OnErrorHandler onErrorHandler) {
        this.onErrorHandler = onErrorHandler;
    }

    public Pair<Integer, String> handleError(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            // Network, parsing and other non-HTTP failures carry no status, and their message may
            // be null.
            return new Pair<>(null, throwable.getMessage());
        }
        HttpException httpException = (HttpException) throwable;
        // Starts as the HTTP status text and is replaced only when a JSON field can be read.
        String message = httpException.message();
        try {
            // Any failure here is caught and leaves the status text in place, including a missing
            // response or error body, text that isn't JSON, or a field that isn't a string.
            // Example: a 422 with the body {"description":"bad"} yields (422, "bad").
            JsonObject body = JsonParser.parseString(httpException.response().errorBody().string()).getAsJsonObject();
            if (body.has("message")) {
                message = body.get("message").getAsString();
            } else if (body.has("description")) {
                message = body.get("description").getAsString();
            }
        } catch (Exception ignored) {
            // not a JSON object: the status text stays the message
        }
        // The listener is called before returning, and the same pair is still returned for the
        // 401.
        if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onErrorHandler.onErrorHandle(message);
        }
        return new Pair<>(httpException.code(), message);
    }
}
