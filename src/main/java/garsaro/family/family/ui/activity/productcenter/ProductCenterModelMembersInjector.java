/*
 * Fills ProductCenterModel's package-private api field from apiProvider. The model factory applies
 * this to every new model straight after construction.
 */
package garsaro.family.family.ui.activity.productcenter;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class ProductCenterModelMembersInjector implements MembersInjector<ProductCenterModel> {
    private final Provider<Api> apiProvider;

    public ProductCenterModelMembersInjector(Provider<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ProductCenterModel> create(Provider<Api> apiProvider) {
        return new ProductCenterModelMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ProductCenterModel instance) {
        // Rejects a null model with NullPointerException before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }
}
