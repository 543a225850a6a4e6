package garsaro.family.family.ui.activity.classtype;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter field of a ClassActivity, taking a new value from presenterProvider.get() on
 * each injectMembers call. create is a static shortcut for the constructor.
 */
public final class ClassActivity_MembersInjector
    implements MembersInjector<ClassActivity> {
  private final Provider<ClassPresenter> presenterProvider;

  public ClassActivity_MembersInjector(Provider<ClassPresenter> presenterProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassActivity> create(Provider<ClassPresenter> presenterProvider) {
    return new ClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassActivity instance) {
    // A null activity fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
