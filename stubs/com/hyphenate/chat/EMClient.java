// Stands in for the Hyphenate IM SDK (com.hyphenate.chat.EMClient; the served SDK does not load on a
// JVM): the IM client; its user is the one the customer-service client (ChatClient) signs in.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    String currentUser;
    private String nick;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Null while nobody is signed in. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** The nickname shown with this user's pushes. */
    public boolean updateCurrentUserNick(String nick) {
        this.nick = nick;
        return true;
    }
}
