/*
 * Fetches the junior member list through Api and reports the outcome to the attached view. onNext
 * passes the list to showJuniors, and onFail and onError both end in showError. The members
 * injector sets api after construction, and attachView must have run before a response arrives.
 */
package garsaro.family.family.ui.activity.juniorlist;

import android.content.Context;

import garsaro.family.family.bean.JuniorChengYuanBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class JuniorListPresenter {
    Api api;
    private Context context;
    private JuniorListContract.JuniorListView view;

    public JuniorListPresenter(Context context) {
        this.context = context;
    }


    /**
     * Returns the Subscription from the Api call so the caller can keep it. The callbacks run
     * whenever the response comes back.
     */
    public Subscription getJuniorMembers(String token){
      return   api.getJuniorMembers(token, new HttpOnNextListener2<List<JuniorChengYuanBean>>() {
            @Override
            public void onNext(List<JuniorChengYuanBean> juniorChengYuanBeans) {
                view.showJuniors(juniorChengYuanBeans);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.showError();
            }

            @Override
            public void onError(Throwable e) {
                view.showError();
            }
        });
    }

    public void detachView() {
        view = null;
    }
    public void attachView(JuniorListContract.JuniorListView view) {
        this.view = view;
    }
}
