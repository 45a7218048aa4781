/*
 * Presenter lifecycle contract: attach an untyped view, then detach it later.
 */
package com.dratavo.common_uses.mvp_base;

public interface MyBasePresenter {

    void attachView(Object view);

    void detachView();
}
