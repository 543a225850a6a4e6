package garsaro.family.navigation;

import android.app.Application;

/**
 * 页面跳转配置: BaseApp sets it up once at start.
 */
public class Navigator {

    public static class Router {
        private static Application application;
        private static boolean debug;

        public static void init(Application app) {
            application = app;
        }

        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }
    }
}
