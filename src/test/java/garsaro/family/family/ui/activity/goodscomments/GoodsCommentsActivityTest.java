/*
 * Comments on the goods of order 604 through the backend rule loaded from shop_orders.json. An
 * empty submit only shows a prompt and sends nothing. A filled submit then posts the comment, sets
 * the order's status to 4 and closes the screen.
 */
package garsaro.family.family.ui.activity.goodscomments;

import static garsaro.family.family.ui.activity.ShopSteps.open;
import static garsaro.family.family.ui.activity.ShopSteps.settle;
import static garsaro.family.family.ui.activity.ShopSteps.tap;
import static garsaro.family.family.ui.activity.ShopSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.ui.activity.ShopSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A received order's goods commented; an empty comment is refused. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentsActivityTest {
    @Rule
    public StandInBackend backend = new StandInBackend("shop_orders.json");

    @Test
    public void commentIsRequiredThenMarksTheOrderCommented() throws InterruptedException {
        ShopSteps.signIn();
        Bundle bundle = new Bundle();
        // orderId 604 becomes both the comment's pId and the id in the status update.
        bundle.putInt("orderId", 604);
        GoodsCommentsActivity comments = open(GoodsCommentsActivity.class, bundle);
        tap(comments.findViewById(R.id.tv_submit));
        assertEquals("请输入您的评价", toast());
        assertNull(backend.request("user/addCommentOfGoods"));

        ((EditText) comments.findViewById(R.id.et_content)).setText("很好喝");
        Thread.sleep(1000); // the button takes one tap a second
        tap(comments.findViewById(R.id.tv_submit));
        settle(() -> "提交成功".equals(toast()));
        String body = backend.request("user/addCommentOfGoods").get("body").getAsString();
        // startsWith, because the body continues after type 3 with fields the test does not pin.
        assertTrue(body, body.startsWith("{\"uId\":\"42\",\"pId\":604,\"content\":\"很好喝\",\"type\":3,"));
        // The status update sends both id and status as strings, and the whole body is compared
        // exactly.
        assertEquals("{\"id\":\"604\",\"status\":\"4\"}", backend.request("user/updateOrderStatus").get("body").getAsString());
        settle(comments::isFinishing);
    }
}
