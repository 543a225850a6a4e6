/*
 * Dagger members injector for TrainOrderDetailActivity. It holds one Provider of Api, and on every
 * injectMembers call it stores a value from that provider in the activity's api field.
 */
package garsaro.family.family.ui.activity.train_order;

import dagger.MembersInjector;
import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class TrainOrderDetailActivity_MembersInjector implements MembersInjector<TrainOrderDetailActivity> {
  private final Provider<Api> apiProvider;

  public TrainOrderDetailActivity_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TrainOrderDetailActivity> create(Provider<Api> apiProvider) {
    return new TrainOrderDetailActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TrainOrderDetailActivity instance) {
    // Throws NullPointerException for a null activity instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
