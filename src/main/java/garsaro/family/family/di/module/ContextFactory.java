/*
 * Provides the Activity held by ApiModule as a Context, failing with a NullPointerException when
 * the module returns null.
 */
package garsaro.family.family.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ApiModule module;

  public ContextFactory(ApiModule module) {
    // Checked only when the JVM enables assertions.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public static Factory<Context> create(ApiModule module) {
    return new ContextFactory(module);
  }

  public Context provideContext(){
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
