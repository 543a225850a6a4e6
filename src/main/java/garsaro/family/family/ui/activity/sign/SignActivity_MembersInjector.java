/*
 * Fills SignActivity's presenter field with whatever its Provider returns. injectMembers throws
 * NullPointerException on a null activity, and the constructor asserts a non-null provider when
 * assertions are enabled.
 */
package garsaro.family.family.ui.activity.sign;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
  private final Provider<SignPresenter> presenterProvider;

  public SignActivity_MembersInjector(Provider<SignPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignActivity> create(Provider<SignPresenter> presenterProvider) {
    return new SignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
