/*
 * Requests the user's task list through api and reports the result to whichever view is attached.
 * It passes the caller's type back unchanged, so the view knows whether the reply is for a refresh
 * or an appended page. api is filled in after construction by MyTaskPresenterMembersInjector; the
 * view comes from attachView and is cleared by detachView.
 */
package garsaro.family.family.ui.fragment.mytask;

import android.content.Context;

import garsaro.family.family.bean.MyTaskListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MyTaskEntity;

import java.util.List;

import rx.Subscription;

public class MyTaskPresenter {
    Api api;
    private MyTaskContract.MyTaskView view;
    private Context context;

    public MyTaskPresenter(Context context) {
        this.context = context;
    }

    public Subscription requestTaskList(int type, MyTaskEntity entity) {
        return api.getMyTaskList(entity, new HttpOnNextListener2() {
            @Override
            public void onFail(BaseResponse response) {
                // Server-side failures and transport errors both end up as onLoadFailed with the
                // same type.
                view.onLoadFailed(type);
            }

            @Override
            public void onError(Throwable e) {
                view.onLoadFailed(type);
            }

            @Override
            public void onNext(Object tasks) {
                // onNext receives an Object and casts it to the task list without checking.
                onSuccess((List<MyTaskListBean>) tasks);
            }

            public void onSuccess(List<MyTaskListBean> tasks) {
                view.onLoadSuccess(type, tasks);
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(MyTaskContract.MyTaskView myTaskFragment) {
        this.view = myTaskFragment;
    }
}
