package garsaro.family.family.user;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

/**
 * The user store, common.UserApi, under the name WorkCardActivity use.
 */
public class UserManager {

    public static UserApi getInstance() {
        return ApiFactory.createUserApi();
    }
}
