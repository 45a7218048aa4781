/*
 * Builds the GalleryModelImpl from four collaborators held as providers: the web-socket facade,
 * gallery storage, gallery API and Activity. get() resolves each provider, hands the results to
 * ModelModule.getModelImpl, then null-checks the result. Holding providers rather than objects
 * lets the component create this factory before any collaborator exists.
 */
package com.dratavo.editor.activity.gallery.di;

import android.app.Activity;

import com.dratavo.editor.activity.gallery.model.GalleryApi;
import com.dratavo.editor.activity.gallery.model.GalleryModelImpl;
import com.dratavo.editor.activity.gallery.model.GalleryStorage;
import com.dratavo.editor.gallery.ws.WsFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_GetModelImplFactory implements Factory<GalleryModelImpl> {
    private final ModelModule module;

    private final Provider<WsFacade> facadeProvider;

    private final Provider<GalleryStorage> storageProvider;

    private final Provider<GalleryApi> apiProvider;

    private final Provider<Activity> activityProvider;

    public ModelModule_GetModelImplFactory(ModelModule module, Provider<WsFacade> facadeProvider, Provider<GalleryStorage> storageProvider, Provider<GalleryApi> apiProvider, Provider<Activity> activityProvider) {

        this.module = module;
        this.facadeProvider = facadeProvider;
        this.storageProvider = storageProvider;
        this.apiProvider = apiProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public GalleryModelImpl get() {
        // Providers are resolved left to right, facade first, so on a first call the facade chain
        // is built before storage, API and Activity; an exception from one provider stops the
        // rest.
        return getModelImpl(module, facadeProvider.get(), storageProvider.get(), apiProvider.get(), activityProvider.get());
    }

    public static ModelModule_GetModelImplFactory create(ModelModule module, Provider<WsFacade> facadeProvider, Provider<GalleryStorage> storageProvider, Provider<GalleryApi> apiProvider, Provider<Activity> activityProvider) {
        return new ModelModule_GetModelImplFactory(module, facadeProvider, storageProvider, apiProvider, activityProvider);
    }

    public static GalleryModelImpl getModelImpl(ModelModule instance, WsFacade wsFacade, GalleryStorage storage, GalleryApi api, Activity activity) {
        // Arguments keep the module method's order, facade then storage; they are reordered for
        // the constructor only inside getModelImpl.
        return Preconditions.checkNotNull(instance.getModelImpl(wsFacade, storage, api, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
