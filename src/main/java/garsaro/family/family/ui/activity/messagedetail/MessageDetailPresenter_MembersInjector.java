/*
 * Sets the api field of an already constructed MessageDetailPresenter from the supplied Provider;
 * MessageDetailPresenter_Factory applies it right after the constructor. A null instance is
 * rejected with NullPointerException.
 */
package garsaro.family.family.ui.activity.messagedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.family.family.net.okhttp.Api;

public final class MessageDetailPresenter_MembersInjector implements MembersInjector<MessageDetailPresenter> {
  private final Provider<Api> apiProvider;

  public MessageDetailPresenter_MembersInjector(Provider<Api> apiProvider) {  
    // Only enforced when assertions are enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MessageDetailPresenter> create(Provider<Api> apiProvider) {
    return new MessageDetailPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MessageDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

}
