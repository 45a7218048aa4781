/*
 * Builds the gallery screen's object graph from a ModelModule, a PresenterModule and an
 * ActivityModule, then injects the presenter and lifecycle observer into an
 * AbstractGalleryActivityV2. The constructor wires every binding once in initialize. Each binding
 * is wrapped in DoubleCheck, so the first get() creates the object and later calls return that
 * same object for the life of this component. As a result, the presenter, getModel() and the
 * injected observer share one GalleryModelImpl and one WsFacadeImpl. Instances come only through
 * builder(), which requires an ActivityModule.
 */
package com.dratavo.editor.activity.gallery.di;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.dratavo.editor.activity.gallery.AbstractGalleryActivityV2;
import com.dratavo.editor.activity.gallery.AbstractGalleryActivityV2_MembersInjector;
import com.dratavo.editor.activity.gallery.Contract;
import com.dratavo.editor.activity.gallery.model.GalleryApi;
import com.dratavo.editor.activity.gallery.model.GalleryModelImpl;
import com.dratavo.editor.activity.gallery.model.GalleryStorage;
import com.dratavo.editor.activity.gallery.model.NetworkChecker;
import com.dratavo.editor.connector.WsProvider;
import com.dratavo.editor.gallery.ws.WsFacade;
import com.dratavo.editor.gallery.ws.WsFacadeImpl;
import com.dratavo.editor.gallery.ws.WsToolStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryComponent implements GalleryComponent {
    private Provider<GalleryStorage> getStorageProvider;

    private Provider<Activity> getActivityProvider;

    private Provider<Context> getContextProvider;

    private Provider<WsToolStorage> getToolStorageProvider;

    private Provider<WsProvider> wsProviderProvider;

    /**
     * Shared root of both getWsProvider and getLifecycleObserverProvider, so the facade the model
     * uses and the observer attached to the activity lifecycle come from one WsFacadeImpl.
     */
    private Provider<WsFacadeImpl> getWsImplProvider;

    private Provider<WsFacade> getWsProvider;

    private Provider<NetworkChecker> getNetworkCheckerProvider;

    private Provider<GalleryApi> getApiProvider;

    private Provider<GalleryModelImpl> getModelImplProvider;

    private Provider<Contract.AbstractGalleryModel> getModelProvider;

    private Provider<Contract.AbstractGalleryPresenter> presenterProvider;

    private Provider<LifecycleObserver> getLifecycleObserverProvider;


    private DaggerGalleryComponent(ModelModule modelModuleParam, PresenterModule presenterModuleParam, ActivityModule activityModuleParam) {
        initialize(modelModuleParam, presenterModuleParam, activityModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory's create captures the provider fields passed to it at that moment, so a
     * provider must be assigned before any line that uses it. Moving the getContextProvider line
     * below the getToolStorageProvider line, for example, would hand that factory a null, and its
     * first get() would throw NullPointerException.
     */
    private void initialize(final ModelModule modelModuleParam, final PresenterModule presenterModuleParam, final ActivityModule activityModuleParam) {
        this.wsProviderProvider = DoubleCheck.provider(ActivityModule_GetProviderFactory.create(activityModuleParam));
        this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
        this.getToolStorageProvider = DoubleCheck.provider(ModelModule_GetToolStorageFactory.create(modelModuleParam, getContextProvider));
        this.getWsImplProvider = DoubleCheck.provider(ModelModule_GetWsImplFactory.create(modelModuleParam, wsProviderProvider, getToolStorageProvider));
        this.getWsProvider = DoubleCheck.provider(ModelModule_GetWsFactory.create(modelModuleParam, getWsImplProvider));
        this.getStorageProvider = DoubleCheck.provider(ModelModule_GetStorageFactory.create(modelModuleParam, getContextProvider));
        this.getApiProvider = DoubleCheck.provider(ModelModule_GetApiFactory.create(modelModuleParam, getContextProvider));
        this.getActivityProvider = DoubleCheck.provider(ActivityModule_GetActivityFactory.create(activityModuleParam));
        // Nothing is built here; the model and its facade, storage, API and Activity chain are
        // created on the first get() of this provider or of one that depends on it.
        this.getModelImplProvider = DoubleCheck.provider(ModelModule_GetModelImplFactory.create(modelModuleParam, getWsProvider, getStorageProvider, getApiProvider, getActivityProvider));
        this.getModelProvider = DoubleCheck.provider(ModelModule_GetModelFactory.create(modelModuleParam, getModelImplProvider));
        this.getNetworkCheckerProvider = DoubleCheck.provider(ModelModule_GetNetworkCheckerFactory.create(modelModuleParam, getActivityProvider));
        this.presenterProvider = DoubleCheck.provider(PresenterModule_GetFactory.create(presenterModuleParam, getModelProvider, getNetworkCheckerProvider));
        this.getLifecycleObserverProvider = DoubleCheck.provider(ModelModule_GetLifecycleObserverFactory.create(modelModuleParam, getWsImplProvider));
    }

    @Override
    public GalleryModelImpl getModel() {
        // Returns the same GalleryModelImpl that the presenter receives through getModelProvider,
        // building the model chain on the first call.
        return getModelImplProvider.get();
    }

    @Override
    public void inject(AbstractGalleryActivityV2 activity) {
        injectAbstractGalleryActivityV2(activity);
    }

    /**
     * The presenter is resolved first, so the model and its WsFacadeImpl exist before the observer
     * is taken from that facade; a second activity injected by this component receives the same
     * presenter and observer.
     */
    private AbstractGalleryActivityV2 injectAbstractGalleryActivityV2(AbstractGalleryActivityV2 instance) {
        AbstractGalleryActivityV2_MembersInjector.injectPresenter(instance, presenterProvider.get());
        AbstractGalleryActivityV2_MembersInjector.injectLifecycleObserver(instance, getLifecycleObserverProvider.get());
        return instance;
    }

    public static final class Builder {
        private ModelModule modelModule;

        private PresenterModule presenterModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        /**
         * Passing null throws NullPointerException at once rather than at build().
         */
        public Builder modelModule(ModelModule modelModule) {
            this.modelModule = Preconditions.checkNotNull(modelModule);
            return this;
        }

        public Builder presenterModule(PresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * modelModule and presenterModule fall back to fresh default instances. A missing
         * activityModule makes checkBuilderRequirement throw IllegalStateException, because the
         * Activity, Context and WsProvider come only from it.
         */
        public GalleryComponent build() {
            if (modelModule == null) {
                this.modelModule = new ModelModule();
            }
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new DaggerGalleryComponent(modelModule, presenterModule, activityModule);
        }
    }
}
