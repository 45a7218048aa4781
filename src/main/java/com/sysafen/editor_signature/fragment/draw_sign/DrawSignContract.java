/*
 * Splits the draw-signature screen into three roles. The model turns a drawn Operation into an
 * OutputContainer stream, and the presenter drives that save. The view shows loading and then
 * either uses the result or returns to the list.
 */
package com.sysafen.editor_signature.fragment.draw_sign;

import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.dratavo.common_uses.mvp_base.BaseLoadingView;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;
import com.dratavo.common_uses.tools.Operation;

import io.reactivex.Observable;

public interface DrawSignContract {

    interface DrawSignView extends BaseLoadingView {

        void showListScreen();

        void useSign(OutputContainer outputContainer);
    }

    interface DrawSignPresenter extends MyBasePresenter {

        void onCurveSignatureSave(Operation operation, String id, boolean saveAndUse);

    }

    interface DrawSignModel {

        Observable<OutputContainer> sendDrawSign(Operation operation, String id);
    }


}
