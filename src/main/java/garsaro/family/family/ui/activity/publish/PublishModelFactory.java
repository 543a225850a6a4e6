/*
 * Builds PublishModel instances. Each get() makes a new model from contextProvider's Context and
 * runs modelInjector on it, so api is set before the model is returned.
 */
package garsaro.family.family.ui.activity.publish;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.Context;
import javax.inject.Provider;

public final class PublishModelFactory implements Factory<PublishModel> {
    private final MembersInjector<PublishModel> modelInjector;
    private final Provider<Context> contextProvider;

    public PublishModelFactory(MembersInjector<PublishModel> modelInjector,
                               Provider<Context> contextProvider) {
        assert modelInjector != null;
        this.modelInjector = modelInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<PublishModel> create(
            MembersInjector<PublishModel> modelInjector,
            Provider<Context> contextProvider) {
        return new PublishModelFactory(modelInjector, contextProvider);
    }

    @Override
    public PublishModel get() {
        return provideModel();
    }

    public PublishModel provideModel() {
        // The model must exist before injection because api is a field.
        // MembersInjectors.injectMembers returns the same instance after filling it.
        return MembersInjectors.injectMembers(
                modelInjector, new PublishModel(contextProvider.get()));
    }
}
