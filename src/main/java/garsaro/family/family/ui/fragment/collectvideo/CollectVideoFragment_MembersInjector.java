/*
 * Sets the fragment's presenter field from a provider, which is why that field is not private.
 */
package garsaro.family.family.ui.fragment.collectvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectVideoFragment_MembersInjector
    implements MembersInjector<CollectVideoFragment> {
  private final Provider<CollectVideoPresenter> presenterProvider;

  public CollectVideoFragment_MembersInjector(Provider<CollectVideoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectVideoFragment> create(
      Provider<CollectVideoPresenter> presenterProvider) {
    return new CollectVideoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectVideoFragment instance) {
    // A null target is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether that is a new presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
