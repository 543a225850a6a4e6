package garsaro.family.family.ui.activity.coclassdetail;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Builds a CoClassDetailModel from the provided Context and passes it to c_2.a with
 * membersInjector.
 */
public final class CoClassDetailModelFactory implements b_2<CoClassDetailModel> {
    private final a_2<CoClassDetailModel> membersInjector;
    private final javax.a.a_2<Context> contextProvider;
    private static final boolean $assertionsOff = true;

    public CoClassDetailModelFactory(a_2<CoClassDetailModel> membersInjector, javax.a.a_2<Context> contextProvider) {
        // Neither null check runs, because $assertionsOff is always true.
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
    public CoClassDetailModel a() {
        return provideModel();
    }

    public CoClassDetailModel provideModel() {
        // Each call constructs a new model, so callers of a never share an instance created here.
        return c_2.a(membersInjector, new CoClassDetailModel(contextProvider.a()));
    }

    public static b_2<CoClassDetailModel> create(a_2<CoClassDetailModel> membersInjector, javax.a.a_2<Context> contextProvider) {
        return new CoClassDetailModelFactory(membersInjector, contextProvider);
    }

}
