/*
 * Editor view model tied to this app's services. Socket settings come from ApiHelper for the
 * project and the stored user. The document is downloaded through EditorActions.downloadPdf. The
 * token and user id are read from UserDataPreferenceHelper on every call. getContext returns the
 * application context, so no activity is held.
 */
package com.dratavo.singleform.editor;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.editor.activity.AbsEditorViewModel;
import com.dratavo.editor.exceptions.EditorCoreIsNullException;
import com.dratavo.network.WSSettings;
import com.dratavo.service.WSResponse;
import com.dratavo.singleform.EditorActions;
import com.dratavo.singleform.SingleFormApplication;
import com.dratavo.singleform.data.DataManager;

import java.io.File;

import io.reactivex.Single;

/**
 * The editor's state for the app's form: socket settings and the document's PDF come from the
 * app's server, the user is the one the launcher signed in.
 */
public class SingleFormEditorViewModel extends AbsEditorViewModel {

    public SingleFormEditorViewModel(String projectId, String systemId, Bundle savedState, SavedStateHandle savedStateHandle) {
        super(projectId, systemId, savedState, savedStateHandle);
    }

    @Override
    protected Single<WSSettings> loadWsSettings() {
        // The user id is passed as it is, including null when no user is stored.
        return DataManager.getApiHelper().getWSSettings(projectId, getUserId());
    }

    @Override
    public Context getContext() {
        return SingleFormApplication.getAppContext();
    }

    /** Downloads the document's PDF to the file the editor opens. */
    @Override
    protected Single<Boolean> downloadFile(WSResponse wsResp) {
        // A response without a PDF URL fails the load with EditorCoreIsNullException instead of
        // starting a download.
        if (wsResp == null || wsResp.getPdfUrl() == null) {
            return Single.error(new EditorCoreIsNullException());
        }
        // Every document goes to the same ".tmp_rt.pdf" in the app root folder and overwrites it.
        // Success always maps to true, and download errors pass through.
        return EditorActions.downloadPdf(wsResp.getPdfUrl(), new File(Utils.getAppRootFolder(getContext()), ".tmp_rt.pdf"))
                .map(file -> true);
    }

    @Override
    public String getToken() {
        // Read on every call, so a user stored later is seen. Returns null while no user is
        // stored.
        LoginResponse user = UserDataPreferenceHelper.getInstance(getContext()).getUserData();
        return user == null ? null : user.token;
    }

    @Override
    public String getUserId() {
        LoginResponse user = UserDataPreferenceHelper.getInstance(getContext()).getUserData();
        return user == null ? null : user.userId;
    }
}
