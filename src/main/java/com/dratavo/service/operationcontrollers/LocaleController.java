/*
 * Fetches a localization JSON document from a URL and keeps only the editor.assistant.tools
 * subtree as a string, which getAdditionalProperties parses back into a JSONObject on demand.
 */
package com.dratavo.service.operationcontrollers;

import android.content.Context;
import android.text.TextUtils;

import com.dratavo.utils.model.DataProvider;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LocaleController {

    private String additionalPropertiesJson;

    public void getLocale(Context context, String url) {
        try {
            String json = ((ResponseBody) DataProvider.getInstance(context)
                    .getUrlContent(url).execute().body()).string();
            deserialize(json);
        } catch (IOException | JSONException e) {
            // Network or parse failures are printed and leave any previously stored tools JSON in
            // place.
            e.printStackTrace();
        }
    }

    public void deserialize(String json) throws JSONException {
        // If editor, assistant or tools is missing at any level, nothing is stored and the old
        // value remains.
        JSONObject object = new JSONObject(json);
        if (object.has("editor")) {
            object = (JSONObject) object.get("editor");
            if (object.has("assistant")) {
                object = (JSONObject) object.get("assistant");
                if (object.has("tools")) {
                    this.additionalPropertiesJson = object.get("tools").toString();
                }
            }
        }
    }

    public JSONObject getAdditionalProperties() {
        // Returns null when nothing was stored or parsing fails; otherwise a new JSONObject on
        // each call.
        JSONObject additionalPropertiesJsonObject = null;
        if (!TextUtils.isEmpty(this.additionalPropertiesJson)) {
            try {
                additionalPropertiesJsonObject = new JSONObject(this.additionalPropertiesJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return additionalPropertiesJsonObject;
    }
}
