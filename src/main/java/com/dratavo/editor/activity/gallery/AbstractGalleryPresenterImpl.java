/*
 * Drives the gallery view: on a fresh start it loads tools through the model and shows either the
 * chooser or the tool list, and it watches the model's connection-error stream. Three
 * subscriptions are kept apart: compositeDisposable holds the load and is cleared in onDestroy;
 * subscribe holds the error stream, which is dropped on pause and rebuilt on resume or connection
 * success; networkSubscribe holds the delayed recheck that the offline dialog's refresh starts.
 * Errors on the error stream, or a failed recheck, make the view show the offline dialog.
 */
package com.dratavo.editor.activity.gallery;

import android.os.Bundle;

import com.sysafen.editor_signature.GalleryUtils;
import com.dratavo.common_uses.mvp_base.BasePresenter;
import com.dratavo.editor.activity.gallery.model.NetworkChecker;
import com.dratavo.editor.activity.utils.ToolsDataContainer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AbstractGalleryPresenterImpl extends BasePresenter<Contract.AbstractGalleryView>
        implements Contract.AbstractGalleryPresenter {

    private Contract.AbstractGalleryModel model;

    private Disposable subscribe;

    private NetworkChecker networkChecker;

    private Disposable networkSubscribe;

    public AbstractGalleryPresenterImpl(Contract.AbstractGalleryModel model,
            NetworkChecker networkChecker) {
        this.model = model;
        this.networkChecker = networkChecker;
    }

    @Override
    public void onCreate(GalleryUtils.LaunchType type, ToolsDataContainer container, Bundle savedInstanceState,
            boolean hasFragments) {
        // Loading happens on a fresh start, or after a restore that brought back no fragments; a
        // rotation with a fragment already on screen skips it.
        if (savedInstanceState == null || !hasFragments) {
            Disposable disposable = model
                    .provideData(container, type)
                    .doOnSubscribe(disposable1 -> getView().showLoading())
                    .doOnDispose(getView()::dismissLoading)
                    .subscribe(list -> {
                        getView().dismissLoading();
                        // An empty list opens the chooser; otherwise the tool list opens, editable
                        // only for SIGN.
                        if (list.size() == 0) {
                            getView().showAddFragment();
                        } else {
                            getView().showGalleryFragment(type == GalleryUtils.LaunchType.SIGN);
                        }
                    }, e -> {
                        processError(e);
                        getView().dismissLoading();
                    });
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void processError(Throwable e) {
        e.printStackTrace();
        super.processError(e);
    }

    @Override
    public void onPause() {
        // The error stream stops while paused; onResume builds a new one.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void onResume() {
        createErrorConnection(false);
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        if (networkSubscribe != null) {
            networkSubscribe.dispose();
            networkSubscribe = null;
        }
    }

    @Override
    public void onDialogClickRefresh() {
        // Waits 20 seconds on the io scheduler, checks the network, then handles the result on the
        // main thread; this subscription is not in the composite, so onDestroy and
        // onConnectionSuccess dispose it.
        networkSubscribe = Observable
                .just(networkChecker)
                .observeOn(Schedulers.io())
                .delay(20, TimeUnit.SECONDS)
                .map(NetworkChecker::checkNetwork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        onConnectionSuccess();
                    } else {
                        getView().showNoInternetDialog();
                    }
                });
    }

    @Override
    public void onConnectionSuccess() {
        // The error stream restarts with isConnected true before the dialogs close.
        createErrorConnection(true);
        getView().hideAllDialogs();
        if (networkSubscribe != null) {
            networkSubscribe.dispose();
            networkSubscribe = null;
        }
    }

    private void createErrorConnection(boolean isConnected) {
        // The previous stream is disposed so only one error stream is live at a time.
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = model
                .createErrorConnection(isConnected)
                .subscribe(next -> {
                }, onError -> {
                    // Emitted items are ignored; any error means the connection is lost and shows
                    // the offline dialog.
                    getView().showNoInternetDialog();
                });
    }
}
