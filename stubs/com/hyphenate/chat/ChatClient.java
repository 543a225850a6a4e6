// Stands in for the Easemob customer-service SDK (com.hyphenate.chat.ChatClient, not served): there is
// no service server to check an account, so any login succeeds; the signed-in user is remembered
// across starts until logout, and is also the IM client's (EMClient) user.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    public static class Options {
        private String appkey;
        private String tenantId;
        private boolean showVisitorWaitCount;

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void showVisitorWaitCount() {
            showVisitorWaitCount = true;
        }
    }

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private SharedPreferences prefs;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Fails without an app key. */
    public boolean init(Context context, Options options) {
        if (TextUtils.isEmpty(options.appkey)) {
            return false;
        }
        prefs = context.getSharedPreferences("helpdesk", Context.MODE_PRIVATE);
        EMClient.getInstance().currentUser = prefs.getString("user", null);
        return true;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void login(String username, String password, Callback callback) {
        EMClient.getInstance().currentUser = username;
        prefs.edit().putString("user", username).apply();
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        EMClient.getInstance().currentUser = null;
        prefs.edit().remove("user").apply();
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return EMClient.getInstance().getCurrentUser() != null;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public void setPushNickname(String nickname) {
        EMClient.getInstance().updateCurrentUserNick(nickname);
    }
}
