/*
 * Base MVP presenter that holds a view from attachView onward, owns a CompositeDisposable for each
 * attached period, and turns thrown errors into dialogs on that view. processError filters an
 * error through a fixed order of type checks before asking ErrorHandler for a status code and
 * message. A 401 result ends without a dialog, and everything else reaches the overridable
 * handleError. ErrorHandler reports back through onErrorHandle, and the loading helpers forward
 * only to views that also implement BaseLoadingView.
 */
package com.dratavo.common_uses.mvp_base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dratavo.common_uses.ErrorHandler;
import com.dratavo.common_uses.exception.NetworkError;
import com.dratavo.common_uses.exception.NetworkNotAvailable;
import com.dratavo.common_uses.exception.SilentException;
import com.dratavo.common_uses.mvp_base.exception.TextException;

import io.reactivex.disposables.CompositeDisposable;

import java.net.HttpURLConnection;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class BasePresenter<T extends BaseView> implements MyBasePresenter, ErrorHandler.OnErrorHandler {

    protected String TAG = getClass().getSimpleName();
    protected ErrorHandler errorHandler;
    public CompositeDisposable compositeDisposable;
    /**
     * Set by attachView and not cleared by detachView, so getView keeps returning the last view
     * after detach; the null checks below only matter before the first attach.
     */
    private T view;

    public BasePresenter() {
        errorHandler = new ErrorHandler(this);
    }

    @Override
    public void attachView(Object view) {
        // A new container is created on each attach, so detachView needs an earlier attachView;
        // disposables added during one attachment are cleared when it ends.
        compositeDisposable = new CompositeDisposable();
        this.view = (T) view;
        onAttachView(this.view);
    }

    public void onAttachView(T view) {
    }

    @Override
    public void detachView() {
        // Cleared before the hook runs, so subscriptions are already disposed when a subclass's
        // onDetachView sees the view.
        compositeDisposable.clear();
        if (view != null) {
            onDetachView(view);
        }
    }

    public final T getView() {
        return view;
    }

    public void onDetachView(T view) {
        compositeDisposable.clear();
    }

    /**
     * Final step for errors that pass every filter in processError: shows the message as a plain
     * error dialog, with statusCode left for overriding subclasses.
     */
    public void handleError(final int statusCode, final @Nullable String message) {
        getView().showCustomDialog(message);
    }

    @CallSuper
    public void processError(final Throwable e) {
        // Order matters: null and SilentException end silently, SSL peer failures get a flagged
        // dialog, and the stack trace is printed only for the remaining cases. TextException,
        // NetworkNotAvailable and NetworkError then show their own text, and anything else goes
        // through ErrorHandler.
        if (e == null) {
            return;
        }

        if (e instanceof SilentException) {
            return;
        }

        if (e instanceof SSLPeerUnverifiedException) {
            Bundle args = new Bundle();
            args.putBoolean("TAG_SSL_SUPPORT", true);
            // The literal text "null" is sent as the message; the TAG_SSL_SUPPORT flag in the
            // bundle marks this case for the dialog.
            getView().showCustomDialog("null", args);
            return;
        }

        e.printStackTrace();

        final TextException textException = (e instanceof TextException) ? (TextException) e : null;
        if (textException != null) {
            getView().showCustomDialog(textException);
            return;
        }

        if (e instanceof NetworkNotAvailable) {
            if (getView() != null) {
                getView().showCustomDialog(e.getMessage());
            }
            return;
        }

        if (e instanceof NetworkError) {
            getView().showCustomDialog(e.getMessage());
            return;
        }

        // ErrorHandler maps the throwable to a status and text; for example (401, text) returns
        // below without a dialog, while (500, text) reaches handleError.
        Pair<Integer, String> pair = errorHandler.handleError(e);

        // 401 responses produce no dialog here
        if (pair != null && pair.first != null && pair.first == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return;
        }

        this.handleError(pair.first, pair.second);
    }

    /**
     * Skips every type filter of the other overload and sends each non-401 result to the dialog
     * that takes extra arguments, so params reach that dialog.
     */
    public void processError(Throwable e, Bundle params) {
        Pair<Integer, String> pair = errorHandler.handleError(e);

        // 401 responses produce no dialog here
        if (pair != null && pair.first != null && pair.first == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return;
        }

        getView().showCustomDialog(pair.second, params);
    }

    @Override
    public void onErrorHandle(String message) {
        if (getView() != null) {
            getView().showCustomDialog(message);
        }
    }

    public void showLoading() {
        final T view = getView();
        // Views that do not implement BaseLoadingView are skipped without any effect.
        if (view != null && view instanceof BaseLoadingView) {
            ((BaseLoadingView) view).showLoading();
        }
    }

    public void dismissLoading() {
        final T view = getView();
        if (view != null && view instanceof BaseLoadingView) {
            ((BaseLoadingView) view).dismissLoading();
        }
    }
}
