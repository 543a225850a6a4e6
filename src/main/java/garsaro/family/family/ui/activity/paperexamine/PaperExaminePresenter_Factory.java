/*
 * Builds PaperExaminePresenter instances for Dagger. Each get() constructs a new presenter with a
 * Context from contextProvider, then runs the members injector so the api field is set before the
 * presenter is returned. The constructor's asserts only check for null when Java assertions are
 * enabled.
 */
package garsaro.family.family.ui.activity.paperexamine;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaperExaminePresenter_Factory implements Factory<PaperExaminePresenter> {
  private final MembersInjector<PaperExaminePresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public PaperExaminePresenter_Factory(MembersInjector<PaperExaminePresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaperExaminePresenter get() {
    // Construction must come before injection, because api is a field rather than a constructor
    // argument.
    return MembersInjectors.injectMembers(
        membersInjector, new PaperExaminePresenter(contextProvider.get()));
  }

  public static Factory<PaperExaminePresenter> create(MembersInjector<PaperExaminePresenter> membersInjector, Provider<Context> contextProvider) {
    return new PaperExaminePresenter_Factory(membersInjector, contextProvider);
  }
}
