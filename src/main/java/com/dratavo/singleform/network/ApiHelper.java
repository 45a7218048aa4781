/*
 * Wraps ApiServerInterface calls so each request carries the right header map. Anonymous sign-in
 * and form config send device-level headers (app key and device type). PDF, email, WebSocket
 * settings and download calls send user headers, which add the token and user id read from
 * UserDataPreferenceHelper. The app key is read from resources once at construction, but the token
 * and user id are looked up again on every call, so a login stored between calls is used without
 * rebuilding the helper. Each method returns the Retrofit Single or Observable as is, leaving
 * subscription and threading to the caller.
 */
package com.dratavo.singleform.network;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.common_uses.data.entity.ResponseStatus;
import com.dratavo.common_uses.data.entity.RevisionsResponse;
import com.dratavo.network.WSSettings;
import com.dratavo.singleform.R;
import com.dratavo.singleform.SingleFormApplication;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApiHelper {


    public static final String BASE_URL_DEBUG = "dev.formhost.example";
    public final static String BASE_URL_RELEASE = "www.formhost.example";
    public static final String DEVICE = "android";
    public static String BASE_URL_SCHEME = "https://";
    public static String BASE_URL = "https://www.formhost.example";

    private final Context context;
    private final ApiServerInterface apiServerInterface;
    private String appKey;
    private final UserDataPreferenceHelper userData;

    public ApiHelper(Context context, ApiServerInterface apiServerInterface, UserDataPreferenceHelper userPreferenceHelper) {
        this.context = context;
        this.apiServerInterface = apiServerInterface;
        appKey = context.getString(R.string.app_key);
        userData = userPreferenceHelper;
    }

    /**
     * Builds a new map on every call from the stored user data. A null user id reaches the map as
     * the text "null", because String.valueOf on a null String returns that text.
     */
    private HashMap<String, String> getHeadersWithUserAuth() {
        final String authToken = getAuthToken();
        final String userId = String.valueOf(getUserId());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("appKey", appKey);
        headers.put("device", DEVICE);
        headers.put("token", authToken);
        headers.put("userId", userId);
        return headers;
    }

    private HashMap<String, String> getHeadersDevice() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appKey", appKey);
        headers.put("device", DEVICE);
        return headers;
    }

    private String getUserId() {
        return userData.getUserData().userId;
    }

    private String getAuthToken() {
        return userData.getUserData().token;
    }

    /**
     * Only device headers are sent, because no token exists yet. The device id goes as a form
     * field and the form id as a URL query value.
     */
    public Single<LoginResponse> signInAnonFormId(String formId) {
        final String device_id = Utils.getDeviceId(context);
        return apiServerInterface.signInAnonByFormId(getHeadersDevice(), device_id, formId);
    }

    public Single<RevisionsResponse> requestFormConfig(){
        return apiServerInterface.requestFormConfig(getHeadersDevice());
    }

    public Single<ResponseStatus> print(String projectId){
       return  apiServerInterface.createProjectPdf(getHeadersWithUserAuth(), projectId);
    }

    /**
     * The URL is used exactly as given and no header map is attached, unlike downloadPDF below,
     * which sends the user headers.
     */
    public Observable<Response<ResponseBody>> getPDF(String url){
        return apiServerInterface.getPDF(url);
    }

    public Single<ResponseStatus> sendToEmail(String from, String to, String copy, String subject, String message, String projectId){

        // this map is built but not sent; the fields are passed individually below
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email_from", from);
        hashMap.put("email_to", to);
        hashMap.put("email_copy", copy);
        hashMap.put("subject", subject);
        hashMap.put("message", message);
        hashMap.put("projectId", projectId);

        return apiServerInterface.sendToEmail(getHeadersWithUserAuth(),from, to, copy, subject, message, String.valueOf(projectId));
    }

    /**
     * The client version is the app's versionCode. If the package lookup throws, the request still
     * goes out with version 0. Client type and launch mode are fixed to android and editor.
     */
    public Single<WSSettings> getWSSettings(String projectId, String viewerId) {
        int version = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(SingleFormApplication.getAppContext().getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (Exception e){
            e.printStackTrace();
        }
        return apiServerInterface.getWSSettings(getHeadersWithUserAuth(), String.valueOf(version), projectId, "android",
                viewerId, "editor");

    }

    public Single<ResponseBody> downloadPDF(String url){
        return apiServerInterface.downloadPDF(getHeadersWithUserAuth(), url);
    }

}
