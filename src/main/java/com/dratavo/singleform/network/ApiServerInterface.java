/*
 * Declares the Retrofit endpoints that ApiHelper calls, each taking its headers as a map so the
 * caller decides which auth values are sent. Paths that start with a slash resolve from the host
 * root, while paths without one resolve relative to the base URL's path. The two @GET methods with
 * no path take a full address through @Url instead.
 */
package com.dratavo.singleform.network;

import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.common_uses.data.entity.ResponseStatus;
import com.dratavo.common_uses.data.entity.RevisionsResponse;
import com.dratavo.network.WSSettings;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiServerInterface {

    @POST("/api_v3/mobile/getFormConfig")
    Single<RevisionsResponse> requestFormConfig(@HeaderMap Map<String, String> headers);

    /**
     * The form id travels in the query string even though the body is form-encoded. Only device_id
     * is a body field.
     */
    @POST("/api_v3/users/createBlankUser")
    @FormUrlEncoded
    Single<LoginResponse> signInAnonByFormId(@HeaderMap Map<String, String> headers,
                                             @Field("device_id") String deviceId,
                                             @Query("form_id") String formId);

    @POST("api_v3/mobile/createProjectPdf")
    @FormUrlEncoded
    Single<ResponseStatus> createProjectPdf(@HeaderMap Map<String, String> headers,
                                            @Field("projectId") String projectId);

    @FormUrlEncoded
    @POST("api_v3/mobile/sendToEmail")
    Single<ResponseStatus> sendToEmail(@HeaderMap Map<String,String> headers,
                                       @Field("email_from") String from,
                                       @Field("email_to") String to,
                                       @Field("email_copy") String cc,
                                       @Field("subject") String subject,
                                       @Field("message") String message,
                                       @Field("projectId") String projectId);

    /**
     * All six values travel in the URL or headers, none in a body. ApiHelper supplies clientType
     * and launch as fixed strings.
     */
    @GET("/api_v3/ws/connection/config")
    Single<WSSettings> getWSSettings(@HeaderMap Map<String, String> headers,
                                     @Query("clientVersion") String version,
                                     @Query("project_id") String projectId,
                                     @Query("clientType") String clientType,
                                     @Query("viewerId") String viewerId,
                                     @Query("launch") String launch);

    /**
     * Returns the whole Retrofit Response so callers can read the status code and headers as well
     * as the raw body.
     */
    @GET
    Observable<Response<ResponseBody>> getPDF(@Url String url);


    @GET
    Single<ResponseBody> downloadPDF(@HeaderMap Map<String, String> headers,@Url String url);

}
