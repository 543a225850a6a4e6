/*
 * Sets the presenter field of an OrderDetailActivity from a Provider of OrderDetailModel; the
 * Provider is kept from construction and asked for a model again on every injectMembers call.
 */
package garsaro.family.family.ui.activity.orderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<OrderDetailModel> presenterProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailModel> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailModel> presenterProvider) {
        return new OrderDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is touched, so
        // no model is requested for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
