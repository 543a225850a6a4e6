/*
 * Produces a new CoClassDetailModel on each get call: it builds the model with the Context from
 * contextProvider, then runs membersInjector on it so fields such as api are set before the model
 * is returned. No instance is cached between calls.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

/**
 * Builds a CoClassDetailModel from the provided Context and passes it to MembersInjectors.injectMembers with
 * membersInjector.
 */
public final class CoClassDetailModelFactory implements Factory<CoClassDetailModel> {
    private final MembersInjector<CoClassDetailModel> membersInjector;
    private final Provider<Context> contextProvider;
    private static final boolean $assertionsOff = true;

    public CoClassDetailModelFactory(MembersInjector<CoClassDetailModel> membersInjector, Provider<Context> contextProvider) {
        // $assertionsOff is always true, so neither null check in this constructor ever throws.
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public CoClassDetailModel get() {
        return provideModel();
    }

    public CoClassDetailModel provideModel() {
        // Construction and injection happen in one expression, so callers only ever receive a
        // model whose injected fields are already filled.
        return MembersInjectors.injectMembers(membersInjector, new CoClassDetailModel(contextProvider.get()));
    }

    public static Factory<CoClassDetailModel> create(MembersInjector<CoClassDetailModel> membersInjector, Provider<Context> contextProvider) {
        return new CoClassDetailModelFactory(membersInjector, contextProvider);
    }

}
