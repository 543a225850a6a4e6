/*
 * Posts a dynamic through Api and passes only the success payload to the attached view. The view
 * has to be attached before the response arrives.
 */
package garsaro.family.family.ui.activity.publish;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;
import garsaro.family.family.requestbean.PublishDynamicEntity;

import rx.Subscription;

public class PublishModel {
    /**
     * Filled by PublishModelMembersInjector after construction; the constructor only stores the
     * Context.
     */
    Api api;
    private Context context;
    private PublishContract.PublishView view;

    public PublishModel(Context context) {
        this.context= context;
    }

    public Subscription publishDynamic(PublishDynamicEntity entity){
        // Returns the Subscription so the caller can keep or cancel the request. Only onNext is
        // overridden here.
        return api.publishDynamic(entity, new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                view.onPublished(o);
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(PublishContract.PublishView view) {
        this.view = view;
    }
}
