package garsaro.family.family.store;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

/**
 * The user store, common.UserApi, under the name GuidePop use.
 */
public class AppSettings {

    public static UserApi getInstance() {
        return ApiFactory.createUserApi();
    }
}
