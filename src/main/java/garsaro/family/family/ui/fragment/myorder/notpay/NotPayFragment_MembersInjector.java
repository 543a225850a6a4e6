package garsaro.family.family.ui.fragment.myorder.notpay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter field from a Dagger Provider. Each injectMembers call takes a
 * fresh get() from the provider, and a null fragment throws NullPointerException. The provider is
 * null-checked only by an assert, which runs only when assertions are enabled.
 */
public final class NotPayFragment_MembersInjector implements MembersInjector<NotPayFragment> {
  private final Provider<NotPayPresenter> presenterProvider;

  public NotPayFragment_MembersInjector(Provider<NotPayPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotPayFragment> create(Provider<NotPayPresenter> presenterProvider) {
    return new NotPayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotPayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
