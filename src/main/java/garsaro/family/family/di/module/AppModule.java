/*
 * Holds the Application and returns it both as an Application and as a Context to factories in
 * this package.
 */
package garsaro.family.family.di.module;

import android.app.Application;
import android.content.Context;

/**
 * 作用：DI之Module的基类，提供一些基本的注入类
 *
 */
public class AppModule {

    protected final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() { return application; }

    Context getContext() { return application; }

}
