/*
 * Injects PublishActivity: every injectMembers call stores a PublishModel from modelProvider in
 * the activity's package-private model field.
 */
package garsaro.family.family.ui.activity.publish;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PublishActivityMembersInjector implements MembersInjector<PublishActivity> {
  private final Provider<PublishModel> modelProvider;

  public PublishActivityMembersInjector(Provider<PublishModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PublishActivity> create(Provider<PublishModel> modelProvider) {
    return new PublishActivityMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked for a model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether this is a fresh model or a shared one.
    instance.model = modelProvider.get();
  }
}
