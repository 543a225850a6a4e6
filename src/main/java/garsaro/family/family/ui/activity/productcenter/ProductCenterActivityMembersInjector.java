package garsaro.family.family.ui.activity.productcenter;

import a.a_2;

/**
 * Sets ProductCenterActivity.presenter from modelProvider each time a(...) is called.
 */
public final class ProductCenterActivityMembersInjector implements a_2<ProductCenterActivity> {
    private final javax.a.a_2<ProductCenterModel> modelProvider;

    public ProductCenterActivityMembersInjector(javax.a.a_2<ProductCenterModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static a_2<ProductCenterActivity> create(javax.a.a_2<ProductCenterModel> modelProvider) {
        return new ProductCenterActivityMembersInjector(modelProvider);
    }

    @Override
    public void a(ProductCenterActivity instance) {
        // A null instance fails at once with a clear message rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = modelProvider.a();
    }
}
