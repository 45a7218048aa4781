/*
 * Builds an OkHttpClient with 20-second connect and read timeouts, request logging and a response
 * interceptor, and exposes it through getOkHttpClient. The interceptors are set only on that built
 * client, not on this instance itself. Before every request the interceptor fails fast when the
 * device reports no network. For 200 responses whose body is a JSON array, it swaps the body for
 * the "data" value of the first element.
 */
package com.dratavo.singleform.network;

import android.content.Context;

import com.google.gson.Gson;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.entity.ResponseStatus;
import com.dratavo.common_uses.exception.NetworkNotAvailable;
import com.dratavo.singleform.R;
import com.dratavo.singleform.SingleFormApplication;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainOkHttpClient extends OkHttpClient {

    private static int TIMEOUT_SEC = 20;
    private OkHttpClient okHttpClient;

    public MainOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        super();
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS);
        // Logging is added first, so it wraps ResponseInterceptor and logs the body after any
        // unwrapping.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new ResponseInterceptor());
        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    private static class ResponseInterceptor implements Interceptor {
        @Override
        public Response intercept(final Chain chain) throws IOException {
            checkNetwork();
            Response response = chain.proceed(chain.request());
            // Only status 200 is inspected; every other code passes through untouched.
            if (response.code() == 200) {
                final String responseString = getResponseString(response);
                // responses wrapped in a JSON array are replaced by the "data" field of their first element
                if (!responseString.isEmpty() && responseString.charAt(0) == '['){
                    response = getNewParsedResponse(response, responseString);
                }
            }

            return response;
        }

        /**
         * Thrown before chain.proceed, so no request is sent while the device is offline.
         */
        protected void checkNetwork() throws NetworkNotAvailable {
            final Context context = SingleFormApplication.getAppContext();
            if (!Utils.isNetworkAvailable(context)) {
                final String message = context.getString(R.string.social_login_error);
                throw new NetworkNotAvailable(message);
            }
        }

        public String getResponseString(Response response) throws IOException {
            final BufferedSource source = response.body().source();
            // Requesting Long.MAX_VALUE buffers the entire body. Reading from a clone leaves the
            // original buffer intact, so the body can still be consumed downstream.
            source.request(Long.MAX_VALUE);
            final Buffer buffer = source.buffer();
            final Buffer clone = buffer.clone();
            return clone.readString(Charset.forName("UTF-8"));
        }

        /**
         * Example: [{"data":{"id":1}}] becomes a body of {"id":1} that keeps the original content
         * type. An empty array, or a first element without "data", raises JSONException, and the
         * original response is returned.
         */
        private Response getNewParsedResponse(final Response response, final String responseString) {
            try {
                JSONArray jsonArray = new JSONArray(responseString);
                final JSONObject jsonObject = (JSONObject)jsonArray.get(0);
                ResponseStatus status = new Gson().fromJson(jsonObject.toString(), ResponseStatus.class);
                final String data = jsonObject.getString("data");
                final ResponseBody body = ResponseBody.create(response.body().contentType(), data);
                return response.newBuilder().body(body).build();
            } catch (JSONException e) {
               e.printStackTrace();
                return response;
            }
        }
    }
}
