/*
 * Startup screen that signs in a user for the app's form id, stores what the editor and help need,
 * then opens the editor. start chains the sign-in and the form-config request on io. Its side
 * effects save the user through UserDataPreferenceHelper and the revisions in the default
 * preferences, and openEditor then receives the user on the main thread. The launcher stays under
 * the editor. It finishes when the editor returns anything but RESULT_OK, or when the user
 * confirms an error dialog. onDestroy disposes the pending chain.
 */
package com.dratavo.singleform;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.common_uses.dialog.ErrorDialogFragment;
import com.dratavo.common_uses.mvp_base.BaseActivity;
import com.dratavo.editor.activity.EditorActivityV2;
import com.dratavo.singleform.data.DataManager;
import com.dratavo.singleform.network.ApiHelper;
import com.google.gson.Gson;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Signs in a blank user for the app's form (R.string.form_id), stores the user and the form's
 * revisions ("form_config", "current_form_id" in the default preferences, which help and
 * versions read), then opens the user's project in the editor.
 */
public class LauncherActivity extends BaseActivity {

    /**
     * The request code that onActivityResult matches to recognise the editor's result.
     */
    public static final int EDITOR_REQUEST_CODE = 1321;

    /**
     * Kept only so that onDestroy can cancel a sign-in that has not finished.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // A recreated activity does not sign in again.
        if (savedInstanceState == null) {
            start();
        }
    }

    private void start() {
        String formId = getString(R.string.form_id);
        ApiHelper apiHelper = DataManager.getApiHelper();
        showLoading();
        // Both requests must succeed, or openEditor never runs. A failure at either step,
        // including a form_id that Long.parseLong cannot read, goes to the error branch. The user
        // is already stored when the config is requested.
        disposable = apiHelper.signInAnonFormId(formId)
                .doOnSuccess(user -> UserDataPreferenceHelper.getInstance(this).storeUserData(user))
                .flatMap(user -> apiHelper.requestFormConfig()
                        .doOnSuccess(config -> PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putString("form_config", new Gson().toJson(config.revisions))
                                .putLong("current_form_id", Long.parseLong(formId))
                                .apply())
                        .map(config -> user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openEditor, error -> {
                    // The loading shown in start is dismissed on both the success path and the
                    // error path.
                    dismissLoading();
                    processError(error);
                });
    }

    /** The manifest routes the editor's intent (ACTION_VIEW, application/pdffillereditor). */
    private void openEditor(LoginResponse user) {
        // The editor's file is named after the project id and sits in the app root folder.
        dismissLoading();
        Intent intent = new Intent();
        EditorActivityV2.setCommonArgumentsForEditorIntent(intent, user.project_id, user.userId,
                new File(Utils.getAppRootFolder(this), user.project_id + ".pdf"));
        startActivityForResult(intent, EDITOR_REQUEST_CODE);
    }

    /** The launcher has nothing else to show: OK on the error dialog closes it. */
    @Override
    public void onClickPositive(Object args, int id) {
        super.onClickPositive(args, id);
        // Other dialogs' positive buttons leave the launcher open.
        if (id == ErrorDialogFragment.ERROR_DIALOG_ID) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the editor returns RESULT_OK, the launcher stays and shows only its own layout. Any
        // other editor result, including a cancel, closes the launcher. Results for other request
        // codes are ignored.
        if (requestCode == EDITOR_REQUEST_CODE && resultCode != RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when start never ran, for example after the activity was recreated.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
