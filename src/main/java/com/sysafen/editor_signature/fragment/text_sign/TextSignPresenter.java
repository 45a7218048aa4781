/*
 * Saves a text signature through the model and, on each emitted result, routes the view. It either
 * hands the saved item back as the chosen result or shows the signatures list, depending on
 * chooseAfterSave. Loading is shown on subscribe and dismissed after both success and error.
 * Errors go to handleError, and the subscription joins the base presenter's composite disposable.
 */
package com.sysafen.editor_signature.fragment.text_sign;

import com.sysafen.editor_signature.fragment.base.BaseGalleryPresenter;
import com.sysafen.editor_signature.fragment.data.OutputContainer;

import io.reactivex.disposables.Disposable;

public class TextSignPresenter extends BaseGalleryPresenter<TextSignContract.TextSignView> implements TextSignContract.TextSignPresenter {
    private final TextSignContract.TextSignModel model;

    public TextSignPresenter(TextSignContract.TextSignModel textModel) {
        this.model = textModel;
    }

    @Override
    public void onClickSave(String name, boolean chooseAfterSave, String linkToTool) {
        Disposable disposable = model.saveTextSign(name, linkToTool)
                .doOnSubscribe(disposable1 -> getView().showLoading())
                .doFinally(getView()::dismissLoading)
                .subscribe(outputContainer -> {
                    if(chooseAfterSave) {
                        getView().onItemChoosed(outputContainer);
                    }else{
                        getView().showSignsList();
                    }
                }, this::handleError);


        compositeDisposable.add(disposable);
    }
}
