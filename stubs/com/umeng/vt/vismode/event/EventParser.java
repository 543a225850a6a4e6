// Stands in for Umeng visual tracking's event-binding parser (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.vismode.event;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.vt.constants.AppMetaConstants;
import com.umeng.vt.vismode.ids.IdManager;

import org.json.JSONObject;

/**
 * Reads one entry of a page's event_bindings: event_id, event_type ("click", the default, or
 * "exposure") and view_id (a view id name). Gives null when the entry lacks an event id, names no
 * view of the app, or is of a kind the config has switched off.
 */
public class EventParser {
    private final IdManager.DeviceIdConfig ids;

    public EventParser(Context context, IdManager.DeviceIdConfig ids) {
        this.ids = ids;
    }

    public BoundEvent parse(JSONObject binding, EventStore store) {
        String eventId = binding.optString("event_id");
        String type = binding.optString("event_type", "click");
        int viewId = ids.idOf(binding.optString("view_id"));
        boolean on = "exposure".equals(type) ? AppMetaConstants.isExposure == 1 : AppMetaConstants.isClick == 1;
        if (TextUtils.isEmpty(eventId) || viewId == 0 || !on) {
            return null;
        }
        return new BoundEvent(eventId, type, viewId, store);
    }
}
