/*
 * Gets the primary OkHttpClient from HttpModule.provideClient on each get and rejects null.
 * NetComponentImpl wraps this factory in DoubleCheck, so the module is called once per component.
 */
package garsaro.family.family.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientFactory implements Factory<OkHttpClient>{
    private final HttpModule module;

    public ClientFactory(HttpModule module){
        // This check runs only when assertions are enabled.
        assert module != null;
        this.module = module;
    }


    @Override
    public OkHttpClient get() {
        return provideClient();
    }

    public static Factory<OkHttpClient> create(HttpModule module) {
        return new ClientFactory(module);
    }

    public OkHttpClient provideClient(){
        return Preconditions.checkNotNull(
                module.provideClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
