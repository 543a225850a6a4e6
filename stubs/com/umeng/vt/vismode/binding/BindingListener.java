// Stands in for Umeng visual tracking's config listener (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.vismode.binding;

/**
 * Told by ConfigTools when a config has arrived, so the page on screen can be bound to it.
 */
public interface BindingListener {
    void onConfigDownloaded();
}
