/*
 * Dagger-style factory that creates an ApiCache through ApiModule, pulling an OkHttpClient and a
 * Context from its providers on every get. It caches nothing, so each get returns a new ApiCache
 * from createApiCache. A null result raises a NullPointerException with the fixed message.
 */
package garsaro.family.family.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garsaro.family.family.net.okhttp.ApiCache;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiCacheFactory implements Factory<ApiCache> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public ApiCacheFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored and
    // fail later, at get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiCache get() {
    return provideApiCache();
  }

  public static Factory<ApiCache> create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider) {
    return new ApiCacheFactory(module, clientProvider, contextProvider);
  }
  public ApiCache provideApiCache(){
    return Preconditions.checkNotNull(
        module.createApiCache(clientProvider.get(),contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
