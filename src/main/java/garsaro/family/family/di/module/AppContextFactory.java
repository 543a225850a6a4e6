/*
 * Provides the Application as a Context through AppModule.getContext, checking for null on every
 * get and caching nothing.
 */
package garsaro.family.family.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
    /**
     * Lets the constructor's null check run only when assertions are enabled for this class.
     */
    private static final boolean assertionsDisabled = !AppContextFactory.class.desiredAssertionStatus();
    private final AppModule module;

    public AppContextFactory(AppModule module) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) {
        return new AppContextFactory(module);
    }

    @Override
    public Context get() {
        return provideContext();
    }

    public Context provideContext(){
        return Preconditions.checkNotNull(
                module.getContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
