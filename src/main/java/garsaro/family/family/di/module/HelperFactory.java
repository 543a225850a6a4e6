/*
 * Builds an OkHttpHelper by passing the client from clientProvider to HttpModule.provideHelper on
 * each get, rejecting a null result. In NetComponentImpl the provider given is the
 * DoubleCheck-wrapped primary client, so helpers use the same client that getClient returns.
 */
package garsaro.family.family.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garsaro.family.family.net.okhttp.OkHttpHelper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HelperFactory implements Factory<OkHttpHelper> {
    private final HttpModule module;

    private final Provider<OkHttpClient> clientProvider;

    public HelperFactory(HttpModule module, Provider<OkHttpClient> clientProvider){
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public OkHttpHelper get() {
        return provideHelper();
    }

    public static Factory<OkHttpHelper> create(HttpModule module, Provider<OkHttpClient> clientProvider){
        return new HelperFactory(module, clientProvider);
    }

    /**
     * The client is fetched first, so building a helper creates the primary client if nothing has
     * asked for it yet.
     */
    public OkHttpHelper provideHelper(){
        return Preconditions.checkNotNull(
                this.module.provideHelper(this.clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
