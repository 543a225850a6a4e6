/*
 * Fills CoClassDetailModel's api field from apiProvider; CoClassDetailModelFactory runs this right
 * after constructing each model, so the provider is asked once per model.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import dagger.MembersInjector;

import garsaro.family.family.net.okhttp.Api;
import javax.inject.Provider;

public final class CoClassDetailModelInjector implements MembersInjector<CoClassDetailModel> {
    private final Provider<Api> apiProvider;
    private static final boolean $assertionsOff = true;

    public CoClassDetailModelInjector(Provider<Api> apiProvider) {
        if (!$assertionsOff && apiProvider == null) {
            throw new AssertionError();
        }
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(CoClassDetailModel instance) {
        // A null model is rejected explicitly, while the constructor's null check on apiProvider
        // is switched off by $assertionsOff.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = this.apiProvider.get();
    }

    public static MembersInjector<CoClassDetailModel> create(Provider<Api> apiProvider) {
        return new CoClassDetailModelInjector(apiProvider);
    }

}
