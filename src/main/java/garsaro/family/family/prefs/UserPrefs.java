package garsaro.family.family.prefs;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

/**
 * The user store, common.UserApi, under the name GuideActivity and EventListActivity use.
 */
public class UserPrefs {

    public static UserApi getInstance() {
        return ApiFactory.createUserApi();
    }
}
