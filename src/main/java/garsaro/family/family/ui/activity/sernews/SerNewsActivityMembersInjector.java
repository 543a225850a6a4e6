/*
 * Gives a SerNewsActivity its presenter: the provider passed to the constructor or to create is
 * kept, and each injectMembers call takes a SerNewsPresenter from it and assigns the activity's
 * package-private presenter field.
 */
package garsaro.family.family.ui.activity.sernews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerNewsActivityMembersInjector implements MembersInjector<SerNewsActivity>{
  private final Provider<SerNewsPresenter> presenterProvider;

  public SerNewsActivityMembersInjector(Provider<SerNewsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SerNewsActivity> create(Provider<SerNewsPresenter> presenterProvider) {  
    return new SerNewsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SerNewsActivity instance) {  
    // A null activity is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }


}
