/*
 * The screen has three entry points: the send button, onResume and the main-thread EventBus
 * handler. All three funnel into showMessages, which empties the adapter and refills it from
 * readMessages. open writes the title view and showMessages writes to the adapter, so both depend
 * on initViews having bound the views first. Subclasses change where messages come from, and how
 * text is sent, by overriding initData, readMessages and send, while this class keeps the drawing.
 */
package garsaro.family.easeui;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.ApiFactory;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An IM chat, opened with the other side's "userId", its "nickname" (the title) and "chatType" (1
 * one-to-one, the default; 2 group; 3 chat room). It lists the conversation's messages, oldest
 * first, marks them read, and sends the typed text; the list is redrawn when a message arrives.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Protected so subclasses can read the open conversation's id. It stays null when the intent
     * carries no "userId" extra.
     */
    protected String userId;
    /**
     * Stays one-to-one unless initData reads chat type 2 or 3.
     */
    private EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
    private TextView tv_chat_title;
    private ListView lv_messages;
    private EditText et_message;
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initViews() {
        tv_chat_title = findViewById(R.id.tv_chat_title);
        lv_messages = findViewById(R.id.lv_messages);
        et_message = findViewById(R.id.et_message);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lv_messages.setAdapter(adapter);
        // Input is trimmed, so text made only of spaces sends nothing. After a send the box is
        // cleared and the list is reread, so the new message shows at once.
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = et_message.getText().toString().trim();
            if (!text.isEmpty()) {
                send(text);
                et_message.setText("");
                showMessages();
            }
        });
    }

    @Override
    protected void initData() {
        // Any value other than 2 or 3, including a missing extra, keeps the default one-to-one
        // chat.
        int type = getIntent().getIntExtra("chatType", 1);
        if (type == 2) {
            chatType = EMMessage.ChatType.GroupChat;
        } else if (type == 3) {
            chatType = EMMessage.ChatType.ChatRoom;
        }
        open(getIntent().getStringExtra("userId"), getIntent().getStringExtra("nickname"));
    }

    /**
     * With no nickname the title falls back to the id itself, for example "u123".
     */
    protected void open(String userId, String title) {
        this.userId = userId;
        tv_chat_title.setText(title != null ? title : userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessages();
    }

    /**
     * The incoming message is not used; the whole conversation is read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EMMessage message) {
        showMessages();
    }

    /**
     * The messages to show, marked read.
     */
    protected List<EMMessage> readMessages() {
        // Looks the conversation up by userId in the map of all conversations. When there is none
        // yet, an empty list is shown.
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get(userId);
        if (conversation == null) {
            return Collections.emptyList();
        }
        // Every redraw marks the whole conversation read, including one triggered by an arriving
        // message while the screen is open.
        conversation.markAllMessagesAsRead();
        return conversation.getAllMessages();
    }

    /**
     * The sender's name and avatar go along, as the receiving side reads them.
     */
    protected void send(String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, userId);
        message.setChatType(chatType);
        message.setAttribute("userName", ApiFactory.createUserApi().getNickname());
        message.setAttribute("userAvatar", ApiFactory.createUserApi().getAvatar());
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private void showMessages() {
        adapter.clear();
        for (EMMessage message : readMessages()) {
            // Messages sent from this side show as "我". For others, the "userName" attribute that
            // send attaches is used, falling back to the sender's id when it is absent.
            String sender = message.direct() == EMMessage.Direct.SEND ? "我" : message.getStringAttribute("userName", message.getFrom());
            adapter.add(sender + ": " + EaseCommonUtils.getMessageDigest(message, this));
        }
        // Moves the list to its last row so the newest message is visible.
        lv_messages.setSelection(adapter.getCount() - 1);
    }
}
