package garsaro.family.family.data;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

/**
 * The user store, common.UserApi, under the name AddressListActivity and AddAddressActivity use.
 */
public class UserStore {

    public static UserApi getInstance() {
        return ApiFactory.createUserApi();
    }
}
