/*
 * Supplies the tools-list model binding from ModelModule. get reaches the module through the
 * static helper on each call, and the helper turns a null return into a NullPointerException. This
 * factory holds only the module, so caching rests on the DoubleCheck wrapper the component places
 * around it.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.tools_list.ToolsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideToolsListModelFactory implements Factory<ToolsListContract.ToolsListModel> {
    private final ModelModule module;

    public ModelModule_ProvideToolsListModelFactory(ModelModule module) {
        this.module = module;
    }

    @Override
    public ToolsListContract.ToolsListModel get() {
        return provideToolsListModel(module);
    }

    public static ModelModule_ProvideToolsListModelFactory create(ModelModule module) {
        return new ModelModule_ProvideToolsListModelFactory(module);
    }

    public static ToolsListContract.ToolsListModel provideToolsListModel(ModelModule instance) {
        return Preconditions.checkNotNull(instance.provideToolsListModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
