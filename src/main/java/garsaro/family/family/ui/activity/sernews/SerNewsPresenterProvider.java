package garsaro.family.family.ui.activity.sernews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() builds a new SerNewsPresenter with the context from contextProvider, then injects its
 * fields.
 */
public final class SerNewsPresenterProvider implements Factory<SerNewsPresenter> {
	private final MembersInjector<SerNewsPresenter> presenterFactory;

	private final Provider<Context> contextProvider;

	public SerNewsPresenterProvider(
			MembersInjector<SerNewsPresenter> presenterFactory,
			Provider<Context> contextProvider) {
		assert presenterFactory != null;
		this.presenterFactory = presenterFactory;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public SerNewsPresenter get() {
		// Injection runs after the constructor, so api is set only once this call returns.
		return MembersInjectors.injectMembers(presenterFactory, new SerNewsPresenter(contextProvider.get()));
	}

	public static Factory<SerNewsPresenter> create(
			MembersInjector<SerNewsPresenter> presenterFactory,
			Provider<Context> contextProvider) {
		return new SerNewsPresenterProvider(presenterFactory, contextProvider);
	}
}
