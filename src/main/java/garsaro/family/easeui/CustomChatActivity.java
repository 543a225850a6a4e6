package garsaro.family.easeui;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.VisitorInfo;

import java.util.List;

/**
 * The customer-service chat, opened through IntentBuilder with the service IM number and the
 * visitor's info, which goes along with every message so the agent sees who is asking.
 */
public class CustomChatActivity extends ChatActivity {

    private VisitorInfo visitorInfo;

    /** The agent's answers come through the service chat, not the IM event: each redraws the list. */
    private final ChatManager.MessageListener listener = new ChatManager.MessageListener() {
        @Override
        public void onMessage(List<Message> messages) {
            runOnUiThread(() -> onReceiveMessage(null));
        }

        @Override
        public void onCmdMessage(List<Message> messages) {
        }

        @Override
        public void onMessageSent() {
        }

        @Override
        public void onMessageStatusUpdate() {
        }
    };

    @Override
    protected void initData() {
        visitorInfo = (VisitorInfo) getIntent().getSerializableExtra(IntentBuilder.EXTRA_VISITOR_INFO);
        open(getIntent().getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER), "在线客服");
        ChatClient.getInstance().chatManager().addMessageListener(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatClient.getInstance().chatManager().removeMessageListener(listener);
    }

    @Override
    protected List<EMMessage> readMessages() {
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(userId);
        conversation.markAllMessagesAsRead();
        return conversation.getAllMessages();
    }

    @Override
    protected void send(String text) {
        Message message = Message.createTxtSendMessage(text, userId);
        if (visitorInfo != null) {
            message.addContent(visitorInfo);
        }
        ChatClient.getInstance().chatManager().sendMessage(message, null);
    }
}
