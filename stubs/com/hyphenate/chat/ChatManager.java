// Stands in for the Easemob customer-service SDK (com.hyphenate.chat.ChatManager, not served): there
// is no service server. A sent message succeeds at once and stays in its conversation; what the
// server would deliver is handed to receive(), which keeps it (commands are not kept) and tells the
// listeners.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {

    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageSent();

        void onMessageStatusUpdate();
    }

    private final Map<String, Conversation> conversations = new HashMap<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with this service number, started if there is none yet. */
    public synchronized Conversation getConversation(String id) {
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(Message message, Callback callback) {
        message.setStatus(EMMessage.Status.SUCCESS);
        getConversation(message.getTo()).appendMessage(message);
        for (MessageListener listener : listeners) {
            listener.onMessageSent();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void receive(List<Message> messages) {
        List<Message> received = new ArrayList<>();
        List<Message> commands = new ArrayList<>();
        for (Message message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                getConversation(message.getFrom()).appendMessage(message);
                received.add(message);
            }
        }
        for (MessageListener listener : listeners) {
            if (!received.isEmpty()) {
                listener.onMessage(received);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessage(commands);
            }
        }
    }
}
