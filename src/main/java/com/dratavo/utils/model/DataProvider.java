/*
 * Builds one shared Retrofit client over ApiInterface and wraps its endpoints for callers. The
 * base URL is read from a shared preference at construction, so it changes only after
 * clearInstance followed by a fresh getInstance. Each authenticated call attaches headers built by
 * getUserHeaders from the application's AuthProvider and the stored login data. It then either
 * unwraps one JSON field or passes the typed response through, and most results run on the io
 * scheduler and are observed on the main thread through applySchedulers.
 */
package com.dratavo.utils.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.dratavo.common_uses.AuthProvider;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.common_uses.data.entity.ResponseUnconfirmedOperations;
import com.dratavo.common_uses.data.entity.UploadPhotoResponse;
import com.dratavo.protocol.Operation;
import com.dratavo.widget.newtool.NewMessage3;
import com.dratavo.widget.newtool.NewMessageForVersionCreate;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Performs API requests.
 */
public class DataProvider {
    private static DataProvider instance;

    /**
     * Lazily creates the instance with the first context given; later calls ignore their context
     * and return that same object until clearInstance resets it.
     */
    public static DataProvider getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new DataProvider(context);
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    private ApiInterface api;

    /**
     * Kept weakly so the provider does not hold the context alive; getUserHeaders dereferences it
     * on every request to reach the application context and the stored user data.
     */
    private final WeakReference<Context> weakContext;

    private DataProvider(@NonNull Context context) {
        this.weakContext = new WeakReference<>(context);
        createApiInterface(context);
    }

    private void createApiInterface(@NonNull Context context) {
        OkHttpClient client = new MainOkHttpClient(context).getOkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder()
                                .excludeFieldsWithoutExposeAnnotation()
                                .create()))
                .client(client)
                .build();
        api = retrofit.create(ApiInterface.class);
    }

    @NonNull
    private String getBaseUrl(@NonNull Context context) {
        SharedPreferences sp = context.getSharedPreferences("server_url", Context.MODE_PRIVATE);
        // The stored value is a host without scheme; when the "api_url" key is missing, BASE_URL
        // is used.
        String serverUrl = sp.getString("api_url", ApiInterface.BASE_URL);
        return ApiInterface.BASE_URL_SCHEME + serverUrl;
    }

    @NonNull
    public <T> SingleTransformer<T, T> applySchedulers() {
        // Network work is subscribed on the io scheduler and results are delivered on the Android
        // main thread; callers apply it with compose.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public Single<String> getProject(@NonNull String url, long folderId) {
        return api.getAddProjectUrl(getUserHeaders(), folderId, url)
                .map(jsonElements -> {
                    // A response lacking "id" makes map throw, which the Single reports through
                    // onError instead of emitting; e.g. {"id": 42} emits "42".
                    if (!jsonElements.has("id")) {
                        throw new IllegalArgumentException("Response must contain id!");
                    }
                    return jsonElements.get("id").getAsString();
                })
                .compose(applySchedulers());
    }

    @NonNull
    public Single<String> getModuleLocation(@NonNull String name) {
        return api.getModule(getUserHeaders(), name)
                .map(jsonElements -> {
                    if (!jsonElements.has("location")) {
                        throw new IllegalArgumentException("Response must contain location!");
                    }
                    return jsonElements.get("location").getAsString();
                })
                .compose(applySchedulers());
    }

    @NonNull
    public Single<UploadPhotoResponse> uploadImage(@NonNull String base64EncodeImg) {
        return api.uploadImage(getUserHeaders(), base64EncodeImg)
                .compose(applySchedulers());
    }

    private HashMap<String, String> getUserHeaders() {
        HashMap<String, String> headers = new HashMap<>();

        // The application object must implement AuthProvider, otherwise this cast fails; appKey
        // and device are sent on every request built here.
        AuthProvider authProvider = (AuthProvider) weakContext.get().getApplicationContext();
        headers.put("appKey", authProvider.getAuthBundle().getAppKey());
        headers.put("device", "android");

        LoginResponse loginResponse = UserDataPreferenceHelper.getInstance(weakContext.get()).getUserData();
        if (loginResponse != null) {
            String token = loginResponse.token;
            String userId = loginResponse.userId;

            // token and userId are added only as a pair; if either is empty or no user is stored,
            // the request carries just appKey and device.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
                headers.put("token", token);
                headers.put("userId", userId);
            }
        }
        return headers;
    }

    @NonNull
    public Single<ResponseUnconfirmedOperations> sendUnconfirmedOperations(@NonNull NewMessage3 newMessage3,
                                                                           @NonNull List<Operation> currentOps,
                                                                           @NonNull String projectId,
                                                                           int clientVersion) {
        // The token is placed in the message body as well as the headers; it is null when no user
        // is logged in.
        String token = getUserHeaders().get("token");

        NewMessageForVersionCreate message = new NewMessageForVersionCreate(
                newMessage3,
                currentOps,
                token
        );

        // Unlike getProject, getModuleLocation and uploadImage, no schedulers are applied here, so
        // the subscriber picks the threads; clientVersion travels as a decimal string, e.g. 7
        // becomes "7".
        return api.sendUnconfirmedOperations(
                getUserHeaders(),
                message,
                String.valueOf(clientVersion),
                projectId,
                "android");
    }

    @Nullable
    public Call<ResponseBody> getUrlContent(@Nullable String url) {
        // An absolute url replaces the base URL and no user headers are attached; the returned
        // Call has not been executed yet.
        return api.getUrlContent(url);
    }

    @Nullable
    public Observable<ResponseBody> getUrlContentSingle(@Nullable String url) {
        return api.getUrlContentSingle(url).toObservable();
    }
}
