/*
 * Sends a paged paper request through the injected Api and forwards its outcome to the attached
 * view. The int code passed to fetchPaper is captured by the listener and echoed unchanged in
 * every callback, so the view can tell a reload from an append. api arrives by field injection
 * after construction, and the view is set by attachView.
 */
package garsaro.family.family.ui.activity.paperexamine;

import android.content.Context;

import garsaro.family.family.bean.PaperExamineBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PaperExamineEntity;

import java.util.List;

import rx.Subscription;

public class PaperExaminePresenter {


    Api api;
    private PaperExamineContract.View2 view;
    private Context context;

    public PaperExaminePresenter(Context context) {
        this.context = context;
    }


    public Subscription fetchPaper(int code,PaperExamineEntity entity){
       // Both onError and onFail become onRequestFailed with the same code. The returned
       // Subscription lets the caller keep hold of the request.
       return api.getFinalTestBytId(entity,new HttpOnNextListener2<List<PaperExamineBean>>() {
           @Override
           public void onError(Throwable e) {
               view.onRequestFailed(code);
           }

           @Override
           public void onNext(List<PaperExamineBean> paperList) {
               view.onExamineLoaded(code,paperList);
           }

           @Override
           public void onFail(BaseResponse response) {
               view.onRequestFailed(code);
           }
       });
    }

    public void detachView() {
        this.view = null;
    }


    public void attachView(PaperExamineContract.View2 view) {
        this.view = view;
    }

}
