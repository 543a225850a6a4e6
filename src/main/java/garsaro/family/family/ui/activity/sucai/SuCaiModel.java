/*
 * Fetches material types, second-level types, dynamic lists and collect results through an
 * injected Api, and pushes each result to an attached view. A view must be attached before a
 * response arrives, because every callback calls a method on view. detach sets view to null. Each
 * load returns the request's Subscription so the caller can cancel it.
 */
package garsaro.family.family.ui.activity.sucai;

import android.content.Context;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.MaterialTypeBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.UpUserCollectEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SuCaiModel {
    private Context context;

    public SuCaiModel(Context context) {
        this.context = context;
    }

    /**
     * api is set by SuCaiModel_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    Api api;
    private SuCaiContract.View2 view;

    public Subscription loadMaterialType(String  token) {
        return api.getMaterialType(token, new HttpOnNextListener<List<MaterialTypeBean>>() {
            @Override
            public void onNext(List<MaterialTypeBean> datas) {
                view.showMaterialTypes(datas);
            }

        });
    }

    /**
     * position is not sent with the request. It is only passed back to showSecondMaterialTypes.
     */
    public Subscription loadMaterialTypeSecond(String  token,int position) {
        return api.getMaterialTypeSecond(token, new HttpOnNextListener<List<MaterialTypeBean>>() {
            @Override
            public void onNext(List<MaterialTypeBean> datas) {
                view.showSecondMaterialTypes(datas, position);
            }

        });
    }


    /**
     * type is not sent to the server. It is carried to whichever callback runs, so the view can
     * tell which load succeeded or failed. onError and onFail both end in showError(type).
     */
    public Subscription loadDynamic(final int type,String token, String accessMode, String typeId, String publishTime,
                                    String title, int page, int amount, String id) {
        return api.getDynamic(token, accessMode, typeId, publishTime, title, page, amount, id, new HttpOnNextListener2<List<DynamicListBean>>() {
            @Override
            public void onError(Throwable e) {
               view.showError(type);
            }

            @Override
            public void onNext(List<DynamicListBean> datas) {
                view.showDynamicList(type, datas);
            }

            @Override
            public void onFail(BaseResponse response) {
                view.showError(type);
            }
        });
    }


    /**
     * position and collect are not part of the request body. They are only passed to
     * showCollectResult after a successful call, and the response object itself is ignored.
     */
    public Subscription collect(int position, String collect, UpUserCollectEntity requestBody){
       return api.upUserCollect(requestBody, new HttpOnNextListener() {
            @Override
            public void onNext(Object datas) {
                view.showCollectResult(position, collect);
            }
        });
    }


    /**
     * Once detach has run, any response still in flight would reach a null view, so outstanding
     * subscriptions must be cancelled before or alongside detaching.
     */
    public void detach() {
        view = null;
    }

    public void attach(SuCaiContract.View2 view) {
        this.view = view;
    }


}
