/*
 * onResume and the main-thread EventBus handler both call showConversations. That method rebuilds
 * three parallel sequences: the conversations list, the names list and the adapter rows. Item i of
 * each describes the same conversation, and the click listener relies on this to pass the right id
 * and display name to ChatActivity. Conversations without any message are left out. Names come
 * from UserCache, falling back to the conversation id.
 */
package garsaro.family.easeui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import garsaro.family.R;
import garsaro.family.easeui.db.UserCache;
import garsaro.family.family.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The IM conversations ("小鹿管家" in the Mine tab): one row per conversation that has messages, the
 * latest first, with the contact's nickname, the last message and the unread count. A tap opens
 * ChatActivity with that contact.
 */
public class ConversionActivity extends BaseActivity {

    /**
     * Kept in the same order as names and the adapter's rows.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversion;
    }

    @Override
    protected void initViews() {
        ListView lv_conversations = findViewById(R.id.lv_conversations);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lv_conversations.setAdapter(adapter);
        lv_conversations.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ChatActivity.class);
            // The conversation id serves as the chat's "userId", and the shown name becomes its
            // title.
            intent.putExtra("userId", conversations.get(position).conversationId());
            intent.putExtra("nickname", names.get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EMMessage message) {
        showConversations();
    }

    private void showConversations() {
        conversations.clear();
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        // Holds the map's lock while copying its values out, so the copy is made in one pass over
        // the map.
        synchronized (all) {
            for (EMConversation conversation : all.values()) {
                // Skipping conversations with no last message also keeps the sort's comparator
                // from reading a null message.
                if (conversation.getLastMessage() != null) {
                    conversations.add(conversation);
                }
            }
        }
        // Compares b before a, so the newest comes first; last-message times 200 and 100 list the
        // 200 one on top.
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        names.clear();
        adapter.clear();
        for (EMConversation conversation : conversations) {
            EaseUser user = UserCache.getInstance().getUser(conversation.conversationId());
            // Falls back to the id when the contact was never cached or its nickname is empty.
            String name = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : conversation.conversationId();
            int unread = conversation.getUnreadMsgCount();
            names.add(name);
            // The unread count is appended only when positive. For example, "Ann: hello (3)" for
            // three unread messages, and just "Ann: hello" for none.
            adapter.add(name + ": " + EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), this)
                    + (unread > 0 ? " (" + unread + ")" : ""));
        }
    }
}
