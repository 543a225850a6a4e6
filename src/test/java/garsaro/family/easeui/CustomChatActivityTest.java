/*
 * Covers three chat paths against the backend loaded from chat.json, with user 42 stored before
 * each test: the Mine tab's support grid opening the customer-service chat, the tools grid opening
 * the conversation list, and the consult button of a welfare detail page. tapInMine builds
 * MainActivity, waits for the chat login, switches to the Mine tab and clicks one grid item, then
 * returns the intent that the click started. Each test builds the next activity from that intent
 * itself. It types messages with send, and received fakes incoming messages by passing them to the
 * chat managers' receive.
 */
package garsaro.family.easeui;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Customer service from the Mine tab, the 小鹿管家's conversations, and the welfare consult. */
@RunWith(RobolectricTestRunner.class)
public class CustomChatActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("chat.json");

    /**
     * Shared with the screens under test, so values set here are what they read.
     */
    private final UserApi user = ApiFactory.createUserApi();

    @Before
    public void storedUser() {
        // Stored before each test so every screen built afterwards starts from the same user 42.
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setStar("1");
        user.setCustomMemberId("42");
    }

    /** The Mine tab of the main screen, once the chat is logged in; the grid's entry at position tapped. */
    private Intent tapInMine(int grid, int position) {
        // await idles the main looper and checks again every 50 ms, for up to 30 s, until the chat
        // client reports a login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ChatClient.getInstance().isLoggedInBefore());
        main.findViewById(R.id.ll_tab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(grid);
        // A RecyclerView creates view holders only when it is laid out. Without measure and
        // layout, findViewHolderForAdapterPosition would find no row for the position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Drops activities queued earlier, such as any started while MainActivity was set up, so
        // the intent returned below is the one from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types text and sends it; the rows of the chat. */
    private static ListView send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        // Callers read the row count right after the click, so the sent message has to be added to
        // the list without a looper pass.
        chat.findViewById(R.id.btn_send).performClick();
        return chat.findViewById(R.id.lv_messages);
    }

    /**
     * Fills in the message that it is given and returns it, so the same helper serves both the
     * Message and the EMMessage kinds.
     */
    private static EMMessage received(EMMessage message, String from, String text) {
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        message.setTo("u42");
        return message;
    }

    @Test
    public void theOnlineServiceSendsWhoIsAskingAndShowsTheAnswer() throws Exception {
        // Position 2 of the support grid opens the customer-service chat with the service number
        // from the backend data.
        Intent opened = tapInMine(R.id.rc_supports, 2);
        assertEquals(CustomChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("kefu_test_001", opened.getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER));
        Activity chat = Robolectric.buildActivity(CustomChatActivity.class, opened).setup().get();
        // One row right after sending, before any reply arrives.
        assertEquals(1, send(chat, "发货时间？").getCount());
        EMMessage sent = ChatClient.getInstance().chatManager().getConversation("kefu_test_001").getLastMessage();
        assertEquals("我: 发货时间？", ((ListView) chat.findViewById(R.id.lv_messages)).getAdapter().getItem(0));
        // The sent message carries a "visitor" JSON attribute. With star "1" stored, its
        // description begins with 级别:总代.
        assertEquals(true, sent.getJSONObjectAttribute("visitor").getString("description").startsWith("级别:总代"));

        // The reply is fed to receive and shown only after the main looper runs, which raises the
        // count to two rows.
        ChatClient.getInstance().chatManager().receive(Collections.singletonList(
                (Message) received(Message.createReceiveMessage(EMMessage.Type.TXT), "kefu_test_001", "明天发货")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ListView) chat.findViewById(R.id.lv_messages)).getCount());
    }

    @Test
    public void theManagerSeesAClientsMessageAndAnswers() {
        // Position 3 of the tools grid opens the conversation list.
        Intent opened = tapInMine(R.id.rc_tools, 3);
        assertEquals(ConversionActivity.class.getName(), opened.getComponent().getClassName());
        Activity conversations = Robolectric.buildActivity(ConversionActivity.class, opened).setup().get();
        EMMessage question = received(EMMessage.createReceiveMessage(EMMessage.Type.TXT), "c7", "在吗");
        // The userName attribute supplies the name shown on the row. The row reads name, text and,
        // in brackets, the unread count.
        question.setAttribute("userName", "客户甲");
        EMClient.getInstance().chatManager().receive(Collections.singletonList(question));
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = conversations.findViewById(R.id.lv_conversations);
        assertEquals("客户甲: 在吗 (1)", rows.getAdapter().getItem(0));

        // Clicking the first row starts ChatActivity with the sender's id "c7" as userId.
        rows.performItemClick(null, 0, 0);
        Intent chatIntent = shadowOf(conversations).getNextStartedActivity();
        assertEquals("c7", chatIntent.getStringExtra("userId"));
        Activity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        assertEquals("客户甲", ((TextView) chat.findViewById(R.id.tv_chat_title)).getText().toString());
        // Two rows: the received question and this reply, which is addressed to c7.
        assertEquals(2, send(chat, "在的").getCount());
        assertEquals("c7", EMClient.getInstance().chatManager().getAllConversations().get("c7").getLastMessage().getTo());
    }

    @Test
    public void theWelfareConsultChatsWithTheManagerUnlessTheUserIsIt() throws InterruptedException {
        // The consult button opens a chat with this username.
        user.setCustomUsername("deer42");
        Bundle bundle = new Bundle();
        bundle.putInt("id", 11);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelfareDetailActivity.class).putExtra("bundle", bundle);
        Activity detail = Robolectric.buildActivity(WelfareDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.iv_consult).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("deer42", chat.getStringExtra("userId"));

        // When the stored account equals that username, the user is the manager themself, so the
        // second tap starts nothing and shows a toast instead.
        user.setAccount("deer42");
        Thread.sleep(1100); // a second tap within 1 s is dropped
        detail.findViewById(R.id.iv_consult).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("你已经是小鹿管家了~", ShadowToast.getTextOfLatestToast());
    }
}
