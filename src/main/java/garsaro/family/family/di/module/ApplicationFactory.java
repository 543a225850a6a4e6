/*
 * Hands out the Application held by AppModule and stores nothing. On each get it rejects a null
 * value with a NullPointerException and the fixed message.
 */
package garsaro.family.family.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private static final boolean assertionsDisabled = !ApplicationFactory.class.desiredAssertionStatus();

    private final AppModule module;

    /**
     * A null module throws AssertionError only when assertions are enabled; otherwise it is kept,
     * and get fails later.
     */
    public ApplicationFactory(AppModule module) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication();
    }

    public static Factory<Application> create(AppModule module) {
        return new ApplicationFactory(module);
    }

    public Application provideApplication(){
        return Preconditions.checkNotNull(
                module.getApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
