/*
 * Builds a FindDetailPresenter in two steps: it constructs one with the Context from
 * contextProvider, then passes it to memberInjector to fill its remaining fields. get delegates to
 * newPresenter and nothing is cached, so every call returns a new instance.
 */
package garsaro.family.family.ui.activity.finddetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import android.content.Context;

public final class FindDetailPresenter_Factory implements Factory<FindDetailPresenter> {
    private final MembersInjector<FindDetailPresenter> memberInjector;
    private final Provider<Context> contextProvider;

    public FindDetailPresenter_Factory(MembersInjector<FindDetailPresenter> memberInjector, Provider<Context> contextProvider) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<FindDetailPresenter> create(MembersInjector<FindDetailPresenter> memberInjector, Provider<Context> contextProvider) {
        return new FindDetailPresenter_Factory(memberInjector, contextProvider);
    }

    @Override
    public FindDetailPresenter get() {
        return newPresenter();
    }

    public FindDetailPresenter newPresenter() {
        // Construction has to come first because the injector writes into an existing object;
        // injectMembers returns that same instance.
        return MembersInjectors.injectMembers(memberInjector, new FindDetailPresenter(contextProvider.get()));
    }

}
