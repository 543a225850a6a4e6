/*
 * Dagger factory that builds a SubmitTaskPresenter from the context provider and then runs the
 * members injector on it, so each get() call constructs a new presenter before injecting it.
 */
package garsaro.family.family.ui.activity.submittask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class SubmitTaskPresenter_Factory implements Factory<SubmitTaskPresenter> {
  private final MembersInjector<SubmitTaskPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SubmitTaskPresenter_Factory(
      MembersInjector<SubmitTaskPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SubmitTaskPresenter> create(
      MembersInjector<SubmitTaskPresenter> membersInjector, Provider<Context> contextProvider) {
    return new SubmitTaskPresenter_Factory(membersInjector, contextProvider);
  }

  @Override
  public SubmitTaskPresenter get() {
    // Construction with the context comes first and injection second; the instance returned is the
    // one that was injected.
    return MembersInjectors.injectMembers(
        membersInjector, new SubmitTaskPresenter(contextProvider.get()));
  }
}
