/*
 * Builds a new ApiHelper on every call. It wraps a Retrofit service for ApiServerInterface running
 * over MainOkHttpClient, Gson that handles only @Expose fields, and RxJava2 call adapters,
 * together with the application context and the stored user data. Nothing is cached, so a change
 * to ApiHelper.BASE_URL takes effect on the next call.
 */
package com.dratavo.singleform.data;

import android.content.Context;

import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.singleform.SingleFormApplication;
import com.dratavo.singleform.network.ApiHelper;
import com.dratavo.singleform.network.ApiServerInterface;
import com.dratavo.singleform.network.MainOkHttpClient;
import com.google.gson.GsonBuilder;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's REST access against ApiHelper.BASE_URL as it is at the call.
 */
public class DataManager {

    public static ApiHelper getApiHelper() {
        Context context = SingleFormApplication.getAppContext();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only in debuggable builds; otherwise nothing
        // is logged.
        logging.setLevel(SingleFormApplication.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Retrofit needs a base URL that ends in a slash, so a base such as host/api becomes
        // host/api/.
        String baseUrl = ApiHelper.BASE_URL.endsWith("/") ? ApiHelper.BASE_URL : ApiHelper.BASE_URL + "/";
        // Because excludeFieldsWithoutExposeAnnotation is set, fields without @Expose are skipped
        // both when reading responses and when writing requests.
        ApiServerInterface api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new MainOkHttpClient(logging).getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServerInterface.class);
        return new ApiHelper(context, api, UserDataPreferenceHelper.getInstance(context));
    }
}
