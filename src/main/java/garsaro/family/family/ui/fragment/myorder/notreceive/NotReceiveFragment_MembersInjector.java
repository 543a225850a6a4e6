/*
 * Dagger members injector that sets the fragment's presenter field from a Provider of
 * NotReceivePresenter.
 */
package garsaro.family.family.ui.fragment.myorder.notreceive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotReceiveFragment_MembersInjector
    implements MembersInjector<NotReceiveFragment> {
  private final Provider<NotReceivePresenter> presenterProvider;

  public NotReceiveFragment_MembersInjector(Provider<NotReceivePresenter> presenterProvider) {
    // This assert runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotReceiveFragment> create(
      Provider<NotReceivePresenter> presenterProvider) {
    return new NotReceiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotReceiveFragment instance) {
    // Passing null throws a NullPointerException here instead of later when the field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is read from the provider on each injection.
    instance.presenter = presenterProvider.get();
  }
}
