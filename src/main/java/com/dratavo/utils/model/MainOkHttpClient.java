/*
 * Builds the OkHttp client that DataProvider hands to Retrofit, with 20-second connect and read
 * timeouts and two application interceptors. The client actually used is the separate instance
 * built in the constructor and returned by getOkHttpClient. Before each request, the response
 * interceptor fails fast when the device reports no network. For 200 responses whose body starts
 * with '[', it replaces the body with the "data" field of the array's first object, so converters
 * see a single value.
 */
package com.dratavo.utils.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.entity.ResponseStatus;
import com.dratavo.common_uses.exception.NetworkNotAvailable;
import com.dratavo.editor2.R;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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

    public MainOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS);

        // Init log interceptor.
        HttpLoggingInterceptor interceptor = initLogInterceptor();
        // Application interceptors run in the order added, so the logger wraps
        // ResponseInterceptor: it sees the rewritten response and any connectivity exception.
        builder.addInterceptor(interceptor);
        // Init response interceptor.
        builder.addInterceptor(new ResponseInterceptor(context));

        // Build OkHttp.
        okHttpClient = builder.build();
    }

    private HttpLoggingInterceptor initLogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            if (!message.contains("\uFFFD")) {
                HttpLoggingInterceptor.Logger.DEFAULT.log(message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Static, so it holds no reference to the enclosing client; the context it keeps is the one
     * DataProvider passed in.
     */
    private static class ResponseInterceptor implements Interceptor {
        private final Context context;

        public ResponseInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Checked before proceed so that, when offline, no request is sent and the caller
            // receives NetworkNotAvailable instead.
            checkNetwork();

            Request request = chain.request();
            Response response = chain.proceed(request);

            // Bodies with any other status code are passed through untouched.
            if (response.code() == 200) {
                String stringResponse = getResponseString(response);
                // detect old response
                if (!stringResponse.isEmpty() && stringResponse.charAt(0) == '[') {
                    response = getNewParsedResponse(response, stringResponse);
                }
            }
            return response;
        }

        /**
         * Checks network state.
         */
        protected void checkNetwork() throws NetworkNotAvailable {
            if (!Utils.isNetworkAvailable(context)) {
                String errMsg = context.getString(R.string.social_login_error);
                throw new NetworkNotAvailable(errMsg);
            }
        }

        /**
         * Helper to make response parsing easy.
         */
        public String getResponseString(Response response) throws IOException {
            BufferedSource source = response.body().source();
            // Reading from a clone leaves the buffered bytes unconsumed, so the converter
            // downstream can still read the original body; the text is always decoded as UTF-8,
            // whatever the content type says.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = Charset.forName("UTF-8");
            return buffer.clone().readString(charset);
        }

        /**
         * Conversion data from old format to supported new.
         */
        private Response getNewParsedResponse(Response response, String stringResponse) {
            try {
                JSONArray jsonArray = new JSONArray(stringResponse);
                // Throws JSONException if the first element is not an object, which falls back to
                // the original response.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                ResponseStatus responseStatus = new Gson().fromJson(jsonObject.toString(), ResponseStatus.class);
                // For example [{"data":"{\"id\":7}"}] yields the body {"id":7}, keeping the
                // original content type; a missing "data" key throws JSONException and falls back
                // below.
                String data = jsonObject.getString("data");
                ResponseBody newBody = ResponseBody.create(response.body().contentType(), data);
                return response.newBuilder().body(newBody).build();
            } catch (JSONException e) {
                e.printStackTrace();
                // The body was only read through a clone, so the unchanged response is still
                // readable by the caller.
                return response;
            }
        }
    }
}
