// Stands in for the Hyphenate IM SDK (com.hyphenate; the served io.hyphenate:hyphenate-chat does not
// load on a JVM: its classes fail verification and its core is native): told of the messages
// EMChatManager receives.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
