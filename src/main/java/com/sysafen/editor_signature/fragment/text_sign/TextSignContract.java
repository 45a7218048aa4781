/*
 * Declares the view, presenter and model roles of the text signature screen. The presenter saves
 * the typed name through the model, and the model emits an OutputContainer that the view either
 * takes as the chosen item or follows by showing the signatures list.
 */
package com.sysafen.editor_signature.fragment.text_sign;

import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.dratavo.common_uses.mvp_base.BaseLoadingView;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;

import io.reactivex.Observable;

public interface TextSignContract {
    interface TextSignView extends BaseLoadingView {

        void showSignsList();

        void onItemChoosed(OutputContainer item);

    }

    interface TextSignPresenter extends MyBasePresenter {

        /**
         * The fragment passes the edited content's id as linkToTool, or null for a new signature.
         */
        void onClickSave(String name, boolean chooseAfterSave, String linkToTool);
    }

    interface TextSignModel {
        Observable<OutputContainer> saveTextSign(String name, String linkToTool);
    }
}
