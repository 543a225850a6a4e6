// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.model): who the visitor is,
// shown to the agent.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class VisitorInfo implements Serializable {
    final Map<String, String> fields = new LinkedHashMap<>();

    private VisitorInfo put(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public VisitorInfo nickName(String nickName) {
        return put("nickName", nickName);
    }

    public VisitorInfo name(String name) {
        return put("trueName", name);
    }

    public VisitorInfo qq(String qq) {
        return put("qq", qq);
    }

    public VisitorInfo phone(String phone) {
        return put("phone", phone);
    }

    public VisitorInfo companyName(String companyName) {
        return put("companyName", companyName);
    }

    public VisitorInfo description(String description) {
        return put("description", description);
    }

    public VisitorInfo email(String email) {
        return put("email", email);
    }

    public JSONObject toJSON() {
        return new JSONObject(fields);
    }
}
