/*
 * Fills CompletedFragment.model from a Provider of CompletedOrderModel, asking the provider once
 * per injectMembers call.
 */
package garsaro.family.family.ui.fragment.myorder.completed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedFragmentMembersInjector implements MembersInjector<CompletedFragment> {
  private final Provider<CompletedOrderModel> modelProvider;

  public CompletedFragmentMembersInjector(Provider<CompletedOrderModel> modelProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CompletedFragment> create(
      Provider<CompletedOrderModel> modelProvider) {
    return new CompletedFragmentMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CompletedFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for a
    // model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
