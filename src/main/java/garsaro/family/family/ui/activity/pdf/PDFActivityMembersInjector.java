/*
 * Gives PDFActivity its Api by holding a Provider<Api> from create or the constructor and writing
 * provider.get() into the activity's api field in injectMembers.
 */
package garsaro.family.family.ui.activity.pdf;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

public final class PDFActivityMembersInjector implements MembersInjector<PDFActivity> {
  private static final boolean $assertionsOff;

  private final Provider<Api> apiProvider;

  static {
    $assertionsOff = true;
  }

  public PDFActivityMembersInjector(Provider<Api> apiProvider) {
    if (!$assertionsOff && apiProvider == null) {
      throw new AssertionError();
    }
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PDFActivity> create(Provider<Api> apiProvider) {
    return new PDFActivityMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PDFActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null activity is rejected before the provider is consulted; each call takes the provider's
    // current instance.
    instance.api = apiProvider.get();
  }
}
