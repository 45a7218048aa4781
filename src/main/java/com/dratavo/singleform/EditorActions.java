/*
 * Routes the editor's help button and done-menu items to the screens of the single-form app. help
 * reads the form revisions and the current form id that the launcher stored in the default
 * preferences, then opens either the app's help or the editor's own help. done dispatches on the
 * menu item's id. Print and save-as chain downloadProjectPdf and then downloadPdf, which streams
 * the response body into a file; the network and file work runs on the io scheduler and the result
 * arrives on the main thread. Failures in that chain go to onError, which logs them and shows a
 * toast.
 */
package com.dratavo.singleform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.entity.Revision;
import com.dratavo.editor.activity.EditorActivityV2;
import com.dratavo.editor.activity.EditorHelpActivity;
import com.dratavo.editor.export.SelectPagesActivity;
import com.dratavo.singleform.data.DataManager;
import com.dratavo.singleform.email.EmailFormActivity;
import com.dratavo.singleform.help.HelpActivity;
import com.dratavo.singleform.print.PrintDialogKitKatActivity;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * What the editor's help button and done menu open in this app.
 *
 * The done menu's actions on the project being edited, by the id of the menu item: e-mail opens
 * the e-mail form; print and save-as first have the server write the project's PDF
 * (createProjectPdf) and download it, then print it or let the user pick pages of it to export.
 */
public final class EditorActions {

    /**
     * A string switch in done compares with equals, so a menu item's id must match one of these
     * exactly.
     */
    public static final String EMAIL = "done.email";
    public static final String PRINT = "done.print";
    public static final String SAVE_AS = "done.saveas";

    private EditorActions() {
    }

    /**
     * The current form's help sections when the stored form config has them, else the editor's
     * own help page.
     */
    public static void help(Activity editor) {
        // The launcher writes "form_config" and "current_form_id". Before it has done so,
        // formConfig is null and formId is 0, so no revision matches and the editor's help opens.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(editor);
        String formConfig = preferences.getString("form_config", null);
        long formId = preferences.getLong("current_form_id", 0);
        // A missing config becomes an empty array instead of being passed to Gson.
        Revision[] revisions = formConfig == null ? new Revision[0] : new Gson().fromJson(formConfig, Revision[].class);
        for (Revision revision : revisions) {
            // The first revision of the current form with non-empty help decides. For example,
            // with revisions for forms 5 and 7 and formId 7, only form 7's help is checked.
            if (revision.form_id == formId && revision.help != null && !revision.help.isEmpty()) {
                // HelpActivity starts with no extras, and the return skips the editor's help.
                editor.startActivity(Utils.getIntentLandOrPort(editor, HelpActivity.class));
                return;
            }
        }
        // The editor's help takes its extras from the editor and answers under
        // HELP_ACTIVITY_REQUEST_CODE, so editor has to be an EditorActivityV2 on this path.
        Intent intent = Utils.getIntentLandOrPort(editor, EditorHelpActivity.class);
        ((EditorActivityV2) editor).putExtrasToHelp(intent);
        editor.startActivityForResult(intent, EditorActivityV2.HELP_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Returns false for an item this app has no screen for.
     */
    public static boolean done(Activity activity, String id, String projectId) {
        // true means only that a screen or a download was started. The PDF arrives later and may
        // never arrive.
        switch (id) {
            case EMAIL:
                EmailFormActivity.start(activity, projectId);
                return true;
            case PRINT:
                // Print and save-as share the download and differ only in what opens the
                // downloaded file.
                downloadProjectPdf(activity, projectId).subscribe(
                        file -> activity.startActivity(PrintDialogKitKatActivity.newInstance(activity, file)),
                        throwable -> onError(activity, throwable));
                return true;
            case SAVE_AS:
                // SelectPagesActivity receives the PDF as a file Uri in the intent's data.
                downloadProjectPdf(activity, projectId).subscribe(
                        file -> activity.startActivity(Utils.getIntentLandOrPort(activity, SelectPagesActivity.class)
                                .setData(Uri.fromFile(file))),
                        throwable -> onError(activity, throwable));
                return true;
            default:
                return false;
        }
    }

    /**
     * The server's answer to createProjectPdf carries the PDF's address in its message.
     */
    static Single<File> downloadProjectPdf(Context context, String projectId) {
        // The name depends only on the project id, so each download of a project overwrites its
        // previous PDF in the app root folder.
        File file = new File(Utils.getAppRootFolder(context), "project_" + projectId + ".pdf");
        // The status message from print(projectId) is used as the download URL. Subscribing on io
        // and observing on the main thread lets the callers in done start activities directly in
        // subscribe.
        return DataManager.getApiHelper().print(projectId)
                .flatMap(status -> downloadPdf(status.message, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Downloads the PDF at the url into the file (the editor's document, a project's print).
     */
    public static Single<File> downloadPdf(String url, File file) {
        // downloadPdf sets no scheduler, so the copy runs on whatever thread the caller subscribes
        // on; downloadProjectPdf puts it on io.
        return DataManager.getApiHelper().downloadPDF(url).map(body -> {
            // FileOutputStream without append truncates the file. try-with-resources closes both
            // streams even when a read or write throws, and that exception then fails the Single.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream. Each pass copies at most 8192 bytes.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        });
    }

    /**
     * logThrowable sends the error to logcat and Crashlytics before the short toast appears.
     */
    private static void onError(Activity activity, Throwable throwable) {
        SingleFormApplication.logThrowable("EditorActions", throwable);
        Toast.makeText(activity, R.string.social_login_error, Toast.LENGTH_SHORT).show();
    }
}
