/*
 * Issues the home screen's network requests through an injected Api and routes each successful
 * result to the attached HomeContract.HomeView. Every load method returns the Rx Subscription from
 * Api so the caller can cancel it. attachView sets the view and clearView removes it. Each
 * callback reads the view field at the moment its response arrives, so attachView must come before
 * any load method.
 */
package garsaro.family.family.ui.fragment.home;

import android.content.Context;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.QuantityBean;
import garsaro.family.family.bean.RankBean;
import garsaro.family.family.bean.UpTimeBean;
import garsaro.family.family.net.BaseResponse2;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.net.okhttp.HttpResponseListener2;

import java.util.List;

import rx.Subscription;

public class HomeModel {
    /**
     * Package-visible so the injector can assign it after construction; it is null until that
     * happens.
     */
    Api api;
    private Context context;
    private HomeContract.HomeView view;

    public HomeModel(Context context) {
        this.context = context;
    }

    public Subscription loadPicture(String category) {
        return api.getPicture(category, slideShowBeans -> view.showSlideShow(slideShowBeans));
    }

    public Subscription login(String erp, String pwd, String codeKey, String code) {
        return api.loginErp(erp, pwd, codeKey,new HttpOnNextListener2<LoginErpBean>() {
            @Override
            public void onNext(LoginErpBean loginErpBean) {
                view.showLogin(loginErpBean);
            }
        });
    }

    /**
     * dataType is final so the anonymous listener can capture it and pass it back with the list,
     * which tells the view which list arrived.
     */
    public Subscription loadDynamicList(final String dataType, String dynamic_id, String name, String second_id, String third_id, int start, int length) {
        return api.getDynamic(dataType, dynamic_id, name, second_id, third_id, start, length, "", new HttpOnNextListener2<List<DynamicListBean>>() {
            @Override
            public void onNext(List<DynamicListBean> dynamicListBeans) {
                view.showDynamicList(dataType, dynamicListBeans);
            }
        });
    }

    public Subscription loadTaskList(String task_id, String page_num, String page_size, String type, String start_time, String end_time) {
        return api.getTaskList(task_id, page_num, page_size, type, start_time, end_time, taskListBeans -> view.showTaskList(taskListBeans));
    }

    /**
     * Removes the view reference, so this model no longer holds the screen after the screen goes
     * away.
     */
    public void clearView() {
        this.view=null;

    }

    /**
     * 关联view
     */
    public void attachView(HomeContract.HomeView view) {
        this.view = view;
    }

    /**
     * Load 排行榜
     */
    public Subscription loadRank(String type) {
        // Uses HttpResponseListener2 rather than HttpOnNextListener2; only onNext is overridden,
        // so failures follow the base listener's behavior.
        return api.getRank(type, new HttpResponseListener2<RankBean>() {
            @Override
            public void onNext(RankBean rankBean) {
                view.showRank(rankBean);
            }
        });
    }


    /**
     * Load 数量
     *
     */
    public Subscription loadQuantity(String loginName) {

        // Unlike the other loads, this one also reports failures: it keeps the base listener's
        // onFail and onError handling through super, then tells the view with onLoadFailed.
        return api.getQuantity(loginName, new HttpResponseListener2<QuantityBean>() {
            @Override
            public void onNext(QuantityBean quantityBean) {
                view.showQuantity(quantityBean);
            }

            @Override
            public void onFail(BaseResponse2 result) {
                super.onFail(result);
                view.onLoadFailed();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onLoadFailed();
            }
        });
    }


    /**
     * Load UpTime
     */
    public Subscription loadUpTime(String type) {
        return api.getUpTime(type, new HttpResponseListener2<UpTimeBean>() {
            @Override
            public void onNext(UpTimeBean upTimeBean) {
                view.showUpTime(upTimeBean);
            }
        });
    }
}
