package garsaro.family.family.ui.activity.classtype;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import android.content.Context;

/**
 * Builds ClassPresenter objects. get() constructs one with a Context from contextProvider, then
 * runs membersInjector on it so fields such as api are filled before it is returned. Every get()
 * call makes a new presenter, and create is a static shortcut for the constructor.
 */
public final class ClassPresenter_Factory implements Factory<ClassPresenter> {
  private final MembersInjector<ClassPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public ClassPresenter_Factory(
      MembersInjector<ClassPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassPresenter get() {
    // Construction comes before injection because injection needs an existing instance to write
    // fields into.
    return MembersInjectors.injectMembers(
        membersInjector, new ClassPresenter(contextProvider.get()));
  }

  public static Factory<ClassPresenter> create(
      MembersInjector<ClassPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ClassPresenter_Factory(membersInjector, contextProvider);
  }
}
