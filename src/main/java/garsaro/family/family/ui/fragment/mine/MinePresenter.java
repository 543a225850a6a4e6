/*
 * Presenter for the mine screen: each method forwards tokens to Api and routes the result into the
 * attached view through MineContract. attachView sets the view and detachView clears it, and every
 * callback calls it directly, so a view must be attached before any result can arrive.
 */
package garsaro.family.family.ui.fragment.mine;

import android.content.Context;

import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import javax.inject.Inject;

import rx.Subscription;

public class MinePresenter {

    private Context context;
    /**
     * Filled by MinePresenter_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    Api api;

    private MineContract.MineContractView view;

    public MinePresenter(Context context) {
        this.context = context;
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(MineContract.MineContractView mineContractView) {
        view = mineContractView;
    }

    /**
     * Only login handles failure: both onError and onFail end in showError, while the three load
     * methods pass only a success callback.
     */
    public Subscription login(String token, String code, String mType) {
        return api.loginErp(token, code, mType, new HttpOnNextListener2<LoginErpBean>() {
            @Override
            public void onNext(LoginErpBean entity) {
                view.showLogin(entity);
            }

            @Override
            public void onError(Throwable e) {
                view.showError();
            }

            @Override
            public void onFail(BaseResponse entity) {
                view.showError();
            }
        });
    }

    /**
     * Each method returns the Api call's Subscription so the caller can unsubscribe before the
     * result is delivered.
     */
    public Subscription loadJuniorId(String token) {
        return api.getJuniorId(token, result -> view.showJuniorIds(result));
    }

    public Subscription loadUserInfo(String accessToken) {
        return api.getUserInfo(accessToken, result -> view.showUserInfo(result));
    }

    public Subscription loadUserOtherInfo(String token, String userId) {
        return api.getUserOtherInfo(token, userId, result -> view.showUserOtherInfo(result));
    }
}
