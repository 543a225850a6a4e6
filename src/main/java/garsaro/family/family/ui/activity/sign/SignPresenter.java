/*
 * Turns the two sign requests into Api calls and forwards each success result to the attached
 * view. The caller keeps the returned Subscription. api is set by field injection after
 * construction and view by attachView, and both must be in place before a request is made.
 */
package garsaro.family.family.ui.activity.sign;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.SignEntity;
import garsaro.family.family.requestbean.SignInfoEntity;

import rx.Subscription;

public class SignPresenter {

    private Context context;
    private SignContract.View2 view;
    Api api;

    public SignPresenter(Context context) {
        this.context = context;
    }

    public Subscription signIn(SignEntity entity) {
        return api.addUserSign(entity,
                obj -> {
                    view.onSignSuccess();
                });
    }

    public Subscription getSignInfo(SignInfoEntity entity) {
        return api.getUserSign(entity,
                signInfos -> {
                    view.showSignInfos(signInfos);
                });
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(SignContract.View2 view) {
        this.view = view;
    }
}
