/*
 * Builds an IOException whose message comes from a JSON error body. The "message" field is
 * preferred, then "description", and a localized fallback string is used otherwise.
 */
package com.dratavo.common_uses.exception;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dratavo.common_uses.R;

import java.io.IOException;

public class NetworkError extends IOException {

    public static NetworkError getNetworkError(final JsonObject obj, final Context context) {
        // The fallback is kept when obj is null or neither field is a JSON primitive. For example,
        // {"message":{}} falls back, and {"description":"x"} gives "x".
        String message = context.getString(R.string.social_login_error);
        if (obj != null) {
            if (obj.has("message") && obj.get("message").isJsonPrimitive()) {
                message = obj.get("message").getAsString();
            } else if (obj.has("description") && obj.get("description").isJsonPrimitive()) {
                message = obj.get("description").getAsString();
            }
        }
        return new NetworkError(message);
    }

    public NetworkError(final String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
