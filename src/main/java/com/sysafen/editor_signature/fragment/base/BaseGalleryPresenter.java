/*
 * Base presenter whose error handler prints the stack trace and returns false; subclasses may
 * override it to report an error as handled.
 */
package com.sysafen.editor_signature.fragment.base;

import com.dratavo.common_uses.mvp_base.BasePresenter;
import com.dratavo.common_uses.mvp_base.BaseView;

public class BaseGalleryPresenter<T extends BaseView> extends BasePresenter<T> {

    public boolean handleError(Throwable throwable) {
        throwable.printStackTrace();
        return false;
    }

}
