/*
 * Fills PublishModel's package-private api field from apiProvider. PublishModelFactory applies it
 * to every model it constructs.
 */
package garsaro.family.family.ui.activity.publish;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class PublishModelMembersInjector implements MembersInjector<PublishModel> {
  private final Provider<Api> apiProvider;

  public PublishModelMembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PublishModel> create(Provider<Api> apiProvider) {
    return new PublishModelMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PublishModel instance) {
    // A null model is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
