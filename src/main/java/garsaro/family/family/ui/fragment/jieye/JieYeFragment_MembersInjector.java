/*
 * Fills JieYeFragment's presenter field from the Provider held in membersInjector when the
 * activity component injects the fragment. injectMembers throws NullPointerException for a null
 * fragment.
 */
package garsaro.family.family.ui.fragment.jieye;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class JieYeFragment_MembersInjector implements
        MembersInjector<JieYeFragment> {
  private final Provider<JieYePresenter> membersInjector;

  public JieYeFragment_MembersInjector(Provider<JieYePresenter> membersInjector) {
    // Rejects a null provider only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static MembersInjector<JieYeFragment> create(
      Provider<JieYePresenter> membersInjector) {
    return new JieYeFragment_MembersInjector(membersInjector);
  }

  @Override
  public void injectMembers(JieYeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh value from the provider on each injection, so sharing depends on the
    // provider's scope.
    instance.presenter = membersInjector.get();
  }
}
