// Stands in for Sophix hotfix (com.taobao.sophix.listener): told how a patch load went.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
