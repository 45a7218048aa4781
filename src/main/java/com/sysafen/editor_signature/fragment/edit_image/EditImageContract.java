/*
 * Declares the MVP contract for the image editor, which the fragment below fills as the view. The
 * view drives an injected presenter with image-load, crop and save events. The presenter answers
 * by opening the tool list, handing back a cropped image's Uri, or flagging that a save is still
 * pending. The model's saveBitmap reports through an RxJava Observable.
 */
package com.sysafen.editor_signature.fragment.edit_image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.sysafen.editor_signature.GalleryUtils;
import com.dratavo.common_uses.mvp_base.BaseLoadingView;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface EditImageContract {

    interface EditImageModel {
        Observable<Object> saveBitmap(String name, Bitmap bitmap, String fileId, GalleryUtils.LaunchType type);
    }

    interface EditImagePresenter extends MyBasePresenter {
        void init(String fileId, GalleryUtils.LaunchType type);

        void applyCrop(Single<Uri> singleAppliedCrop);

        void onImageToolSave(Bitmap image, String toolId);

        void onImageLoadFailed();

        void initV2(String name);
    }

    interface EditImageView extends BaseLoadingView {

        void showSignsList();

        void onCroppedImageSaved(Uri uri);

        void setSaveNotFinished(boolean isSaving);
    }
}
