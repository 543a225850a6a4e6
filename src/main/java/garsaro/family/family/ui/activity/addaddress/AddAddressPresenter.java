/*
 * Sends a new shipping address through the Api and tells the attached view when the result
 * arrives. api is not set by the constructor but filled by injection afterwards, so injection and
 * attachView must both happen before addAddress and its reply.
 */
package garsaro.family.family.ui.activity.addaddress;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.AddAddressEntity;

import rx.Subscription;

public class AddAddressPresenter{
     Api api;
     private Context context;
     private AddAddressContract.View2 view;

    public AddAddressPresenter(Context context) {
        this.context = context;
    }

    public Subscription addAddress(AddAddressEntity address) {
        // The result value is ignored, and the returned Subscription lets the caller cancel the
        // pending request.
        return api.addShipAddress(address,result-> {
            view.onAddressSaved();
        });
    }


    public void detachView() {
        view = null;
    }

    public void attachView(AddAddressContract.View2 view) {
        this.view = view;
    }
}
