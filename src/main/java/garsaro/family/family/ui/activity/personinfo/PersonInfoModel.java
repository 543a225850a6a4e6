/*
 * Runs the profile screen's network calls through api and passes each result to the attached
 * View2. attachView must be called before any request. api is set after construction by
 * PersonInfoModelMembersInjector, not by the constructor.
 */
package garsaro.family.family.ui.activity.personinfo;

import android.content.Context;

import garsaro.family.family.bean.Area;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;

import java.util.List;

import rx.Subscription;

public class PersonInfoModel {

    Api api;
    private Context context;
    private PersonInfoContract.View2 view;

    public PersonInfoModel(Context context) {
        this.context = context;
    }
    //更新用户信息
    public Subscription saveUserInfo(ErpUsertInfoEntity entity) {
        // Network errors and failed responses both end in onSaveFailed, while the response object
        // goes to onSaveSuccess.
        return api.upLoadErpImg(entity, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                view.onSaveFailed();
            }

            @Override
            public void onNext(Object object) {
                view.onSaveSuccess(object);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                view.onSaveFailed();
            }
        });
    }

    //获取用户信息
    public Subscription fetchUserInfo(String userId) {
        return api.getUserInfo(userId, entity -> view.showUserInfo(entity));
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(PersonInfoContract.View2 view) {
        this.view = view;
    }

    public Subscription fetchAreas() {
        // Only the success path is overridden here; the area list goes straight to showAreas.
        return api.getAreas(new HttpOnNextListener2<List<Area>>() {
            @Override
            public void onNext(List<Area> result) {
                view.showAreas(result);
            }
        });
    }
}
