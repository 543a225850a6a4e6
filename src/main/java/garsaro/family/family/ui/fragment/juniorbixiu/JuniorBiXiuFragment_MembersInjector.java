/*
 * Supplies JuniorBiXiuFragment's package-private presenter field from the given provider each time
 * injectMembers runs. A null fragment is rejected with NullPointerException before the provider is
 * asked.
 */
package garsaro.family.family.ui.fragment.juniorbixiu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuniorBiXiuFragment_MembersInjector implements MembersInjector<JuniorBiXiuFragment> {
  private final Provider<JuniorBiXiuPresenter> presenterProvider;

  public JuniorBiXiuFragment_MembersInjector(Provider<JuniorBiXiuPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JuniorBiXiuFragment> create(
      Provider<JuniorBiXiuPresenter> presenterProvider) {
    return new JuniorBiXiuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JuniorBiXiuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
