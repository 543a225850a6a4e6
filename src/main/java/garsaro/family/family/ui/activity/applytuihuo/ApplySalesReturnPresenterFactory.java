/*
 * A Dagger factory that creates the presenter with a Context from its provider and then runs the
 * presenter's members injector on it. Every get call builds a new presenter, so nothing is shared
 * between callers.
 */
package garsaro.family.family.ui.activity.applytuihuo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplySalesReturnPresenterFactory implements Factory<ApplySalesReturnPresenter> {
    private final MembersInjector<ApplySalesReturnPresenter> presenterInjector;

    private final Provider<Context> contextProvider;

    public ApplySalesReturnPresenterFactory(MembersInjector<ApplySalesReturnPresenter> presenterInjector, Provider<Context> contextProvider) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ApplySalesReturnPresenter get() {
        // The order matters: construct with the context first, then inject api, so the returned
        // presenter is ready to submit.
        return MembersInjectors.injectMembers(presenterInjector, new ApplySalesReturnPresenter(contextProvider.get()));
    }

    public static Factory<ApplySalesReturnPresenter> create(MembersInjector<ApplySalesReturnPresenter> presenterInjector, Provider<Context> contextProvider) {
        return new ApplySalesReturnPresenterFactory(presenterInjector, contextProvider);
    }
}
