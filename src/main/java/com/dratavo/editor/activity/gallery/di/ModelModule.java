/*
 * Declares how the gallery model layer is built: storage, tool storage and API from a Context; the
 * web-socket facade from a WsProvider and tool storage; and the model from the facade, storage,
 * API and Activity. The methods that call new create a fresh object on every call, and any sharing
 * comes from how a component caches their results.
 */
package com.dratavo.editor.activity.gallery.di;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.dratavo.editor.activity.gallery.Contract;
import com.dratavo.editor.activity.gallery.model.GalleryApi;
import com.dratavo.editor.activity.gallery.model.GalleryApiImpl;
import com.dratavo.editor.activity.gallery.model.GalleryModelImpl;
import com.dratavo.editor.activity.gallery.model.GalleryStorage;
import com.dratavo.editor.activity.gallery.model.GalleryStorageImpl;
import com.dratavo.editor.activity.gallery.model.NetworkChecker;
import com.dratavo.editor.connector.WsProvider;
import com.dratavo.editor.gallery.ws.WsFacade;
import com.dratavo.editor.gallery.ws.WsFacadeImpl;
import com.dratavo.editor.gallery.ws.WsToolStorage;
import com.dratavo.editor.gallery.ws.WsToolStorageImpl;
import com.dratavo.utils.model.DataProvider;

import dagger.Provides;

@dagger.Module
public class ModelModule {

    @Provides
    public GalleryStorage getStorage(Context context) {
        return new GalleryStorageImpl(context);
    }

    @Provides
    public WsFacadeImpl getWsImpl(WsProvider provider, WsToolStorage storage) {
        return new WsFacadeImpl(provider, storage);
    }

    @Provides
    public LifecycleObserver getLifecycleObserver(WsFacadeImpl impl) {
        // The observer is taken from the facade itself, so it is tied to whichever WsFacadeImpl
        // the component passes in.
        return impl.getLifecycleObserver();
    }

    @Provides
    public GalleryApi getApi(Context context) {
        return new GalleryApiImpl(DataProvider.getInstance(context), context);
    }

    @Provides
    public GalleryModelImpl getModelImpl(WsFacade wsFacade, GalleryStorage storage, GalleryApi api, Activity activity) {
        // The constructor takes storage before the facade, an order that differs from this
        // method's parameters.
        return new GalleryModelImpl(storage, wsFacade, api, activity);
    }

    @Provides
    public WsToolStorage getToolStorage(Context context) {
        return new WsToolStorageImpl(context);
    }

    @Provides
    public NetworkChecker getNetworkChecker(Activity activity) {
        return new NetworkChecker(activity);
    }

    @Provides
    public Contract.AbstractGalleryModel getModel(GalleryModelImpl impl) {
        // Returns the implementation under its interface unchanged, so consumers of either type
        // get the same object.
        return impl;
    }

    @Provides
    public WsFacade getWs(WsFacadeImpl impl) {
        return impl;
    }
}
