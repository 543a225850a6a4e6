package garsaro.family.family.ui.fragment.materiallist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class MaterialListModel_Factory implements Factory<MaterialListModel> {
  private final MembersInjector<MaterialListModel> membersInjector;

  private final Provider<Context> contextProvider;

  public MaterialListModel_Factory(
      MembersInjector<MaterialListModel> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialListModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MaterialListModel(contextProvider.get()));
  }

  public static Factory<MaterialListModel> create(
      MembersInjector<MaterialListModel> membersInjector, Provider<Context> contextProvider) {
    return new MaterialListModel_Factory(membersInjector, contextProvider);
  }
}
