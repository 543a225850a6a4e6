/*
 * Builds a new MessageDetailPresenter on each get call. It constructs the presenter with a Context
 * from contextProvider, then runs membersInjector on it so the api field is set before the object
 * is returned. create is a shorthand for the constructor.
 */
package garsaro.family.family.ui.activity.messagedetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import android.content.Context;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private final MembersInjector<MessageDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MessageDetailPresenter_Factory(MembersInjector<MessageDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled; otherwise null arguments surface at the
    // first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // injectMembers returns the same instance it was given, so the caller receives the constructed
    // and injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new MessageDetailPresenter(contextProvider.get()));
  }

  public static Factory<MessageDetailPresenter> create(MembersInjector<MessageDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MessageDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
