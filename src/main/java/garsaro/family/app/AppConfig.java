package garsaro.family.app;

import android.content.Context;

import garsaro.family.family.base.BaseApp;

/**
 * The app's build switches and its context. garsaro.family.AppConfig and
 * garsaro.family.config.AppConfig are this class under the names other callers use.
 */
public class AppConfig {
    /**
     * A release build: debug logging, JPush and chat debug modes and the DEBUG shortcut in
     * AuthenticationActivity are off.
     */
    public static final boolean DEBUG = false;
    public static final boolean debug = DEBUG;
    public static final boolean debugMode = DEBUG;

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isLogEnabled() {
        return DEBUG;
    }

    /**
     * The application; null until BaseApp.onCreate has run.
     */
    public static Context getContext() {
        return BaseApp.getInstance();
    }
}
