/*
 * Declares the Retrofit endpoints that DataProvider turns into a client: fetching a project id, a
 * module location, uploading a base64 image, posting pending editing operations, and fetching any
 * absolute URL. Endpoints returning Single are adapted by the RxJava2 call adapter installed in
 * DataProvider, while Call results are executed by the caller.
 */
package com.dratavo.utils.model;

import com.google.gson.JsonObject;
import com.dratavo.common_uses.data.entity.ResponseUnconfirmedOperations;
import com.dratavo.common_uses.data.entity.UploadPhotoResponse;
import com.dratavo.widget.newtool.NewMessageForVersionCreate;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Host used when the stored server preference is absent; DataProvider prefixes BASE_URL_SCHEME
     * to it, so it carries no scheme.
     */
    String BASE_URL = "www.docs-editor.example";
    String BASE_URL_SCHEME = "https://";

    /**
     * A path starting with '/' resolves from the host root, while paths without it resolve against
     * the base URL's path; with a bare host as base, both reach the same location.
     */
    @GET("/api_v3/upload/link")
    Single<JsonObject> getAddProjectUrl(@HeaderMap HashMap<String, String> headers,
                                        @Query("folderId") long folderId,
                                        @Query("url") String url);

    @GET("/api_v3/app/getModule")
    Single<JsonObject> getModule(@HeaderMap HashMap<String, String> headers,
                                 @Query("module") String name);

    @FormUrlEncoded
    @POST("api_v3/upload/tempBinary/")
    Single<UploadPhotoResponse> uploadImage(
            @HeaderMap HashMap<String, String> headers,
            @Field("data") String base64
    );

    @POST("api_v3/ws/version/create")
    Single<ResponseUnconfirmedOperations> sendUnconfirmedOperations(@HeaderMap HashMap<String, String> headers,
                                                                    @Body NewMessageForVersionCreate newMessageForVersionCreate,
                                                                    @Query("clientVersion") String clientVersion,
                                                                    @Query("project_id") String project_id,
                                                                    @Query("clientType") String clientType);

    @GET
    Call<ResponseBody> getUrlContent(@Url String url);

    @GET
    Single<ResponseBody> getUrlContentSingle(@Url String url);

}
