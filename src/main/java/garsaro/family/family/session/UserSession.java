package garsaro.family.family.session;

import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;

/**
 * The user store, common.UserApi, under the name UserDbHelper and StoryPublishActivity use.
 */
public class UserSession {

    public static UserApi getInstance() {
        return ApiFactory.createUserApi();
    }
}
