/*
 * Wires provider factories into a component that hands out a primary and a secondary OkHttpClient.
 * A NetComponentBuilder must receive both an AppModule and an HttpModule before build, and build
 * then runs initialize once to create every provider. The client, secondary client and helper
 * providers are wrapped in DoubleCheck, so each creates its object at most once per component, and
 * later calls return that same object.
 */
package garsaro.family.family.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import garsaro.family.family.di.module.AppContextFactory;
import garsaro.family.family.di.module.AppModule;
import garsaro.family.family.di.module.ApplicationFactory;
import garsaro.family.family.di.module.ClientFactory;
import garsaro.family.family.di.module.HelperFactory;
import garsaro.family.family.di.module.HttpModule;
import garsaro.family.family.di.module.SecondaryClientFactory;
import garsaro.family.family.net.okhttp.OkHttpHelper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * 作用：网络请求组件的实现类
 *
 */
public final class NetComponentImpl implements NetComponent {
    /**
     * True when Java assertions are off for this class, in which case the constructor skips its
     * null check on the builder.
     */
    private static final boolean assertionsDisabled =!NetComponentImpl.class.desiredAssertionStatus();
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<OkHttpClient> clientProvider;
    private Provider<OkHttpHelper> helperProvider;
    private Provider<OkHttpClient> secondaryClientProvider;
    private NetComponentImpl(NetComponentBuilder builder) {
        if(!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            initialize(builder);
        }
    }

    /**
     * The helper provider takes the already memoized clientProvider, so any helper it builds gets
     * the same client object that getClient returns. The context and application providers are not
     * memoized and call the module each time.
     */
    private void initialize(final NetComponentBuilder builder) {
        contextProvider = AppContextFactory.create(builder.appModule);
        applicationProvider = ApplicationFactory.create(builder.appModule);
        this.clientProvider = DoubleCheck.provider(ClientFactory.create(builder.httpModule));
        this.secondaryClientProvider = DoubleCheck.provider(SecondaryClientFactory.create(builder.httpModule));
        this.helperProvider = DoubleCheck.provider(HelperFactory.create(builder.httpModule, clientProvider));
    }

    /**
     * 通过builder方法创建构建者builer
     */
    public static NetComponentBuilder builder() {
        return new NetComponentBuilder();
    }

    /**
     * The first call creates the client through HttpModule, and later calls on this component
     * return that cached client.
     */
    @Override
    public OkHttpClient getClient() {
        return this.clientProvider.get();
    }


    @Override
    public OkHttpClient getSecondaryClient() {
        return this.secondaryClientProvider.get();
    }

    public final static class NetComponentBuilder {
        private AppModule appModule;
        private HttpModule httpModule;

        private NetComponentBuilder() {
        }

        /**
         * A missing module throws IllegalStateException naming its class, and appModule is checked
         * before httpModule.
         */
        public NetComponent build() {
            if(appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else if(httpModule == null) {
                throw new IllegalStateException(HttpModule.class.getCanonicalName() + " must be set");
            } else {
                return new NetComponentImpl(this);
            }
        }

        /**
         * A null module fails here at once with a NullPointerException from
         * Preconditions.checkNotNull, before build is ever reached.
         */
        public NetComponentBuilder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        public NetComponentBuilder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
