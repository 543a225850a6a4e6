package garsaro.family.family.ui.activity.productcenter;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Builds a new ProductCenterModel on every call, with the Context taken from contextProvider.
 */
public final class ProductCenterModelFactory implements b_2<ProductCenterModel> {
    private final a_2<ProductCenterModel> modelInjector;
    private final javax.a.a_2<Context> contextProvider;

    public ProductCenterModelFactory(a_2<ProductCenterModel> modelInjector,
                                  javax.a.a_2<Context> contextProvider) {
        assert modelInjector != null;
        this.modelInjector = modelInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b_2<ProductCenterModel> create(
            a_2<ProductCenterModel> modelInjector,
            javax.a.a_2<Context> contextProvider) {
        return new ProductCenterModelFactory(modelInjector, contextProvider);
    }

    @Override
    public ProductCenterModel a() {
        return provideModel();
    }

    public ProductCenterModel provideModel() {
        // The constructor takes only the Context, so api is still null inside it; only
        // modelInjector can fill api.
        return c_2.a(
                modelInjector, new ProductCenterModel(contextProvider.a()));
    }
}
