/*
 * Fills PaperExamineActivity's package-private presenter field from a Dagger Provider. create
 * wraps the provider, and injectMembers does the assignment, taking a fresh get() on each call.
 */
package garsaro.family.family.ui.activity.paperexamine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperExamineActivity_MembersInjector implements MembersInjector<PaperExamineActivity> {
  private final Provider<PaperExaminePresenter> presenterProvider;

  public PaperExamineActivity_MembersInjector(Provider<PaperExaminePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaperExamineActivity> create(Provider<PaperExaminePresenter> presenterProvider) {
    return new PaperExamineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaperExamineActivity instance) {
    // A null activity is rejected before its field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
