/*
 * Sets the model field of an OrderTrackActivity from a Provider of OrderTrackModel, which is kept
 * from construction and queried on every injectMembers call.
 */
package garsaro.family.family.ui.activity.ordertrack;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTrackActivity_MembersInjector implements MembersInjector<OrderTrackActivity> {
    private final Provider<OrderTrackModel> modelProvider;

    public OrderTrackActivity_MembersInjector(Provider<OrderTrackModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<OrderTrackActivity> create(Provider<OrderTrackModel> modelProvider) {
        return new OrderTrackActivity_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(OrderTrackActivity instance) {
        // A null activity is rejected with NullPointerException, and the provider is not called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.model = this.modelProvider.get();
        }
    }
}
