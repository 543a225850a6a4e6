// Stands in for Sophix hotfix (com.taobao.sophix.SophixManager): there is no patch server here, so a
// query finds no patch and none is ever loaded; the settings are taken and the app runs as built.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        return this;
    }

    public void initialize() {
    }

    public void setTags(List<String> tags) {
    }

    public void queryAndLoadNewPatch() {
        Log.i("Sophix", "no patch server: nothing to load");
    }
}
