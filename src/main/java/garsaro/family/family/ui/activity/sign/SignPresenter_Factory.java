/*
 * Creates a SignPresenter from the Context its provider supplies, then runs the members injector
 * on it so the api field is filled before the presenter is returned.
 */
package garsaro.family.family.ui.activity.sign;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;

public final class SignPresenter_Factory implements Factory {
  private final MembersInjector<SignPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public SignPresenter_Factory(MembersInjector<SignPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SignPresenter get() {
    // Each call builds a new SignPresenter; injection happens after the constructor, so api is
    // still unset inside it.
    return MembersInjectors.injectMembers(membersInjector, new SignPresenter(contextProvider.get()));
  }

  public static Factory<SignPresenter> create(MembersInjector<SignPresenter> membersInjector, Provider<Context> contextProvider) {
    return new SignPresenter_Factory(membersInjector, contextProvider);
  }
}
