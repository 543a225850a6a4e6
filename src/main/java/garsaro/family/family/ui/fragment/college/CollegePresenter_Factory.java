package garsaro.family.family.ui.fragment.college;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Builds a new CollegePresenter from the provided Context and passes it, along with
 * presenterMembersInjector, to MembersInjectors.injectMembers. The constructor leaves api unset; only the members injector
 * sets it.
 */
public final class CollegePresenter_Factory implements Factory<CollegePresenter> {
  private final MembersInjector<CollegePresenter> presenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CollegePresenter_Factory(
      MembersInjector<CollegePresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    // Java assert is only checked when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollegePresenter get() {
    return createPresenter();
  }

  public static Factory<CollegePresenter> create(
      MembersInjector<CollegePresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CollegePresenter_Factory(presenterMembersInjector, contextProvider);
  }

  public CollegePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CollegePresenter(contextProvider.get()));
  }
}
