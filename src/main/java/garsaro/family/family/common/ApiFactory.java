package garsaro.family.family.common;

import com.a.a.e_2;

import garsaro.family.app.AppConfig;

public class ApiFactory {

    /**
     * Builds a new UserApi on every call from AppConfig's context.
     */
    public static UserApi createUserApi() {
        return new e_2.a_2(AppConfig.getContext())
                .a()
                .a(UserApi.class);
    }


}
