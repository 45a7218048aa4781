/*
 * Fills the gallery activity's two injected fields from providers. injectMembers calls get on the
 * presenter provider and then on the lifecycle observer provider, and writes each result straight
 * into the activity's package-visible field. The static inject methods set one field alone, and
 * create only wraps the constructor. The activity expects this to happen during initDagger, before
 * onCreate uses either field.
 */
package com.dratavo.editor.activity.gallery;

import androidx.lifecycle.LifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractGalleryActivityV2_MembersInjector implements MembersInjector<AbstractGalleryActivityV2> {
  private final Provider<Contract.AbstractGalleryPresenter> presenterProvider;

  private final Provider<LifecycleObserver> lifecycleObserverProvider;

  public AbstractGalleryActivityV2_MembersInjector(
      Provider<Contract.AbstractGalleryPresenter> presenterProvider,
      Provider<LifecycleObserver> lifecycleObserverProvider) {
    this.presenterProvider = presenterProvider;
    this.lifecycleObserverProvider = lifecycleObserverProvider;
  }

  public static MembersInjector<AbstractGalleryActivityV2> create(
      Provider<Contract.AbstractGalleryPresenter> presenterProvider,
      Provider<LifecycleObserver> lifecycleObserverProvider) {
    return new AbstractGalleryActivityV2_MembersInjector(presenterProvider, lifecycleObserverProvider);
  }

  @Override
  public void injectMembers(AbstractGalleryActivityV2 instance) {
    // The presenter is assigned before the lifecycle observer; nothing here depends on that order.
    injectPresenter(instance, presenterProvider.get());
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
  }

  public static void injectPresenter(AbstractGalleryActivityV2 instance,
      Contract.AbstractGalleryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLifecycleObserver(AbstractGalleryActivityV2 instance,
      LifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }
}
