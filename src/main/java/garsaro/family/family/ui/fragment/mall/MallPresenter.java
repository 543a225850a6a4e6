/*
 * Sends goods-list and banner requests through the injected Api and passes the results to the
 * attached MallView. api is filled by MallPresenter_MembersInjector after construction, and attach
 * must be called before any request reports back.
 */
package garsaro.family.family.ui.fragment.mall;

import android.content.Context;

import garsaro.family.family.bean.GoodsListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;
import rx.Subscription;

public class MallPresenter {
    Api api;
    private MallContract.MallView view;
    private Context context;

    public MallPresenter(Context context) {
        this.context = context;
    }


    /**
     * type is passed back unchanged as the action in onGoodsLoaded or onError. Both onError and
     * onFail report as an error.
     */
    public Subscription loadGoodsList(final int type,String screenFilter, String priceSort, String popularitySort, String keyword, String page, String pageSize) {
        return api.getGoodsList(screenFilter, priceSort, popularitySort, keyword, page, pageSize, new HttpOnNextListener2() {

            public void onGoodsLoaded(List<GoodsListBean> goodsListBeans) {
                view.onGoodsLoaded(type,goodsListBeans);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(type);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                view.onError(type);
            }

            @Override
            public void onNext(Object o) {
                // onNext treats the result as a List of GoodsListBean.
                onGoodsLoaded((List<GoodsListBean>) o);
            }
        });
    }

    public Subscription loadPicture(String type) {
        // The banner request reports only successes to the view.
        return api.getPicture(type, lists -> view.onBannerLoaded(lists));
    }



    public void detach() {
        // Drops the view reference so later callbacks no longer reach the fragment.
        view = null;
    }

    public void attach(MallContract.MallView mallView) {
        view=mallView;
    }
}
