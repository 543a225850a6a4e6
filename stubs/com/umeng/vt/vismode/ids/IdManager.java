// Stands in for Umeng visual tracking's view-id lookup (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.vismode.ids;

import android.content.Context;

public class IdManager {

    /**
     * Turns the view id names of a config into the app's view ids.
     */
    public static class DeviceIdConfig {
        private final String packageName;
        private final Context context;

        public DeviceIdConfig(String packageName, Context context) {
            this.packageName = packageName;
            this.context = context;
        }

        /**
         * 0 when the app has no view id of that name.
         */
        public int idOf(String name) {
            return context.getResources().getIdentifier(name, "id", packageName);
        }
    }
}
