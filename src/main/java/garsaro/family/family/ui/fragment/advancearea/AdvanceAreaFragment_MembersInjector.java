/*
 * Sets an AdvanceAreaFragment's presenter from a provider. This must be done before initViews,
 * which calls the presenter straight away.
 */
package garsaro.family.family.ui.fragment.advancearea;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AdvanceAreaFragment_MembersInjector implements MembersInjector<AdvanceAreaFragment> {
  private final Provider<AdvanceAreaPresenter> presenterProvider;

  public AdvanceAreaFragment_MembersInjector(Provider<AdvanceAreaPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvanceAreaFragment> create(Provider<AdvanceAreaPresenter> presenterProvider) {
      return new AdvanceAreaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvanceAreaFragment instance) {
    // A null instance is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so the presenter instance depends on that provider.
    instance.presenter = presenterProvider.get();
  }

}
