/*
 * Writes a presenter from a Dagger provider into the advanced-area activity's package-visible
 * presenter field. create is a static shorthand for the constructor, and injectMembers asks the
 * provider for a value on every call.
 */
package garsaro.family.family.ui.activity.advance;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdvanceAreaActivity_MembersInjector implements MembersInjector<AdvanceAreaActivity> {
  private final Provider<AdvanceAreaPresenter> presenterProvider;

  public AdvanceAreaActivity_MembersInjector(Provider<AdvanceAreaPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvanceAreaActivity> create(
      Provider<AdvanceAreaPresenter> presenterProvider) {
    return new AdvanceAreaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvanceAreaActivity instance) {
    // A null target is rejected at once, so the error names the injection step instead of showing
    // up later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
