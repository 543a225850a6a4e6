/*
 * Stub Application that installs MultiDex and then sets up the Sophix hot-patch manager in
 * attachBaseContext, before any business code runs. It passes the app's versionName, debug mode,
 * full logging and a patch-load listener, then calls initialize. The @SophixEntry annotation names
 * BaseApp as the application that carries the actual app logic.
 */
package garsaro.family.family.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * sophix入口类，专门用于初始化sophix，不包含业务逻辑
 * SophixEntry中设为原先Application类名
 */

public class SophixStubApplication extends SophixApplication {
    private final String tag = "SophixStubApplication";

    @Keep
    @SophixEntry(BaseApp.class)
    static class RealApplicationStub {

    }

    private void initSophix() {
        // Used as the version if the package lookup throws.
        String appVersion = "0.0.0";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (Exception ignored) {
        }
        // Copied into a final local to pass the value into the builder chain.
        final String finalVersion = appVersion;

        final SophixManager instance = SophixManager.getInstance();
        // The setters must run before initialize, which is the last call in the chain.
        instance.setContext(this)
                .setAppVersion(finalVersion)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Only codes 1 and 12 write a log line; any other code passes without output.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) { // 补丁加载成功
                            Log.e(tag, "sophix load patch success!");
                        } else if (code == 12) { // 补丁预加载成功，需重启生效
                            Log.e(tag, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before initSophix so that the Sophix setup can load classes from
        // secondary dex files.
        MultiDex.install(this);
        initSophix();

    }
}
