package garsaro.family.family.ui.activity.publish;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Assigns PublishModel.api, which publishDynamic calls through.
 */
public final class PublishModelMembersInjector implements a_2<PublishModel> {
  private final javax.a.a_2<Api> apiProvider;

  public PublishModelMembersInjector(javax.a.a_2<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static a_2<PublishModel> create(javax.a.a_2<Api> apiProvider) {
    return new PublishModelMembersInjector(apiProvider);
  }

  @Override
  public void a(PublishModel instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.a();
  }
}
