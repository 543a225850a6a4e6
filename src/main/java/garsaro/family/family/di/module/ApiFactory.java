/*
 * Creates an Api through ApiModule.createApi, pulling the client and context from their providers
 * at each get, so every get returns a new Api. A null result is rejected with a
 * NullPointerException carrying the fixed message.
 */
package garsaro.family.family.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garsaro.family.family.net.okhttp.Api;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public ApiFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider){
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Api get() {
    return provideApi();
  }

  public static Factory<Api> create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider) {
    return new ApiFactory(module, clientProvider, contextProvider);
  }

  /**
   * The client is fetched before the context, so if either provider throws, the module is never
   * called and no Api is created.
   */
  public Api provideApi() {
    return Preconditions.checkNotNull(
        module.createApi(clientProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
