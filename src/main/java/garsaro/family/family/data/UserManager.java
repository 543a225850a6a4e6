package garsaro.family.family.data;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

/**
 * The user store, common.UserApi, under the name CertificatesActivity and BillActivity use.
 */
public class UserManager {

    public static UserApi getInstance() {
        return ApiFactory.createUserApi();
    }
}
