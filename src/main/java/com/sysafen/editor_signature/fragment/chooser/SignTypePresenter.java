/*
 * Routes chooser actions. A list click opens one of four screens, and a picked gallery or camera
 * image either goes to the edit screen when signing or is published straight through the model.
 * isSignature, set by the view via setSignature, decides both the image branch and the flag passed
 * to publishFile and showListScreen.
 */
package com.sysafen.editor_signature.fragment.chooser;

import android.net.Uri;

import com.sysafen.editor_signature.adapter.AddNewSignAdapter;
import com.sysafen.editor_signature.fragment.base.BaseGalleryPresenter;

import io.reactivex.disposables.Disposable;

public class SignTypePresenter extends BaseGalleryPresenter<SignTypeContract.SignTypeView> implements SignTypeContract.SignTypePresenter {

    private final SignTypeContract.SignTypeModel model;
    /**
     * Stays false until setSignature runs, so an image handled before then is published as a
     * non-signature.
     */
    private boolean isSignature;

    public SignTypePresenter(SignTypeContract.SignTypeModel model) {
        this.model = model;
    }

    @Override
    public void onClickAdd(AddNewSignAdapter.AddNewSignItem item) {
        switch (item) {
            case CAMERA:
                getView().showCameraScreen();
                break;
            case DRAW:
                getView().showDrawScreen();
                break;
            case TEXT:
                getView().showTextScreen();
                break;
            case GALLERY:
                getView().showGalleryScreen();
                break;
            default:
                // Any item other than the four listed throws a NullPointerException.
                throw new NullPointerException("Incorrect type please check your source code, Idiotta!");
        }
    }

    @Override
    public void onGalleryImageChoose(Uri uri) {
        if (isSignature) {
            getView().showEditScreen(uri);
        } else {
            sendPhoto(uri);
        }
    }

    @Override
    public void sendPhoto(Uri uri) {
        // On subscribe, the view shows loading and records the URI as not handled so a recreated
        // fragment can resend it. Only a success clears the URI, so after an error it stays
        // recorded. Loading is dismissed on success, error or disposal.
        Disposable disposable = model.publishFile(uri, isSignature)
                .doOnSubscribe(disposable1 -> {
                    getView().showLoading();
                    getView().setNotHandledUri(uri);
                })
                .doFinally(getView()::dismissLoading)
                .subscribe(result -> {
                    getView().setNotHandledUri(null);
                    getView().showListScreen(isSignature);
                }, this::handleError);
        // Stored in the base class's compositeDisposable alongside the presenter's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCameraImageChoose(Uri uri) {
        if (isSignature) {
            getView().showEditScreen(uri);
        } else {
            sendPhoto(uri);
        }
    }

    @Override
    public void setSignature(boolean isSignature) {
        this.isSignature = isSignature;
        // Non-initials options are hidden only when the launch is a signature and the model
        // reports initials; otherwise the list stays as built.
        if (isSignature && model.isInitials()) {
            getView().dismissNotInitials();
        }
    }
}
