package garsaro.family.family.ui.activity.coclassdetail;

import a.a_2;

import garsaro.family.family.net.okhttp.Api;

/**
 * Fills the api field of a CoClassDetailModel; the model's requests need this to have run first.
 */
public final class CoClassDetailModelInjector implements a_2<CoClassDetailModel> {
    private final javax.a.a_2<Api> apiProvider;
    private static final boolean $assertionsOff = true;

    public CoClassDetailModelInjector(javax.a.a_2<Api> apiProvider) {
        if (!$assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
    }

    @Override
    public void a(CoClassDetailModel instance) {
        // A null instance fails at once with a message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // api is package-private, which is what lets this class in the same package assign it.
        instance.api = this.apiProvider.a();
    }

    public static a_2<CoClassDetailModel> create(javax.a.a_2<Api> apiProvider) {
        return new CoClassDetailModelInjector(apiProvider);
    }

}
