/*
 * Injects ProductCenterActivity: it is built once around a provider of ProductCenterModel, through
 * create or the constructor, and then applied to each activity instance that needs its presenter
 * filled.
 */
package garsaro.family.family.ui.activity.productcenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets ProductCenterActivity.presenter from modelProvider each time injectMembers(...) is called.
 */
public final class ProductCenterActivityMembersInjector implements MembersInjector<ProductCenterActivity> {
    private final Provider<ProductCenterModel> modelProvider;

    public ProductCenterActivityMembersInjector(Provider<ProductCenterModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ProductCenterActivity> create(Provider<ProductCenterModel> modelProvider) {
        return new ProductCenterActivityMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ProductCenterActivity instance) {
        // A null target fails at once with NullPointerException, before the provider is asked for
        // anything, so no model is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each call yields a new model or a shared one is decided by the provider, not by
        // this class.
        instance.presenter = modelProvider.get();
    }
}
