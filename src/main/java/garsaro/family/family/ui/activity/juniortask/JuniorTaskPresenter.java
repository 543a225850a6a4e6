/*
 * Requests one member's tasks, either unfiltered or filtered by a key and a value, and reports
 * back to the attached view. Both methods pass requestType through unchanged. A success calls
 * showTasks with it, and a server failure or a thrown error both call onRequestFailed with it, so
 * the activity can tell a first-page load from a load-more. The members injector fills api after
 * construction, and attachView must have run before a response arrives.
 */
package garsaro.family.family.ui.activity.juniortask;

import android.content.Context;

import garsaro.family.family.bean.JuniorTaskBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;

import rx.Subscription;

public class JuniorTaskPresenter {
    Api api;
    private Context context;
    private JuniorTaskContract.JuniorTaskView view;

    public JuniorTaskPresenter(Context context) {
        this.context = context;
    }


    /**
     * Calls getJuniorTask with memberId, page number, page size and token in that order. The
     * activity always asks for pages of 10.
     */
    public Subscription getJuniorTasks(int requestType,String memberId,int pageIndex,int pageSize, String token){
      return   api.getJuniorTask(memberId, pageIndex, pageSize, token, new HttpOnNextListener2<List<JuniorTaskBean>>() {
            @Override
            public void onNext(List<JuniorTaskBean> taskBeans) {
                view.showTasks(requestType,taskBeans);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestFailed(requestType);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(requestType);
            }
        });
    }

    /**
     * Calls getJuniorTask2 with memberId first and the filter pair after it, which differs from
     * this method's own parameter order.
     */
    public Subscription getJuniorTasksByScreen(int requestType, String screenKey, String screenValue,String memberId,int pageIndex,int pageSize, String token){
        return   api.getJuniorTask2(memberId,screenKey, screenValue, pageIndex, pageSize, token, new HttpOnNextListener2<List<JuniorTaskBean>>() {
            @Override
            public void onNext(List<JuniorTaskBean> taskBeans) {
                view.showTasks(requestType,taskBeans);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.onRequestFailed(requestType);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestFailed(requestType);
            }
        });
    }

    /**
     * view is null afterwards, so attachView must run again before another response arrives.
     */
    public void detachView() {
        view = null;
    }
    public void attachView(JuniorTaskContract.JuniorTaskView view) {
        this.view = view;
    }
}
