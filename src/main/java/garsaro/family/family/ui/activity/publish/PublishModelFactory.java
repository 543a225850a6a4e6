package garsaro.family.family.ui.activity.publish;

import a.a.b_2;
import a.a.c_2;
import a.a_2;

import android.content.Context;

/**
 * Each call builds a new PublishModel, so each injected activity gets its own model and view slot.
 */
public final class PublishModelFactory implements b_2<PublishModel> {
    private final a_2<PublishModel> modelInjector;
    private final javax.a.a_2<Context> contextProvider;

    public PublishModelFactory(a_2<PublishModel> modelInjector,
                               javax.a.a_2<Context> contextProvider) {
        assert modelInjector != null;
        this.modelInjector = modelInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b_2<PublishModel> create(
            a_2<PublishModel> modelInjector,
            javax.a.a_2<Context> contextProvider) {
        return new PublishModelFactory(modelInjector, contextProvider);
    }

    @Override
    public PublishModel a() {
        return provideModel();
    }

    public PublishModel provideModel() {
        // The constructor takes only the Context; api is null inside it and is filled only through
        // modelInjector.
        return c_2.a(
                modelInjector, new PublishModel(contextProvider.a()));
    }
}
