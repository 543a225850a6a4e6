/*
 * Builds the Favor-backed UserApi over the app context. getInstance and getUserApi only delegate
 * to createUserApi, so every call builds a new adapter and proxy.
 */
package garsaro.family.family.common;

import com.cocosw.favor.FavorAdapter;

import garsaro.family.app.AppConfig;

public class ApiFactory {

    public static UserApi createUserApi() {
        return new FavorAdapter.Builder(AppConfig.getContext())
                .build()
                .create(UserApi.class);
    }

    /**
     * The same store under the names most screens call.
     */
    public static UserApi getInstance() {
        return createUserApi();
    }

    public static UserApi getUserApi() {
        return createUserApi();
    }


}
