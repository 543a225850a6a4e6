/*
 * Fills the fragment's presenter field from a provider. create wraps the constructor.
 * injectMembers takes a presenter from the provider on each call and throws NullPointerException
 * for a null fragment.
 */
package garsaro.family.family.ui.fragment.expired;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredFragmentMembersInjector implements MembersInjector<ExpiredFragment> {
  private final Provider<ExpiredPresenter> presenterProvider;
  
  public ExpiredFragmentMembersInjector(Provider<ExpiredPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpiredFragment> create(Provider<ExpiredPresenter> presenterProvider) {  
      return new ExpiredFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpiredFragment instance) {
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.presenter = presenterProvider.get();
  }

}
