/*
 * Fills the injected presenter field of a SuCaiActivity with a SuCaiModel taken from the supplied
 * provider. create only wraps the constructor, and injectMembers does the assignment.
 */
package garsaro.family.family.ui.activity.sucai;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuCaiActivity_MembersInjector implements MembersInjector<SuCaiActivity> {
  private final Provider<SuCaiModel> modelProvider;

  public SuCaiActivity_MembersInjector(Provider<SuCaiModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SuCaiActivity> create(Provider<SuCaiModel> modelProvider) {
    return new SuCaiActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SuCaiActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for a
    // model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = modelProvider.get();
  }
}
