/*
 * Defines the MVP contract for the add-sign chooser. The view forwards list clicks and picked
 * image URIs to the presenter, which either asks the view to show a screen or asks the model to
 * publish the file. The view in turn shows loading and keeps the URI of any publish still pending.
 */
package com.sysafen.editor_signature.fragment.chooser;

import android.net.Uri;

import com.sysafen.editor_signature.adapter.AddNewSignAdapter;
import com.dratavo.common_uses.mvp_base.BaseLoadingView;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;

import io.reactivex.Observable;

public interface SignTypeContract {

    interface SignTypeModel {
        /**
         * When this is true in signature mode, the presenter asks the view to hide the
         * non-initials options.
         */
        boolean isInitials();

        /**
         * The presenter counts each emitted item as a successful publish; an error goes to its
         * handleError.
         */
        Observable<Object> publishFile(Uri uri, boolean isSignature);
    }

    interface SignTypePresenter extends MyBasePresenter {
        void onClickAdd(AddNewSignAdapter.AddNewSignItem item);

        void onGalleryImageChoose(Uri uri);

        void setSignature(boolean isSignature);

        void onCameraImageChoose(Uri uri);

        void sendPhoto(Uri uri);
    }

    interface SignTypeView extends BaseLoadingView {

        void showDrawScreen();

        void showTextScreen();

        void showCameraScreen();

        void showGalleryScreen();

        void showListScreen(boolean isSignature);

        void showEditScreen(Uri uri);

        void dismissNotInitials();

        void setNotHandledUri(Uri handledUri);
    }
}
