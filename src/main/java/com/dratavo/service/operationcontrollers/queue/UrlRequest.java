/*
 * execute performs the GET through DataProvider on the calling thread and passes the body to the
 * handler as a string; network and JSON errors are logged and not rethrown.
 */
package com.dratavo.service.operationcontrollers.queue;

import android.content.Context;
import android.util.Log;

import com.dratavo.utils.model.DataProvider;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * A GET of a URL whose body goes to a callback (validators, editor locale).
 */
public class UrlRequest {

    public interface ResponseHandler {
        void onResponse(String body) throws JSONException;
    }

    private final String url;
    private final ResponseHandler handler;

    public UrlRequest(String url, ResponseHandler handler) {
        this.url = url;
        this.handler = handler;
    }

    void execute(Context context) {
        try {
            ResponseBody body = DataProvider.getInstance(context).getUrlContent(url).execute().body();
            // A missing body skips the handler, so the callback never receives null.
            if (body != null) {
                handler.onResponse(body.string());
            }
        } catch (IOException | JSONException e) {
            // The error is swallowed so the queue carries on with later items.
            Log.e("UrlRequest", "cannot load " + url, e);
        }
    }
}
