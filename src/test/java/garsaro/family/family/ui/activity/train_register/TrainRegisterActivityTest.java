/*
 * Exercises the registration-and-payment screen under three backend fixtures, each in its own
 * nested Robolectric class because the rule field names one fixture; Enclosed runs them all. The
 * static helpers are shared. register builds the screen straight from a bundle like the one the
 * notice screen sends, with class 21 at fee 299 and a chosen class type. apply fills the required
 * fields and confirms, and assertOrderDetailOpens waits for the screen to finish and checks that
 * order 501's detail was started. The payment choice is made in a popup, and each fixture's
 * answers decide whether payment, a next-period offer or a refusal follows.
 */
package garsaro.family.family.ui.activity.train_register;

import static garsaro.family.family.ui.activity.train_register.TrainUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import garsaro.family.R;
import garsaro.family.StandInBackend;
import garsaro.family.family.bean.CourseApply;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.train_class.TrainCourseDetailActivity;
import garsaro.family.family.ui.activity.train_order.TrainOrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Enrol and pay — the payment answers unpaid, and the order's detail opens. */
@RunWith(Enclosed.class)
public class TrainRegisterActivityTest {
    private static final String APPLY = "college/api/training/v1/application/apply";
    private static final String PAY = "college/api/training/v1/pay";

    /**
     * The tests pass type 1 when a junior must be chosen, 2 for a paid class and 3 for a free one;
     * graduatedNo may be null.
     */
    private static TrainRegisterActivity register(int type, String graduatedNo) {
        storedUser();
        // The stored phone is what the apply body sends as detail.studentPhone.
        ApiFactory.createUserApi().setPhone("13800000042");
        CourseApply.ClazzBean clazz = new CourseApply.ClazzBean();
        clazz.setId(21);
        clazz.setType(type);
        clazz.setFee(299);
        Bundle bundle = new Bundle();
        bundle.putSerializable("clazz", clazz);
        bundle.putString("period", "7");
        bundle.putString("graduatedNo", graduatedNo);
        // Opened as BaseActivity.openActivity would open it, with everything inside the "bundle"
        // extra.
        return Robolectric.buildActivity(TrainRegisterActivity.class, opened(TrainRegisterActivity.class, bundle)).setup().get();
    }

    /** Fills the WeChat name and the job mode, then confirms. */
    private static void apply(TrainRegisterActivity register) {
        ((EditText) register.findViewById(R.id.et_wx_name)).setText("小四");
        // The job mode comes from a dialog list; row 0 is sent as jobType "全职".
        tap(register.findViewById(R.id.view_job_type));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rc_option), 0));
        tap(register.findViewById(R.id.tv_confirm));
    }

    private static void assertOrderDetailOpens(TrainRegisterActivity register) {
        // The screen finishes itself after starting the detail, so finishing signals that the
        // started intent is ready to read.
        StandInBackend.await(register::isFinishing);
        Intent detail = shadowOf(register).getNextStartedActivity();
        assertEquals(TrainOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501, detail.getBundleExtra("bundle").getInt("orderId"));
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Enrol {
        @Rule
        public StandInBackend backend = new StandInBackend("train_register.json");

        @Test
        public void enrolsSelfAndAlipayAnswersUnpaid() {
            // Paid class 21: fee 299 is shown with two decimals, and the graduation number passed
            // in is shown as given.
            TrainRegisterActivity register = register(2, "G-7");
            assertEquals("299.00", ((TextView) register.findViewById(R.id.tv_amount)).getText().toString());
            assertEquals("G-7", ((TextView) register.findViewById(R.id.tv_graduatedNo)).getText().toString());

            // Confirming before a WeChat name is entered only toasts and sends nothing.
            tap(register.findViewById(R.id.tv_confirm));
            assertEquals("请输入学员微信昵称", ShadowToast.getTextOfLatestToast());

            apply(register);
            popup(register, R.id.view_ali);
            assertOrderDetailOpens(register);
            JsonObject sent = body(backend, APPLY);
            assertEquals(21, sent.get("classId").getAsInt());
            assertEquals("42", sent.get("studentId").getAsString());
            assertEquals("全职", sent.get("jobType").getAsString());
            assertEquals("小四", sent.getAsJsonObject("detail").get("studentWechatName").getAsString());
            assertEquals("13800000042", sent.getAsJsonObject("detail").get("studentPhone").getAsString());
            // Choosing Alipay in the popup pays order 501, the id from the apply answer, with
            // payType 2.
            assertEquals("id=501&payType=2", query(backend, PAY));
        }

        @Test
        public void wechatCancelledLeadsToTheOrderDetail() {
            TrainRegisterActivity register = register(2, null);
            apply(register);
            popup(register, R.id.view_wx);
            // Waiting for the recorded pay request keeps the WeChat answer below from arriving
            // before payment was started; the WeChat choice sends payType 1.
            StandInBackend.await(() -> backend.request(PAY) != null);
            assertEquals("id=501&payType=1", query(backend, PAY));

            // A user-cancel answer delivered through WXPayEntryActivity shows a failed-payment
            // toast, and the flow still ends on the order's detail.
            wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
            assertTrue(ShadowToast.showedToast("付款失败"));
            assertOrderDetailOpens(register);
        }

        @Test
        public void enrolsAJuniorChosenFromTheList() {
            // Type 1 makes the screen fetch member 42's juniors on open; confirming before one is
            // picked toasts.
            TrainRegisterActivity register = register(1, null);
            StandInBackend.await(() -> backend.request("college/api/training/v1/application/children") != null);
            assertEquals("memberId=42&type=1", query(backend, "college/api/training/v1/application/children"));
            tap(register.findViewById(R.id.tv_confirm));
            assertEquals("请选择学员", ShadowToast.getTextOfLatestToast());

            // Lets the juniors answer reach the screen so the chooser has rows.
            settle();
            tap(register.findViewById(R.id.view_chose_junior));
            // The junior list sits in the activity's own window and is found from its decor view.
            // Row 1 is the junior with account 13900000008.
            tap(row(register.getWindow().getDecorView().findViewById(R.id.rc_juniors), 1));
            popup(register, R.id.tv_confirm);
            assertEquals("账号：13900000008", ((TextView) register.findViewById(R.id.tv_student_account)).getText().toString());

            apply(register);
            popup(register, R.id.view_ali);
            assertOrderDetailOpens(register);
            // The chosen junior's id 8, not the stored user's 42, is sent as studentId.
            assertEquals("8", body(backend, APPLY).get("studentId").getAsString());
        }

        @Test
        public void aFreeCourseOpensItsLessonsWithoutPaying() {
            TrainRegisterActivity register = register(3, null);
            // For a free class the confirm button reads 确定, and applying goes straight to the
            // lesson screen with a success toast; no pay request is ever recorded.
            assertEquals("确定", ((TextView) register.findViewById(R.id.tv_confirm)).getText().toString());
            apply(register);
            StandInBackend.await(register::isFinishing);
            assertEquals("报名成功，赶快去听课吧！", ShadowToast.getTextOfLatestToast());
            Intent lessons = shadowOf(register).getNextStartedActivity();
            assertEquals(TrainCourseDetailActivity.class.getName(), lessons.getComponent().getClassName());
            assertTrue(backend.request(PAY) == null);
        }
    }

    /** A full class offers the next period, and accepting applies for that class. */
    @RunWith(RobolectricTestRunner.class)
    public static class ClassFull {
        @Rule
        public StandInBackend backend = new StandInBackend("train_register_full.json");

        @Test
        public void offersTheNextPeriod() {
            // This fixture reports period 7 full and offers period 9. Accepting re-applies for
            // class 23, and the amount shown becomes 399.00.
            TrainRegisterActivity register = register(2, null);
            apply(register);
            popup(register, R.id.view_ali);
            // The offer dialog appears only after the apply answer, so the wait polls for its
            // text.
            StandInBackend.await(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第7期已报满，是否报名第9期？") != null);
            dialogButton("确定报名");
            assertEquals("399.00", ((TextView) register.findViewById(R.id.tv_amount)).getText().toString());
            // Polled because the repeat application goes out only after the dialog's button is
            // tapped.
            StandInBackend.await(() -> body(backend, APPLY).get("classId").getAsInt() == 23);
        }
    }

    /** An application the server refuses shows the server's message and opens nothing. */
    @RunWith(RobolectricTestRunner.class)
    public static class Refused {
        @Rule
        public StandInBackend backend = new StandInBackend("train_register_refused.json");

        @Test
        public void showsTheServersMessage() {
            TrainRegisterActivity register = register(2, null);
            apply(register);
            popup(register, R.id.view_ali);
            // The refusal text comes from the fixture's answer. After it no pay request is
            // recorded and no screen is started.
            StandInBackend.await(() -> "报名已截止".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(backend.request(PAY) == null);
            assertTrue(shadowOf(register).getNextStartedActivity() == null);
        }

        @Test
        public void noJuniorListLeavesNoneToChoose() {
            // This fixture's children answer leaves no juniors, so tapping the chooser only toasts
            // that none qualify.
            TrainRegisterActivity register = register(1, null);
            StandInBackend.await(() -> backend.request("college/api/training/v1/application/children") != null);
            settle();
            tap(register.findViewById(R.id.view_chose_junior));
            assertEquals("没有符合条件的下级", ShadowToast.getTextOfLatestToast());
        }
    }
}
