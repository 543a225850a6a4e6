/*
 * Sends save and delete requests through api and reports success to the attached view. attachView
 * must run before either request so the callbacks have a view. detach clears the view reference.
 * api is set after construction by the members injector, not by the constructor.
 */
package garsaro.family.family.ui.activity.editaddress;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.EditShopAddressEntity;

import rx.Subscription;

/**
 * 保存收货人信息   删除收货人信息
 */

public class EditAddressPresenter{
    private Context context;
    Api api;
    private EditAddressContract.View2 view;

    public EditAddressPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns the Subscription from api so the caller can keep it; onDeleteSuccess runs from the
     * result callback.
     */
    public Subscription deleteAddress(int id) {
        return api.delShipAddress(id, result -> {
            view.onDeleteSuccess();
        });
    }

    /**
     * Passes the whole entity through to api unchanged and reports success through onSaveSuccess.
     */
    public Subscription saveAddress(EditShopAddressEntity addressEntity) {
        return api.editShipAddress(addressEntity, response -> {
            view.onSaveSuccess();
        });
    }

    public void detach() {
        view = null;
    }

    public void attachView(EditAddressContract.View2 view) {
        this.view = view;
    }
}
