/*
 * Fills CollectSuCaiFragment's presenter field by calling the provider's get() each time
 * injectMembers runs.
 */
package garsaro.family.family.ui.fragment.collectsucai;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectSuCaiFragment_MembersInjector
    implements MembersInjector<CollectSuCaiFragment> {
  private final Provider<CollectSuCaiPresenter> presenterProvider;

  public CollectSuCaiFragment_MembersInjector(Provider<CollectSuCaiPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectSuCaiFragment> create(
      Provider<CollectSuCaiPresenter> presenterProvider) {
    return new CollectSuCaiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectSuCaiFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
