/*
 * Saves an edited bitmap or a cropped image through the model, and drives the view's loading
 * indicator and navigation around each asynchronous call. init or initV2 has to run before
 * onImageToolSave, because the save passes the stored name and launch type to the model. Each
 * subscription is added to the composite disposable from the base presenter, so it can be disposed
 * along with the others.
 */
package com.sysafen.editor_signature.fragment.edit_image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.fragment.base.BaseGalleryPresenter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public class EditImagePresenter extends BaseGalleryPresenter<EditImageContract.EditImageView> implements EditImageContract.EditImagePresenter {
    private final EditImageContract.EditImageModel model;

    private String name;
    private GalleryUtils.LaunchType launchType;

    public EditImagePresenter(EditImageContract.EditImageModel signaturesModel) {
        this.model = signaturesModel;
    }


    @Override
    public void onImageLoadFailed() {

    }

    @Override
    public void onImageToolSave(Bitmap scaledBmp, String linkToTool) {
        // The save-not-finished flag is raised on subscribe and cleared only on success. After an
        // error it stays true, while doFinally still dismisses the loading indicator.
        Disposable initTemplate = model.saveBitmap(name, scaledBmp, linkToTool, launchType)
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                    getView().setSaveNotFinished(true);
                })
                .doFinally(() -> getView().dismissLoading())
                .subscribe(signatureTool -> {
                    getView().showSignsList();
                    getView().setSaveNotFinished(false);
                }, this::handleError);

        compositeDisposable.add(initTemplate);
    }

    @Override
    public void init(String name, GalleryUtils.LaunchType launchType) {
        this.name = name;
        this.launchType = launchType;
    }

    @Override
    public void initV2(String name) {
        // Stores the name only when none is held yet, so a name set earlier by init is never
        // overwritten here.
        if(this.name != null) return;
        this.name = name;
    }

    @Override
    public void applyCrop(Single<Uri> cropImage) {
        // An error from cropImage is passed to handleError.
        Disposable disposable = cropImage
                .doOnSubscribe(disposable1 -> getView().showLoading())
                .doFinally(getView()::dismissLoading)
                .subscribe(getView()::onCroppedImageSaved, this::handleError);

        compositeDisposable.add(disposable);
    }

}
