// Stands in for Umeng visual tracking's config holder (com.umeng.vt), used by EventBindingManager; no config server.
package com.umeng.vt.vismode.config;

import com.umeng.vt.constants.AppMetaConstants;
import com.umeng.vt.vismode.binding.BindingListener;

import org.json.JSONObject;

/**
 * Holds the visual-tracking config, for example
 * {"is_click":1,"is_exposure":1,"pages":{"garsaro.family.family.ui.activity.main.MainActivity":
 * {"event_bindings":[{"target_activity":"…MainActivity","event_id":"tab_mine","event_type":"click",
 * "view_id":"ll_tab5"}]}}}. There is no config server: a config is given with setConfig, and the
 * listener that download registered is told each time one arrives.
 */
public class ConfigTools {
    private static final ConfigTools INSTANCE = new ConfigTools();

    private JSONObject config = new JSONObject();
    private BindingListener listener;

    public static ConfigTools getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the switches of the current config into AppMetaConstants.
     */
    public synchronized void getAppParam() {
        AppMetaConstants.isClick = config.optInt("is_click");
        AppMetaConstants.isExposure = config.optInt("is_exposure");
    }

    public synchronized void download(BindingListener listener) {
        this.listener = listener;
        if (config.length() > 0) {
            listener.onConfigDownloaded();
        }
    }

    public synchronized void setConfig(JSONObject config) {
        this.config = config;
        getAppParam();
        if (listener != null) {
            listener.onConfigDownloaded();
        }
    }

    /**
     * The bindings of one page (by canonical class name), or null when it has none.
     */
    public synchronized JSONObject getConfig(String className) {
        JSONObject pages = config.optJSONObject("pages");
        return pages == null ? null : pages.optJSONObject(className);
    }
}
