/*
 * Dialog for overriding the API host and socket URL, plus two flags, all kept in the private
 * preferences file named by SERVER_URL. Apply checks the host and Reset restores the defaults;
 * either way the values are saved, copied into Constants by initEndPoints, the listener is told,
 * and the dialog closes. The static getters read the same file with the same defaults, so other
 * code can read the choice without showing the dialog.
 */
package com.dratavo.mydocs.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratavo.common_uses.Constants;
import com.dratavo.common_uses.R;

public class ServiceSettingsDialog extends Dialog {

    /**
     * Name of the preferences file, not a key inside it.
     */
    public static final String SERVER_URL = "server_url";
    public static final String KEY_API_URL = "api_url";
    public static final String KEY_WS_URL = "ws_url";
    public static final String KEY_WS_URL_CHECKED = "ws_url_checked";
    public static final String KEY_IS_NEW_DESIGN = "is_new_design";
    private EditText api;
    private EditText ws;
    private AppCompatCheckBox checkBox;
    private CheckBox checkBoxIsNewDesign;
    /**
     * Optional; when null, Apply and Reset just save and close.
     */
    private ClickListener listener;

    public ServiceSettingsDialog(Context context) {
        super(context);
        init();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onClick();
    }


    private void init() {
        setContentView(R.layout.dialog_service_settings);
        setTitle("Congratulations! You won 1 000 000$");
        api = (EditText) findViewById(R.id.api);
        api.setText(getApiUrl(getContext()));

        ws = (EditText) findViewById(R.id.ws);
        ws.setText(getWsUrl(getContext()));

        findViewById(R.id.reset).setOnClickListener(view -> {
            // These match the getters' defaults, so after Reset the getters return what they
            // return on a fresh install.
            saveParams("www.service.example", "wss://app1-websocket.service.example/", false, false, getContext());
            initEndPoints(getContext());
            if (listener != null) {
                listener.onClick();
            }

            dismiss();
        });

        findViewById(R.id.apply).setOnClickListener(view -> {

            final String apiUrl = api.getText().toString();

            if (!("https://" + apiUrl).matches(Patterns.WEB_URL.pattern())) {
                Toast.makeText(getContext(), "Url is not correct", Toast.LENGTH_LONG)
                        .show();
                return;
            }

            saveParams(apiUrl, ws.getText().toString(), checkBox.isChecked(), checkBoxIsNewDesign.isChecked(), getContext());
            initEndPoints(getContext());
            if (listener != null) {
                listener.onClick();
            }

            dismiss();
        });


        // Found after the click handlers are set, which works because the Apply handler reads the
        // boxes only when clicked.
        checkBox = (AppCompatCheckBox) findViewById(R.id.wsCheckBox);
        checkBoxIsNewDesign = (CheckBox) findViewById(R.id.checkBoxUseNewDesign);

        // The socket field is editable only while its box is checked, from the initial state on.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> ws.setEnabled(isChecked));
        checkBox.setChecked(isWsUrlChecked(getContext()));
        // Needed because setChecked(false) on an already unchecked box fires no change event, so
        // the listener alone would leave the field enabled.
        ws.setEnabled(checkBox.isChecked());
        checkBoxIsNewDesign.setChecked(isNewDesign(getContext()));
    }

    /**
     * apply() updates the in-memory values at once and writes to disk later, so initEndPoints
     * right after this reads the new values.
     */
    private void saveParams(String api, String ws, boolean wsUrlIsChecked, boolean isNewDesign, Context context) {
        getSharedPref(context).edit()
                .putString(KEY_API_URL, api)
                .putString(KEY_WS_URL, ws)
                .putBoolean(KEY_WS_URL_CHECKED, wsUrlIsChecked)
                .putBoolean(KEY_IS_NEW_DESIGN, isNewDesign).apply();
    }

    public static String getApiUrl(Context context) {
        return getSharedPref(context).getString(KEY_API_URL, "www.service.example");
    }

    /**
     * Unlike getApiUrl, puts BASE_URL_SCHEME and :// in front of the host.
     */
    public static String getFullApiUrl(Context context) {
        return Constants.BASE_URL_SCHEME + "://" + getSharedPref(context).getString(KEY_API_URL, "www.service.example");
    }

    public static String getWsUrl(Context context) {
        return getSharedPref(context).getString(KEY_WS_URL, "wss://app1-websocket.service.example/");
    }

    public static boolean isWsUrlChecked(Context context) {
        return getSharedPref(context).getBoolean(KEY_WS_URL_CHECKED, false);
    }

    public static boolean isNewDesign(Context context) {
        return getSharedPref(context).getBoolean(KEY_IS_NEW_DESIGN, false);
    }

    public static void initEndPoints(Context context) {
        // BASE_URL receives the bare host, without the scheme.
        Constants.BASE_URL = getApiUrl(context);
        Constants.WS_URL = getWsUrl(context);
        Constants.reInit(false);
    }

    protected static SharedPreferences getSharedPref(Context context) {
        return context.getSharedPreferences(SERVER_URL, Context.MODE_PRIVATE);
    }


}
