// Stands in for the Easemob customer-service SDK (com.hyphenate.chat.Conversation, not served): the
// messages with one service number.
package com.hyphenate.chat;

public class Conversation extends EMConversation {

    Conversation(String id) {
        super(id);
    }

    public int unreadMessagesCount() {
        return getUnreadMsgCount();
    }
}
