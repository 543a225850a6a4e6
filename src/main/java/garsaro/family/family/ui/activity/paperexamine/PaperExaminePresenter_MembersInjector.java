/*
 * Sets PaperExaminePresenter's package-private api field from a Provider, taking a fresh get()
 * each time. PaperExaminePresenter_Factory applies it right after constructing a presenter, and
 * fetchPaper depends on that field being filled.
 */
package garsaro.family.family.ui.activity.paperexamine;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class PaperExaminePresenter_MembersInjector implements MembersInjector<PaperExaminePresenter> {
  private final Provider<Api> apiProvider;

  public PaperExaminePresenter_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PaperExaminePresenter> create(Provider<Api> apiProvider) {
    return new PaperExaminePresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PaperExaminePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
