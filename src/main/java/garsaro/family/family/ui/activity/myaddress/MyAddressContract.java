/*
 * Callbacks that MyAddressPresenter makes on its attached view after address list, delete and save
 * requests finish.
 */
package garsaro.family.family.ui.activity.myaddress;

import garsaro.family.family.bean.MyAddressBean;

import java.util.List;

public interface MyAddressContract {

    interface AddressView {

        void onRequestFailed(int requestType);

        void onAddressesLoaded(int requestType, List<MyAddressBean> addresses);

        void onReload();

        void onItemRemoved();
    }
}
