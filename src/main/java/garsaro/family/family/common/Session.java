package garsaro.family.family.common;

/**
 * The user store, UserApi, under the name MyApplyActivity and PublishActivity use.
 */
public class Session {

    public static UserApi getInstance() {
        return ApiFactory.createUserApi();
    }
}
