/*
 * Presenter bound to PrintDialogView that adds no logic beyond its base presenter.
 */
package com.dratavo.singleform.print;

import com.dratavo.common_uses.mvp_base.BasePresenter;

public class PrintDialogPresenter extends BasePresenter<PrintDialogView> {

    public PrintDialogPresenter() {
        super();
    }

}
