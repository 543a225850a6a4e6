// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model): makes the contents
// sent with messages.
package com.hyphenate.helpdesk.model;

import java.util.Iterator;

import org.json.JSONObject;

public class ContentFactory {
    /** Visitor info with the fields of json (none when json is null). */
    public static VisitorInfo createVisitorInfo(JSONObject json) {
        VisitorInfo info = new VisitorInfo();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                info.fields.put(key, json.optString(key));
            }
        }
        return info;
    }
}
