/*
 * Runs the address list, delete and save requests through the injected api and reports results to
 * whichever AddressView is attached. loadAddresses passes its loadType to both the success and the
 * failure callbacks, so the view knows whether a reload or a load-more ended. deleteAddress and
 * saveAddress report only success.
 */
package garsaro.family.family.ui.activity.myaddress;

import android.content.Context;

import garsaro.family.family.bean.MyAddressBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.EditShopAddressEntity;
import garsaro.family.family.requestbean.MyAddressEntity;

import java.util.List;

import rx.Subscription;

public class MyAddressPresenter {

    private Context context;
    private MyAddressContract.AddressView listener;

    /**
     * Package-visible and not set by the constructor, so it must be filled before any request
     * method is called.
     */
    Api api;

    public MyAddressPresenter(Context context) {
        this.context = context;

    }

    public Subscription deleteAddress(int id) {
        return api.delShipAddress(id, o -> listener.onItemRemoved());
    }

    public Subscription loadAddresses(int loadType, MyAddressEntity entity) {
        return api.getUserShipAddress(entity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onAddressesLoaded((List<MyAddressBean>) o);
            }

            public void onAddressesLoaded(List<MyAddressBean> addresses) {
                listener.onAddressesLoaded(loadType,addresses);
            }

            @Override
            public void onFail(BaseResponse response) {
               // Failure and error both end in one call with the same loadType, which lets the
               // view roll back page after a failed load-more.
               listener.onRequestFailed(loadType);
            }

            @Override
            public void onError(Throwable e) {
                listener.onRequestFailed(loadType);
            }

        });
    }

    public Subscription saveAddress(EditShopAddressEntity entity) {
        return api.editShipAddress(entity, list -> listener.onReload());
    }


    public void detachView() {
        listener = null;
    }

    public void attachView(MyAddressContract.AddressView listener) {
        this.listener = listener;
    }


}
