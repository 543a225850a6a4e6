/*
 * Tests the FAQ screens against faq.json. The first test opens the FAQ list and its first tab's
 * question list, opens question 5, votes it solved, and sees a second vote refused. It then stores
 * a chat account and opens the service chat. The second test checks that the question search
 * refuses an empty keyword and sends the keyword in its list request. laidOut waits for a given
 * item count and gives the list a size so that row holders exist. next and click are the same
 * small helpers as in the course tests.
 */
package garsaro.family.family.ui.activity.custom_service;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.easeui.CustomChatActivity;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.util.AccountStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FAQ, a tab per kind, a question's answer, a vote on it and the service chat; the question search. */
@RunWith(RobolectricTestRunner.class)
public class FAQListActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("faq.json");

    /**
     * Waits for count items, then measures and lays out at 1000x2000 so
     * findViewHolderForAdapterPosition returns holders. It returns the same list so that calls can
     * chain.
     */
    private static RecyclerView laidOut(RecyclerView list, int count) {
        await(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs what the click posted to the main looper before the caller checks its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aQuestionOfTheFirstTabIsAnsweredAndVotedOnce() {
        FAQListActivity faq = Robolectric.buildActivity(FAQListActivity.class).setup().get();
        // The tabs are added only after a load, so the fragment list starts out empty and is
        // polled.
        await(() -> !faq.getSupportFragmentManager().getFragments().isEmpty());
        Fragment tab = faq.getSupportFragmentManager().getFragments().get(0);
        RecyclerView questions = laidOut(tab.getView().findViewById(R.id.rc_question_list), 2);
        // The first tab is for type id 1, and its page request repeats that id as typeId with page
        // 1 of size 20. The exact body match needs the keys in this order.
        assertEquals(1, tab.getArguments().getInt("id"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.get("body").getAsString().equals("{\"pageNo\":1,\"pageSize\":20,\"typeId\":1}")));

        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = next();
        // Tapping the first question starts the detail for question id 5.
        assertEquals(5, opened.getBundleExtra("bundle").getInt("id"));
        FAQDetailActivity detail = Robolectric.buildActivity(FAQDetailActivity.class, opened).setup().get();
        laidOut(detail.findViewById(R.id.rc_detail), 2);
        assertEquals("如何修改密码", ((TextView) detail.findViewById(R.id.tv_question_title)).getText().toString());

        click(detail.findViewById(R.id.view_solved));
        await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // result=1 is the solved vote for question 5.
        assertEquals("id=5&result=1", backend.request("user/api/qa/v1/question/vote").get("query").getAsString());
        click(detail.findViewById(R.id.view_unsolved));
        // The toast refusing a repeat vote is read straight after the click, with no wait.
        assertEquals("不能重复评价", ShadowToast.getTextOfLatestToast());

        // Not yet in the chat: the stored chat account logs in, then the service chat opens.
        AccountStore.get(detail).put("hx_account", new Gson().fromJson("{\"username\":\"u42\",\"password\":\"p42\"}", HXAccount.class));
        click(detail.findViewById(R.id.tv_custom));
        // The chat client must have logged in with the stored account by the time the chat
        // activity is started.
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
        assertEquals(CustomChatActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theSearchRefusesAnEmptyKeywordAndFindsQuestions() {
        QuestionSearchActivity search = Robolectric.buildActivity(QuestionSearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        // With the box empty, the search shows a toast, and the null check below shows that no
        // list request was sent.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("user/api/qa/v1/question/list"));

        keyword.setText("密码");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search result opens question 6.
        laidOut(search.findViewById(R.id.rv_search), 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(6, next().getBundleExtra("bundle").getInt("id"));
        // The search body holds the keyword with page 1 of size 20, in the exact key order this
        // string match needs.
        assertEquals("{\"keyword\":\"密码\",\"pageNo\":1,\"pageSize\":20}", backend.request("user/api/qa/v1/question/list").get("body").getAsString());
    }
}
