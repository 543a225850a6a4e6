package garsaro.family.family.ui.activity.publish;

import a.a_2;

/**
 * Assigns PublishActivity.model from modelProvider; initViews needs it set before attachView.
 */
public final class PublishActivityMembersInjector implements a_2<PublishActivity> {
  private final javax.a.a_2<PublishModel> modelProvider;

  public PublishActivityMembersInjector(javax.a.a_2<PublishModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static a_2<PublishActivity> create(javax.a.a_2<PublishModel> modelProvider) {
    return new PublishActivityMembersInjector(modelProvider);
  }

  @Override
  public void a(PublishActivity instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.a();
  }
}
