/*
 * Checks how ErrorHandler turns a throwable into a pair of HTTP status and message, and that only
 * a 401 reaches its listener.
 */
package com.dratavo.common_uses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.core.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorHandlerTest {

    /**
     * Collects each message that ErrorHandler passes to its listener, in order.
     */
    private final List<String> reported = new ArrayList<>();
    private final ErrorHandler handler = new ErrorHandler(reported::add);

    /**
     * Builds a Retrofit HttpException whose error response has the given status and JSON body.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void httpErrorGivesItsStatusAndTheBodysMessageOrDescription() {
        Pair<Integer, String> message = handler.handleError(http(404, "{\"message\":\"Unknown form 7\"}"));
        Pair<Integer, String> description = handler.handleError(http(500, "{\"description\":\"Server down\"}"));

        assertEquals(Integer.valueOf(404), message.first);
        assertEquals("Unknown form 7", message.second);
        assertEquals("Server down", description.second);
        // Neither the 404 nor the 500 calls the listener.
        assertEquals(0, reported.size());
    }

    @Test
    public void unauthorizedIsReportedToTheListener() {
        Pair<Integer, String> pair = handler.handleError(http(401, "{\"message\":\"Session expired\"}"));

        assertEquals(Integer.valueOf(401), pair.first);
        // The listener gets the body's message once and nothing else.
        assertEquals("[Session expired]", reported.toString());
    }

    @Test
    public void otherErrorsKeepTheirOwnMessageWithoutStatus() {
        Pair<Integer, String> pair = handler.handleError(new IOException("Connection refused"));

        // A non-HTTP error has no status, so first is null.
        assertNull(pair.first);
        assertEquals("Connection refused", pair.second);
    }
}
