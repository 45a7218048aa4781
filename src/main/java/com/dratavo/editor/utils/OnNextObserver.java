/*
 * Subclasses write only onNext. The Disposable is not kept, and error and completion lead to no
 * action.
 */
package com.dratavo.editor.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An Observer that only cares for the values. */
public abstract class OnNextObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
