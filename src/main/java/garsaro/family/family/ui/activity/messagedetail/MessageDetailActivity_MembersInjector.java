/*
 * Assigns a MessageDetailPresenter from the supplied Provider to the presenter field of an
 * existing MessageDetailActivity; the activity asks for injection in initViews. A null instance is
 * rejected with NullPointerException.
 */
package garsaro.family.family.ui.activity.messagedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> presenterProvider;

  public MessageDetailActivity_MembersInjector(Provider<MessageDetailPresenter> presenterProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(Provider<MessageDetailPresenter> presenterProvider) {
    return new MessageDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
