/*
 * Builds the fragment graph from a required ModelModule and an optional PresenterModule, then
 * fills each fragment's presenter field on request. initialize wraps every model and presenter
 * provider in DoubleCheck, so each object is created on first use and reused for the life of this
 * component. Each presenter provider is built on its model provider. Since ModelModule returns one
 * object for all contracts, every presenter shares that model. The inject calls only delegate to
 * private helpers, which write the presenter through the matching members injector.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;
import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment_MembersInjector;
import com.sysafen.editor_signature.fragment.chooser.SignTypeContract;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignContract;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment_MembersInjector;
import com.sysafen.editor_signature.fragment.edit_image.EditImageContract;
import com.sysafen.editor_signature.fragment.edit_image.EditImageFragment;
import com.sysafen.editor_signature.fragment.edit_image.EditImageFragment_MembersInjector;
import com.sysafen.editor_signature.fragment.text_sign.TextSignContract;
import com.sysafen.editor_signature.fragment.text_sign.TextSignFragment;
import com.sysafen.editor_signature.fragment.text_sign.TextSignFragment_MembersInjector;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment_MembersInjector;
import com.sysafen.editor_signature.fragment.tools_list.ToolsListContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerGalleryFragmentsComponent implements GalleryFragmentsComponent {
    /**
     * One model provider and one presenter provider per fragment contract; all are assigned in
     * initialize and never changed.
     */
    private Provider<DrawSignContract.DrawSignModel> provideDrawModelProvider;

    private Provider<EditImageContract.EditImageModel> provideImageModelProvider;

    private Provider<TextSignContract.TextSignModel> provideTextSignModelProvider;

    private Provider<ToolsListContract.ToolsListModel> provideToolsListModelProvider;

    private Provider<SignTypeContract.SignTypeModel> provideTypeModelProvider;

    private Provider<EditImageContract.EditImagePresenter> provideEditPresenterProvider;

    private Provider<SignTypeContract.SignTypePresenter> provideTypePresenterProvider;

    private Provider<DrawSignContract.DrawSignPresenter> provideDrawPresenterProvider;

    private Provider<TextSignContract.TextSignPresenter> provideTextPresenterProvider;

    private Provider<ToolsListContract.ToolsListPresenter> provideToolsListPresenterProvider;

    /**
     * Reached only through Builder.build, which has already checked or defaulted both modules.
     */
    private DaggerGalleryFragmentsComponent(ModelModule modelModuleParam,
        PresenterModule presenterModuleParam) {
        initialize(modelModuleParam, presenterModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each model provider is assigned before the presenter factory that takes it, because create
     * captures the field's current value; swapping a pair would hand the factory null and fail at
     * the first get. DoubleCheck caches the first result, so a second EditImageFragment injected
     * here gets the same presenter as the first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModelModule modelModuleParam,
        final PresenterModule presenterModuleParam) {
        this.provideImageModelProvider = DoubleCheck.provider(ModelModule_ProvideImageModelFactory.create(modelModuleParam));
        this.provideEditPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideEditPresenterFactory.create(presenterModuleParam, provideImageModelProvider));
        this.provideTypeModelProvider = DoubleCheck.provider(ModelModule_ProvideTypeModelFactory.create(modelModuleParam));
        this.provideTypePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideTypePresenterFactory.create(presenterModuleParam, provideTypeModelProvider));
        this.provideDrawModelProvider = DoubleCheck.provider(ModelModule_ProvideDrawModelFactory.create(modelModuleParam));
        this.provideDrawPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideDrawPresenterFactory.create(presenterModuleParam, provideDrawModelProvider));
        this.provideTextSignModelProvider = DoubleCheck.provider(ModelModule_ProvideTextSignModelFactory.create(modelModuleParam));
        this.provideTextPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideTextPresenterFactory.create(presenterModuleParam, provideTextSignModelProvider));
        this.provideToolsListModelProvider = DoubleCheck.provider(ModelModule_ProvideToolsListModelFactory.create(modelModuleParam));
        this.provideToolsListPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideToolsListPresenterFactory.create(presenterModuleParam, provideToolsListModelProvider));
    }

    /**
     * Each inject overload is chosen by the static type of the fragment argument, and it discards
     * the helper's return value.
     */
    @Override
    public void inject(EditImageFragment fragment) {
        injectEditImageFragment(fragment);
    }

    @Override
    public void inject(SignTypeChooserFragment fragment) {
        injectSignTypeChooserFragment(fragment);
    }

    @Override
    public void inject(DrawSignFragment fragment) {
        injectDrawSignFragment(fragment);
    }

    @Override
    public void inject(TextSignFragment fragment) {
        injectTextSignFragment(fragment);
    }

    @Override
    public void inject(ToolListFragment fragment) {
        injectToolListFragment(fragment);
    }

    /**
     * The first get builds the presenter from the shared model; later calls return the cached
     * instance.
     */
    private EditImageFragment injectEditImageFragment(EditImageFragment instance) {
        EditImageFragment_MembersInjector.injectPresenter(instance, provideEditPresenterProvider.get());
        return instance;
    }

    private SignTypeChooserFragment injectSignTypeChooserFragment(SignTypeChooserFragment instance) {
        SignTypeChooserFragment_MembersInjector.injectPresenter(instance, provideTypePresenterProvider.get());
        return instance;
    }

    private DrawSignFragment injectDrawSignFragment(DrawSignFragment instance) {
        DrawSignFragment_MembersInjector.injectPresenter(instance, provideDrawPresenterProvider.get());
        return instance;
    }

    private TextSignFragment injectTextSignFragment(TextSignFragment instance) {
        TextSignFragment_MembersInjector.injectPresenter(instance, provideTextPresenterProvider.get());
        return instance;
    }

    /**
     * Same pattern as the other helpers: one cached presenter per component, injected into every
     * ToolListFragment passed in.
     */
    private ToolListFragment injectToolListFragment(ToolListFragment instance) {
        ToolListFragment_MembersInjector.injectPresenter(instance, provideToolsListPresenterProvider.get());
        return instance;
    }

    /**
     * Collects modules through fluent setters; each setter returns this so calls can be chained
     * before build.
     */
    public static final class Builder {
        private ModelModule modelModule;

        private PresenterModule presenterModule;

        private Builder() {
        }

        /**
         * Rejects null right away with a NullPointerException instead of deferring the failure to
         * build.
         */
        public Builder modelModule(ModelModule modelModule) {
            this.modelModule = Preconditions.checkNotNull(modelModule);
            return this;
        }

        /**
         * Optional, since build substitutes a default when this is left unset.
         */
        public Builder presenterModule(PresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        /**
         * Fails with an exception if modelModule was never set, because the model has no default.
         * A missing PresenterModule is replaced by a new stateless one.
         */
        public GalleryFragmentsComponent build() {
            Preconditions.checkBuilderRequirement(modelModule, ModelModule.class);
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            return new DaggerGalleryFragmentsComponent(modelModule, presenterModule);
        }
    }
}
