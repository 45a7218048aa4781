/*
 * Performs a signature save. It subscribes to the model's send stream, shows loading on subscribe
 * and dismisses it when the stream completes, fails or is disposed, then routes the result to the
 * view. Errors go to handleError. The subscription is added to the base presenter's
 * compositeDisposable.
 */
package com.sysafen.editor_signature.fragment.draw_sign;

import com.sysafen.editor_signature.fragment.base.BaseGalleryPresenter;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.dratavo.common_uses.tools.Operation;

import io.reactivex.disposables.Disposable;

public class DrawSignPresenter extends BaseGalleryPresenter<DrawSignContract.DrawSignView> implements DrawSignContract.DrawSignPresenter {

    private final DrawSignContract.DrawSignModel model;

    public DrawSignPresenter(DrawSignContract.DrawSignModel drawSignModel) {
        model = drawSignModel;
    }

    @Override
    public void onCurveSignatureSave(Operation operation, String id, boolean saveAndUse) {
        Disposable disposable = model.sendDrawSign(operation, id)
                .doOnSubscribe(subscription -> getView().showLoading())
                .doFinally(getView()::dismissLoading)
                .subscribe(outputContainer -> {
                    // Save-and-use hands the container to the view; a plain save ignores it and
                    // only returns to the list.
                    if (saveAndUse) {
                        getView().useSign(outputContainer);
                    } else {
                        getView().showListScreen();
                    }
                }, this::handleError);
        compositeDisposable.add(disposable);
    }


}
