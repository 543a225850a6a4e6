/*
 * Sends this screen's two requests through Api and routes the answers to the attached view.
 * loadFinalTestInfo fetches a record by id and passes it to onDataLoaded. submitFinalTest sends an
 * EditFinalEntity and calls onSubmitSuccess on onNext, or onSubmitFail on error. The members
 * injector sets api after construction and attachView sets the view, and both must be set before
 * either request.
 */
package garsaro.family.family.ui.activity.shenpidetail;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.EditFinalEntity;

import rx.Subscription;

public class ShenPiDetailPresenter {

    Api api;
    private ShenPiDetailContract.View2 view;
    private Context context;

    public ShenPiDetailPresenter(Context context) {
        this.context = context;
    }


    //提交
    public Subscription submitFinalTest(EditFinalEntity editFinalEntity) {
        return api.editFinalTest(editFinalEntity, new HttpOnNextListener2() {


            @Override
            public void onError(Throwable e) {
                // Keeps the base listener's own error handling before the view is told.
                super.onError(e);
                view.onSubmitFail();
            }

            @Override
            public void onNext(Object o) {
                view.onSubmitSuccess();
            }
        });


    }

    public Subscription loadFinalTestInfo(String positionId) {
        return api.getFinalTestInfo(positionId, response -> view.onDataLoaded(response));
    }


    public void detach() {
        view = null;
    }

    public void attachView(ShenPiDetailContract.View2 view) {
        this.view = view;
    }
}
