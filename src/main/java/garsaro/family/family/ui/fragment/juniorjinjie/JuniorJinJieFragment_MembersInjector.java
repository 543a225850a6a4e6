/*
 * Supplies JuniorJinJieFragment's package-private presenter field from the given provider each
 * time injectMembers runs. A null fragment is rejected with NullPointerException before the
 * provider is asked.
 */
package garsaro.family.family.ui.fragment.juniorjinjie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuniorJinJieFragment_MembersInjector implements MembersInjector<JuniorJinJieFragment> {
  private final Provider<JuniorJinJiePresenter> presenterProvider;

  public JuniorJinJieFragment_MembersInjector(Provider<JuniorJinJiePresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JuniorJinJieFragment> create(
      Provider<JuniorJinJiePresenter> presenterProvider) {
    return new JuniorJinJieFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JuniorJinJieFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
