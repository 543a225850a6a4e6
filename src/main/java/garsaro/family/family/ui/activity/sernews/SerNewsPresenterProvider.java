/*
 * Builds a new SerNewsPresenter on every get call. It constructs the presenter with a Context from
 * contextProvider, then runs it through presenterMembersInjector, so api is filled in before the
 * presenter is returned.
 */
package garsaro.family.family.ui.activity.sernews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

public final class SerNewsPresenterProvider implements Factory<SerNewsPresenter> {
	private final MembersInjector<SerNewsPresenter> presenterMembersInjector;

	private final Provider<Context> contextProvider;

	public SerNewsPresenterProvider(
			MembersInjector<SerNewsPresenter> presenterMembersInjector,
			Provider<Context> contextProvider) {
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public SerNewsPresenter get() {
		// Construction and injection happen in one expression, so a caller never receives a
		// presenter whose api is still null.
		return MembersInjectors.injectMembers(presenterMembersInjector, new SerNewsPresenter(contextProvider.get()));
	}

	public static Factory<SerNewsPresenter> create(
			MembersInjector<SerNewsPresenter> presenterMembersInjector,
			Provider<Context> contextProvider) {
		return new SerNewsPresenterProvider(presenterMembersInjector, contextProvider);
	}
}
