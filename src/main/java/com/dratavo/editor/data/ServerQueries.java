/*
 * Holds request parameter names and builds the server URL used to save an attachment for a
 * project.
 */
package com.dratavo.editor.data;

import android.net.Uri;

import static com.dratavo.common_uses.Constants.BASE_URL;
import static com.dratavo.common_uses.Constants.BASE_URL_SCHEME;

public class ServerQueries {

    private ServerQueries() {
        // Throws even when reached by reflection, so the class is never instantiated.
        throw new RuntimeException();
    }

    private static final String API = "api_v3";
    private static final String L2F = "linktofill";
    private static final String SAVE_ATTACHMENT = "saveAttachment";

    //params
    public static final String PROJECTID = "projectId";
    public static final String SUBJECT = "subject";
    public static final String EMAIL_FROM = "email_from";
    public static final String MESSAGE = "message";
    public static final String EMAIL_TO = "email_to";
    public static final String EMAIL_COPY = "email_copy";
    public static final String L2F_CODE = "l2f_code";

    public static String getl2fSaveAttachmentQuery(String projectId) {
        return new Uri.Builder()
                .scheme(BASE_URL_SCHEME)
                .authority(BASE_URL)
                .appendPath(API)
                .appendPath(L2F)
                .appendPath(SAVE_ATTACHMENT)
                .appendPath(projectId)
                .build().toString();
    }
}
