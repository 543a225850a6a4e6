// Stands in for the Easemob customer-service SDK (com.hyphenate.helpdesk.callback): told how a call
// ended.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
