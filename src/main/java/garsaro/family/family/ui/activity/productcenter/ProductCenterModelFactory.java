/*
 * Builds ProductCenterModel instances. Each get() constructs a new model from the Context supplied
 * by contextProvider, then runs modelInjector on it, so the api field is filled before the model
 * is handed out.
 */
package garsaro.family.family.ui.activity.productcenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

public final class ProductCenterModelFactory implements Factory<ProductCenterModel> {
    private final MembersInjector<ProductCenterModel> modelInjector;
    private final Provider<Context> contextProvider;

    public ProductCenterModelFactory(MembersInjector<ProductCenterModel> modelInjector,
                                  Provider<Context> contextProvider) {
        assert modelInjector != null;
        this.modelInjector = modelInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ProductCenterModel> create(
            MembersInjector<ProductCenterModel> modelInjector,
            Provider<Context> contextProvider) {
        return new ProductCenterModelFactory(modelInjector, contextProvider);
    }

    @Override
    public ProductCenterModel get() {
        return provideModel();
    }

    public ProductCenterModel provideModel() {
        // Construction has to come before injection because api is a field, not a constructor
        // argument. MembersInjectors.injectMembers returns the same instance it was given, after
        // injecting it.
        return MembersInjectors.injectMembers(
                modelInjector, new ProductCenterModel(contextProvider.get()));
    }
}
