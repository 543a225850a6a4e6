/*
 * Exercises the Mine tab of the main screen against a StandInBackend rule fed from mine.json. It
 * covers the user card filled from stored settings and the backend's answer, and the tiles and
 * grids that start other screens. It also covers the tool grid's login, ERP and installed-app
 * checks, and an incoming chat message setting a tool's unread flag. The @Before method writes a
 * user into the UserApi store before any activity exists. mineTab then builds MainActivity,
 * selects the fifth tab and waits until the user request was made and the stored level became "2".
 * open and tool tap a view or a RecyclerView entry and return the started intent after checking
 * its class.
 */
package garsaro.family.family.ui.fragment.mine2;

import static garsaro.family.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.UserApi;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.InMailActivity;
import garsaro.family.family.ui.activity.StudentCardActivity;
import garsaro.family.family.ui.activity.diploma.DiplomaListActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.material.MyMaterialActivity;
import garsaro.family.family.ui.activity.my_course.MyFavoriteCourseActivity;
import garsaro.family.family.ui.activity.personinfo.PersonInfoActivity;
import garsaro.family.family.ui.activity.self_service.ServiceCenterActivity;
import garsaro.family.family.ui.activity.shop.MyShopActivity;
import garsaro.family.family.ui.activity.train_order.TrainOrderListActivity;
import garsaro.family.family.ui.activity.welfare.AddressListActivity;
import garsaro.family.family.ui.activity.welfare.MyCouponActivity;
import garsaro.family.family.ui.activity.welfare.MyWelfareActivity;
import garsaro.family.family.ui.adapter.GridItemAdapter;
import garsaro.family.family.bean.GridItem;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab, its user card and the tiles that open the other screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public StandInBackend backend = new StandInBackend("mine.json");

    /**
     * The app reads this same store, so writes here, including ones made mid-test, change what the
     * screens do.
     */
    private final UserApi user = ApiFactory.createUserApi();
    /**
     * Root view of the Mine tab; each test sets it through mineTab before tool is used.
     */
    private View mine;

    @Before
    public void storedUser() {
        // Set before MainActivity is built. The id, phone and password reappear in the ERP query
        // as memberId=42, ticket=13800000000 and password=pw1. erpFlag 1 lets the ERP tile
        // proceed, and unreadMail makes the mail badge visible.
        user.setFirstLaunch(false);
        user.setUserId("42");
        user.setNickName("Ann");
        user.setStar("5");
        user.setToken("t0");
        user.setPhone("13800000000");
        user.setPassword("pw1");
        user.setErpFlag("1");
        user.setUnreadMail(true);
    }

    private View mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Uses a plain performClick, so there is no tap throttle wait; the tab then asks the
        // backend for the user.
        main.findViewById(R.id.ll_tab5).performClick();
        // Waits for both the recorded user request and its answer stored as level "2". The level
        // text and the seven-entry tool grid asserted later follow from that level.
        await(() -> backend.request("user/api/user/v1/user") != null && "2".equals(user.getLevel()));
        // Runs posted UI work so the card texts are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getRootView returns the window's root, so later lookups reach every view of the screen,
        // not only the tool grid.
        return main.findViewById(R.id.rc_tools).getRootView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view (or a grid's entry) and returns the screen started, checking its class. */
    private Intent open(View view, int position, Class<?> screen) {
        // Grid entries have view holders only after measure and layout; measure(0, 0) passes
        // UNSPECIFIED specs, and the 1000 by 1000 layout binds the entries the tests reach.
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1000, 1000);
            view = ((RecyclerView) view).findViewHolderForAdapterPosition(position).itemView;
        }
        view.performClick();
        Intent[] next = new Intent[1];
        // next[0] keeps the first intent found, so a later poll cannot pop a second one.
        // Activities started from any context are read from the application's shadow.
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private Intent tool(int position, Class<?> screen) {
        return open(mine.findViewById(R.id.rc_tools), position, screen);
    }

    @Test
    public void showsTheUserAndEachTileOpensItsScreen() {
        mine = mineTab();
        assertEquals("Ann", text(mine, R.id.tv_nickname));
        assertEquals("省级经销商", text(mine, R.id.tv_level_text));
        assertEquals("邀请码：A1001", text(mine, R.id.tv_invited_code));
        assertEquals("已实名", text(mine, R.id.tv_verify));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.unread).getVisibility());

        open(mine.findViewById(R.id.iv_chat), 0, InMailActivity.class);
        // Opening the mail screen hides the unread badge that the stored unreadMail flag had
        // shown.
        assertEquals(View.GONE, mine.findViewById(R.id.unread).getVisibility());
        open(mine.findViewById(R.id.personal_view), 0, PersonInfoActivity.class);
        open(mine.findViewById(R.id.view_student_card), 0, StudentCardActivity.class);
        open(mine.findViewById(R.id.my_course), 0, MyFavoriteCourseActivity.class);
        open(mine.findViewById(R.id.my_material), 0, MyMaterialActivity.class);
        open(mine.findViewById(R.id.ll_my_welfare), 0, MyWelfareActivity.class);
        open(mine.findViewById(R.id.ll_my_coupon), 0, MyCouponActivity.class);
        // The address list opened from Mine gets mode 2; a missing extra would read as the default
        // 0.
        assertEquals(2, open(mine.findViewById(R.id.view_address), 0, AddressListActivity.class).getIntExtra("mode", 0));
        // rc_supports is a RecyclerView, so open taps its entry at position 1.
        open(mine.findViewById(R.id.rc_supports), 1, ServiceCenterActivity.class);

        // Tools of a level-2 distributor: 生意宝, 爱中医, 101轻体, 授权查询, 我的培训, 我的证书, 我的店铺.
        assertEquals(7, ((RecyclerView) mine.findViewById(R.id.rc_tools)).getAdapter().getItemCount());
        // The tool at position 3 opens the browser, titled with the tile's name.
        assertEquals("授权查询", tool(3, BrowserActivity.class).getBundleExtra("bundle").getString("title"));
        tool(4, TrainOrderListActivity.class);
        tool(5, DiplomaListActivity.class);
        tool(6, MyShopActivity.class);

        // The ERP home is set only now and ends up as the url parameter of the address the browser
        // opens.
        user.setErpHome("http://erp.example/home");
        // The ERP tile first calls prepare/erp with id, phone and password, then stores ticket tk9
        // from the answer before opening the browser.
        Intent erp = tool(0, BrowserActivity.class);
        assertEquals("memberId=42&ticket=13800000000&password=pw1", backend.request("user/api/user/v1/prepare/erp").get("query").getAsString());
        assertEquals("http://erp.example/sso?t=1&url=http://erp.example/home", erp.getBundleExtra("bundle").getString("param_url"));
        assertEquals("tk9", user.getTicket());
    }

    @Test
    public void erpTileIsForErpUsersAndExternalAppsMustBeInstalled() {
        mine = mineTab();
        // With an empty token, the ERP tile shows the expired-login toast before any ERP check.
        user.setToken("");
        RecyclerView tools = mine.findViewById(R.id.rc_tools);
        // Measured and laid out once, so the holders at positions 0 to 2 can be tapped directly.
        tools.measure(0, 0);
        tools.layout(0, 0, 1000, 1000);
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // erpFlag 2 turns the ERP tile's answer into the non-ERP-user toast.
        user.setErpFlag("2");
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("抱歉，您不是Erp用户", ShadowToast.getTextOfLatestToast());
        // Entries 1 and 2 hand off to other apps; with neither package present, each shows its
        // install toast.
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("请检查是否安装爱中医", ShadowToast.getTextOfLatestToast());
        tools.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("请检查是否安装101轻体日记", ShadowToast.getTextOfLatestToast());
        // None of the taps in this test reached prepare/erp, because each check stopped it first.
        assertEquals(null, backend.request("user/api/user/v1/prepare/erp"));
    }

    @Test
    public void aClientsMessageMarksTheManagersTile() {
        // Set before the tab is built; with it, the tool at position 3 is the one named as
        // asserted below.
        user.setCustomMemberId("42");
        mine = mineTab();
        List<GridItem> tools = ((GridItemAdapter) ((RecyclerView) mine.findViewById(R.id.rc_tools)).getAdapter()).getData();
        assertEquals("小鹿管家", tools.get(3).getName());
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("在吗"));
        message.setFrom("c7");
        // A text message from c7 is passed straight to the chat manager's receive, and idling the
        // looper lets the resulting posted work run before the flag is read.
        EMClient.getInstance().chatManager().receive(Collections.singletonList(message));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, tools.get(3).isUnread());
    }
}
