/*
 * Covers three issue screens against leave_message.json: the form that sends a new message, the
 * list that marks a message read when it is opened, and the detail with its replies. Each test
 * stores user 42 first, because userId goes into every request body. click runs pending
 * main-looper work so that toasts and view changes from a tap can be checked at once. laidOut
 * waits for a row count and lays the list out so that view holders exist. Request bodies are
 * compared as exact JSON strings.
 */
package garsaro.family.family.ui.activity.leave_message;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Leave a message; the list of messages, read when opened; a message's replies, a reply and closing it. */
@RunWith(RobolectricTestRunner.class)
public class LeaveMessageActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("leave_message.json");

    @Before
    public void storedUser() {
        ApiFactory.createUserApi().setUserId("42");
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the tap posted, so a toast check right after needs
        // no wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list, int count) {
        await(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        // A tall box, so the rows checked here all get view holders.
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private String body(String path) {
        return backend.request(path).get("body").getAsString();
    }

    @Test
    public void aMessageWithoutTitleIsRefusedThenSentAndConfirmed() throws InterruptedException {
        LeaveMessageActivity form = Robolectric.buildActivity(LeaveMessageActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_content)).setText("如何开发票");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("留言主题不能为空", ShadowToast.getTextOfLatestToast());
        // Null means the form sent nothing while the title was empty.
        assertNull(backend.request("user/api/issue/v1/save"));

        ((EditText) form.findViewById(R.id.et_title)).setText("发票问题");
        Thread.sleep(1100); // a second tap within 1 s is dropped
        click(form.findViewById(R.id.tv_submit));
        // The form finishes once the save goes through, so waiting for that also waits for the
        // request.
        await(form::isFinishing);
        assertEquals("{\"userId\":\"42\",\"title\":\"发票问题\",\"content\":\"如何开发票\"}", body("user/api/issue/v1/save"));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(LeaveMessageSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success screen is built with the Intent it received, to show that it starts from it.
        Robolectric.buildActivity(LeaveMessageSuccessActivity.class, next).setup();
    }

    @Test
    public void anOpenedMessageIsMarkedRead() {
        LeaveMessageListActivity list = Robolectric.buildActivity(LeaveMessageListActivity.class).setup().get();
        RecyclerView rows = laidOut(list.findViewById(R.id.rc_message_list), 2);
        // Message 3 starts unread, so its marker is visible before the tap.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unread).getVisibility());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(3, shadowOf(list).getNextStartedActivity().getBundleExtra("bundle").getInt("id"));
        // The marker hides only after the read request returns, so the test waits for it.
        await(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unread).getVisibility() == View.GONE);
        assertEquals("{\"userId\":\"42\",\"issueId\":3}", body("user/api/issue/v1/read"));
    }

    @Test
    public void aReplyTheServerRefusesShowsWhyAndTheUserClosesTheMessage() throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 3);
        // The message id goes in a bundle extra, the same form as the id the list screen passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveMessageDetailActivity.class).putExtra("bundle", bundle);
        LeaveMessageDetailActivity detail = Robolectric.buildActivity(LeaveMessageDetailActivity.class, intent).setup().get();
        // Three reply rows; the close control is on the row at position 2.
        RecyclerView rows = laidOut(detail.findViewById(R.id.rc_comment_list), 3);
        // Sending an empty reply is refused before any request is made.
        click(detail.findViewById(R.id.tv_send));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_comment)).setText("谢谢");
        // The same pause as in the form test, so the second send is not dropped as a repeated tap.
        Thread.sleep(1100);
        click(detail.findViewById(R.id.tv_send));
        // The fixture refuses the reply, and the toast shows the message the server gave.
        await(() -> "留言已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"userId\":\"42\",\"issueId\":3,\"content\":\"谢谢\"}", body("user/api/issue/v1/reply"));

        // The list is laid out again before the close control on row 2 is tapped.
        click(laidOut(rows, 3).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_done));
        await(() -> detail.findViewById(R.id.comment_view).getVisibility() == View.GONE);
        assertFalse(detail.findViewById(R.id.et_comment).isShown());
        // Closing saves the whole message again with solved 1, on the same path that created it.
        assertEquals("{\"userId\":\"42\",\"title\":\"发票问题\",\"content\":\"如何开发票\",\"id\":3,\"solved\":1}", body("user/api/issue/v1/save"));
        // Once the message is closed, row 2 shows its status view.
        assertTrue(laidOut(rows, 3).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_status).isShown());
    }
}
