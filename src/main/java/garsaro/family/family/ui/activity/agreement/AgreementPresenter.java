/*
 * Fetches the agreement text through Api and forwards it to whichever View2 is attached.
 */
package garsaro.family.family.ui.activity.agreement;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

import rx.Subscription;

public class AgreementPresenter {

    private final Context context;
    /**
     * Set by AgreementPresenter_MembersInjector after construction, not by the constructor.
     */
    Api api;
    private AgreementContract.View2 view;

    public AgreementPresenter(Context context) {

        this.context = context;
    }
    public void detachView() {
        this.view = null;
    }
    public void attachView(AgreementContract.View2 view) {
        this.view = view;
    }

    public Subscription loadAgreement() {
        // The lambda reads view when the response arrives, not when the request starts, so it goes
        // to whichever view is attached at that moment.
        return api.getAgreement(data -> view.showAgreement(data));
    }
}
