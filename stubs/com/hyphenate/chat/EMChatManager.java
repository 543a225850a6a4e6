// Stands in for the Hyphenate IM SDK (com.hyphenate.chat.EMChatManager): there is no chat server. A
// sent message succeeds at once and stays in its conversation; what the server would deliver is
// handed to receive(), which keeps it (commands are not kept) and tells the listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Keyed by conversation id; iterate it while holding its lock. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Keeps the message in its conversation: a one-to-one message received is kept under its sender, any other under its receiver. */
    public void saveMessage(EMMessage message) {
        String id = message.direct() == EMMessage.Direct.RECEIVE && message.getChatType() == EMMessage.ChatType.Chat
                ? message.getFrom() : message.getTo();
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id);
                conversations.put(id, conversation);
            }
            conversation.appendMessage(message);
        }
    }

    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.SUCCESS);
        saveMessage(message);
    }

    public void receive(List<EMMessage> messages) {
        List<EMMessage> received = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                saveMessage(message);
                received.add(message);
            }
        }
        for (EMMessageListener listener : listeners) {
            if (!received.isEmpty()) {
                listener.onMessageReceived(received);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(commands);
            }
        }
    }
}
