package garsaro.family.family.ui.activity.productcenter;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Assigns ProductCenterModel.api, the field getDynamicList calls through.
 */
public final class ProductCenterModelMembersInjector implements a_2<ProductCenterModel> {
    private final javax.a.a_2<Api> apiProvider;

    public ProductCenterModelMembersInjector(javax.a.a_2<Api> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static a_2<ProductCenterModel> create(javax.a.a_2<Api> apiProvider) {
        return new ProductCenterModelMembersInjector(apiProvider);
    }

    @Override
    public void a(ProductCenterModel instance) {
        // A null instance fails at once with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.a();
    }
}
