/*
 * Dagger members injector that writes apiProvider.get() into TrainOrderListActivity.api on each
 * injectMembers call, after refusing a null instance. The static create method builds one from a
 * provider.
 */
package garsaro.family.family.ui.activity.train_order;

import dagger.MembersInjector;
import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class TrainOrderListActivity_MembersInjector implements MembersInjector<TrainOrderListActivity> {
  private final Provider<Api> apiProvider;

  public TrainOrderListActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TrainOrderListActivity> create(Provider<Api> apiProvider) {
    return new TrainOrderListActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TrainOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
