/*
 * Fetches the secondary OkHttpClient from HttpModule.provideSecondaryClient on each get and
 * rejects null. NetComponentImpl memoizes it in its own DoubleCheck, apart from the primary
 * client.
 */
package garsaro.family.family.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class SecondaryClientFactory implements Factory<OkHttpClient>{
    private final HttpModule module;

    public SecondaryClientFactory(HttpModule module){
        assert module != null;
        this.module = module;
    }

    public static Factory<OkHttpClient> create(HttpModule module){
        return new SecondaryClientFactory(module);
    }

    @Override
    public OkHttpClient get() {
        return provideSecondaryClient();
    }

    public OkHttpClient provideSecondaryClient(){
        return Preconditions.checkNotNull(
                module.provideSecondaryClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
