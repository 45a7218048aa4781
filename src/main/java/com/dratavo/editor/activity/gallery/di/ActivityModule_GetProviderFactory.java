/*
 * Supplies the WsProvider held by an ActivityModule to Dagger, and the gallery component caches it
 * through a DoubleCheck as the connection source for WsFacadeImpl.
 */
package com.dratavo.editor.activity.gallery.di;

import com.dratavo.editor.connector.WsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetProviderFactory implements Factory<WsProvider> {
    private final ActivityModule module;

    public ActivityModule_GetProviderFactory(ActivityModule module) {

        this.module = module;
    }

    @Override
    public WsProvider get() {
        return getProvider(module);
    }

    public static ActivityModule_GetProviderFactory create(ActivityModule module) {
        return new ActivityModule_GetProviderFactory(module);
    }

    public static WsProvider getProvider(ActivityModule instance) {
        // A null from the module's getProvider throws NullPointerException with this message, so
        // WsFacadeImpl is never constructed without a provider.
        return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
