/*
 * Fills CancelledFragment.model from a Provider of CancelledOrderModel, asking the provider once
 * per injectMembers call.
 */
package garsaro.family.family.ui.fragment.myorder.cancelled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledFragmentMembersInjector implements MembersInjector<CancelledFragment> {
  private final Provider<CancelledOrderModel> modelProvider;

  public CancelledFragmentMembersInjector(Provider<CancelledOrderModel> modelProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CancelledFragment> create(
      Provider<CancelledOrderModel> modelProvider) {
    return new CancelledFragmentMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CancelledFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for a
    // model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
