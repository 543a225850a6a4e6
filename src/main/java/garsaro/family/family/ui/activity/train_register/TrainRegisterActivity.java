/*
 * Runs the sign-up screen for a training class. It reads the class, period and graduation number
 * from the bundle, fills a TrainApply request from either a picked junior or the current user, and
 * sends it with Api.trainApply. For a type 3 class a successful reply ends the flow at once; for
 * other types it asks Api.trainPay for pay info and hands that to the WeChat or Alipay SDK.
 * Alipay's result comes back through payHandler, and the WeChat outcome is handled by the EventBus
 * subscriber isPay. trainApply, trainDetail, payType and orderId are shared between the click
 * handlers and these callbacks, so they must be set before the request or the pay result that
 * reads them.
 */
package garsaro.family.family.ui.activity.train_register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.LogUtils;
import garsaro.family.util.pay.PayResult;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CourseApply;
import garsaro.family.family.bean.Junior;
import garsaro.family.family.bean.Option;
import garsaro.family.family.bean.TrainApplyOrder;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.TrainApply;
import garsaro.family.family.ui.activity.train_class.TrainCourseDetailActivity;
import garsaro.family.family.ui.activity.train_order.JuniorChoseDialog;
import garsaro.family.family.ui.activity.train_order.NotesForApplication;
import garsaro.family.family.ui.activity.train_order.TrainOrderDetailActivity;
import garsaro.family.widget.BottomOptionDialog;
import garsaro.family.widget.PayWayDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainRegisterActivity extends BaseActivity implements OnSelectListener {

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.view_chose_junior)
    View view_chose_junior;
    @BindView(R.id.junior_view)
    View junior_view;
    @BindView(R.id.tv_student_name)
    TextView tv_student_name;
    @BindView(R.id.tv_student_account)
    TextView tv_student_account;
    @BindView(R.id.tv_student_level)
    TextView tv_student_level;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @Inject
    Api api;
    @BindView(R.id.view_job_type)
    View view_job_type;
    @BindView(R.id.tv_job_value)
    TextView tv_job_value;
    @BindView(R.id.view_graduate)
    View view_graduate;
    @BindView(R.id.et_wx_name)
    EditText et_wx_name;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_graduatedNo)
    TextView tv_graduatedNo;
    @BindView(R.id.view_junior)
    View view_junior;
    @BindView(R.id.pay_view)
    View pay_view;

    /**
     * Filled in initData with two fixed options, tagged 1 and 2; only the option text reaches
     * trainApply.
     */
    private List<Option> jobTypeOptions = new ArrayList<>();
    /**
     * Current period label from the bundle; it is used only in the class-full message, next to the
     * next class's period.
     */
    private String period;
    private String graduatedNo;
    private CourseApply.ClazzBean clazz;
    /**
     * Starts at 0 and is set only by the pay-way dialog; startPay treats 1 as WeChat and 2 as
     * Alipay, and ignores any other value.
     */
    private int payType;
    /**
     * Request body built up over the screen's lifetime: studentId comes from the user or the
     * picked junior, jobType from the option dialog, and classId, creatorId and detail from
     * collectApplyInfo. It is kept between requests, so a next-class retry reuses it with only
     * classId changed.
     */
    private TrainApply trainApply = new TrainApply();
    private TrainApply.DetailBean trainDetail = new TrainApply.DetailBean();
    /**
     * Null until loadJuniors gets a reply; onSelect indexes into it with the dialog's tag.
     */
    private List<Junior> juniors;
    /**
     * Built together with juniors in loadJuniors, so it exists whenever juniors is non-null.
     */
    private JuniorChoseDialog juniorDialog;
    /**
     * Set from a successful apply reply and read by the pay result handlers; it stays 0 if a pay
     * result arrives before any order was created.
     */
    private int orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tarin_register;
    }

    @Override
    protected void initViews() {
        // Fills api through the activity component; requestApply, pay and loadJuniors all call
        // through that field.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        // Precondition: the bundle carries a serialized clazz, because every branch below reads
        // clazz.getType().
        clazz = (CourseApply.ClazzBean) getBundle().getSerializable("clazz");
        period = getBundle().getString("period");
        graduatedNo = getBundle().getString("graduatedNo");

        if (clazz.getType() == 1) { // 下级报名
            view_graduate.setVisibility(View.GONE);
            // The student fields stay empty here; they are filled by onSelect once the junior list
            // has loaded and one junior is picked.
            loadJuniors();
        } else {
            // In this branch the current user signs up for themselves, so the student's phone,
            // nickname and id come from the user store.
            view_junior.setVisibility(View.GONE);
            tv_graduatedNo.setText(graduatedNo);
            trainDetail.setGraduation(graduatedNo);
            trainDetail.setStudentPhone(ApiFactory.createUserApi().getPhone());
            trainDetail.setStudentWechatName(ApiFactory.createUserApi().getNickname());
            trainApply.setStudentId(ApiFactory.createUserApi().getUserId());

            // The graduation row is shown only when a graduation number was passed in.
            if (TextUtils.isEmpty(graduatedNo)) view_graduate.setVisibility(View.GONE);
        }

        // The fee is shown with two decimals; for example, a fee of 128.5 is shown as 128.50.
        tv_amount.setText(String.format("%.2f", clazz.getFee()));

        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(view_chose_junior).subscribe(v -> {
            // The picker dialog exists only after loadJuniors succeeds, so an unloaded or empty
            // list shows a toast instead.
            if (juniors == null || juniors.isEmpty()) {
                showToast("没有符合条件的下级");
                return;
            }
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(juniorDialog)
                    .show();
        });
        throttleClicks(tv_confirm).subscribe(v -> {
            // The checks run in order and only the first failing one is shown: junior chosen (type
            // 1 only, judged by junior_view being visible, which onSelect sets), then the WeChat
            // nickname, then the job mode.
            String warning = "";
            if (clazz.getType() == 1 && junior_view.getVisibility() == View.GONE) warning = "请选择学员";
            else if (TextUtils.isEmpty(et_wx_name.getText())) warning = "请输入学员微信昵称";
            else if (TextUtils.isEmpty(tv_job_value.getText())) warning = "请选择学员职业模式";
            else {
                // Type 3 skips the pay-way dialog, so payType stays 0 and the order is never sent
                // to pay().
                if (clazz.getType() == 3) collectApplyInfo();
                else new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PayWayDialog(this, (type, text) -> {
                            // The chosen pay way is kept in payType and later passed to pay() as
                            // payType; the job mode itself is sent as text through setJobType.
                            payType = type;
                            collectApplyInfo();
                        }))
                        .show();
            }
            // warning stays empty when the request went ahead, so no toast is shown then.
            if (!TextUtils.isEmpty(warning)) showToast(warning);
        });
        jobTypeOptions.add(new Option(1, "全职"));
        jobTypeOptions.add(new Option(2, "兼职"));
        throttleClicks(view_job_type).subscribe(v -> new BottomOptionDialog(this, jobTypeOptions).create()
                .setOnOptionSelectedListener((tag, text) -> {
                    // tv_job_value also serves as the chosen flag that the confirm handler checks.
                    tv_job_value.setText(text);
                    trainApply.setJobType(text);
                })
                .show());

        // Type 3 classes hide the payment section and relabel the button, which matches the
        // confirm handler sending them without a pay way.
        if (clazz.getType() == 3) {
            pay_view.setVisibility(View.GONE);
            tv_confirm.setText("确定");
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with bg_color at alpha 0, so the colour matches the toolbar set in
        // initToolbar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("报名");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onSelect(int tag, String text) {
        junior_view.setVisibility(View.VISIBLE);
        Junior junior = juniors.get(tag);
        tv_student_name.setText(String.format(getResources().getString(R.string.user_nickname), junior.getWeixinNo()));
        tv_student_account.setText(String.format(getResources().getString(R.string.user_account), junior.getPhone()));
        tv_student_level.setText(String.format(getResources().getString(R.string.user_level), junior.getStarName()));
        tv_graduatedNo.setText(junior.getGraduatedNo());

        // Each pick overwrites the student fields, so the latest junior wins. The WeChat name set
        // here is later replaced by the typed nickname in collectApplyInfo.
        trainApply.setStudentId("" + junior.getMemberId());
        trainDetail.setGraduation(junior.getGraduatedNo());
        trainDetail.setStudentPhone(junior.getPhone());
        trainDetail.setStudentWechatName(junior.getWeixinNo());
    }

    /**
     * Completes the request from the class and the nickname field and then sends it. The trimmed
     * nickname replaces any name set earlier by onSelect or initData.
     */
    private void collectApplyInfo() {
        trainApply.setClassId(clazz.getId());
        trainApply.setCreatorId(ApiFactory.createUserApi().getUserId());
        trainDetail.setStudentWechatName(et_wx_name.getText().toString().trim());
        trainApply.setDetail(trainDetail);

        requestApply();
    }

    private void requestApply() {
        // Every callback below (onNext, onError and onFail) dismisses this dialog.
        loadingDialog.show();
        subscription = api.trainApply(trainApply, new HttpOnNextListener2<TrainApplyOrder>() {
            @Override
            public void onNext(TrainApplyOrder applyOrder) {
                loadingDialog.dismiss();

                // Codes other than 0, 1, 2 and 4 leave the screen open with no message.
                switch (applyOrder.getCode()) {
                    case 0: // 报名订单创建成功
                        // orderId is stored before pay starts, because the pay result handlers
                        // read this field and not the argument.
                        orderId = applyOrder.getOrderId();
                        if (clazz.getType() == 3) { //课程是免费的
                            Toast.makeText(getApplicationContext(), "报名成功，赶快去听课吧！", Toast.LENGTH_SHORT).show();

                            Bundle bundle = new Bundle();
                            bundle.putInt("id", orderId);
                            openActivity(TrainCourseDetailActivity.class, bundle);

                            // exit closes this screen, and the earlier screens of the sign-up flow
                            // are then finished through ActivityStack.
                            exit();
                            ActivityStack.getInstance().finishActivity(TrainListActivity.class);
                            ActivityStack.getInstance().finishActivity(TrainCourseListActivity.class);
                            ActivityStack.getInstance().finishActivity(NotesForApplication.class);
                        } else
                            pay(applyOrder.getOrderId(), payType);
                        break;
                    case 1: // 满额，给出下一期提示
                        // With no next class to offer, only the server message is shown.
                        if (applyOrder.getNext() == null) {
                            showToast(applyOrder.getMsg());
                            break;
                        }
                        String message = getResources().getString(R.string.apply_tip_full);
                        // apply_tip_full takes two values: the current period from the bundle and
                        // the period of the next class.
                        message = String.format(message, period, applyOrder.getNext().getPeriod());
                        new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(TrainRegisterActivity.this)
                                .setMessage(message)
                                .addAction(0, "放弃报名", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                                .addAction(0, "确定报名", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                                    dialog.dismiss();
                                    // A retry changes only classId and the shown fee; the student
                                    // and detail data are reused, and the new reply goes through
                                    // the same switch.
                                    trainApply.setClassId(applyOrder.getNext().getId());
                                    tv_amount.setText(String.format("%.2f", applyOrder.getNext().getFee()));
                                    requestApply();
                                })
                                .show();
                        break;
                    case 2:
                    case 4:
                        showToast(applyOrder.getMsg());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                showToast(baseResponse.getMsg());
            }
        });
    }

    private void pay(int orderId, int payType) {
        // The payType parameter shadows the field, and startPay receives the same value that was
        // passed in. No loading dialog is shown for this request.
        subscription = api.trainPay(orderId, payType, new HttpOnNextListener2<String>() {
            @Override
            public void onNext(String payInfo) {
                startPay(payType, payInfo);
            }
        });
    }

    private void loadJuniors() {
        // Sends the current user id and the class type. The reply replaces juniors and builds a
        // new picker dialog whose selections go to onSelect.
        subscription = api.getChildrenList(ApiFactory.createUserApi().getUserId(), clazz.getType(), new HttpOnNextListener2<List<Junior>>() {
            @Override
            public void onNext(List<Junior> juniors) {
                TrainRegisterActivity.this.juniors = juniors;
                juniorDialog = new JuniorChoseDialog(TrainRegisterActivity.this, TrainRegisterActivity.this.juniors)
                        .setListener(TrainRegisterActivity.this);
            }
        });
    }

    /**
     * payInfo is parsed as a JSON WXBean for type 1 and passed unchanged to Alipay as an order
     * string for type 2.
     */
    public void startPay(int payType, String payInfo) {
        Log.e("orderPaySuccess", payInfo);
        switch (payType) {
            case 1: // 微信
                WXBean wxBean = new Gson().fromJson(payInfo, WXBean.class);
                IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wxBean.getAppid(), false);
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = wxBean.getPartnerid();
                request.prepayId = wxBean.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxBean.getNoncestr();
                request.timeStamp = wxBean.getTimestamp();
                request.sign = wxBean.getSign();
                wxApi.sendReq(request);
                break;
            case 2: //支付宝
                // PayTask.payV2 blocks until the user finishes, so it runs on a new thread and the
                // result map is posted to payHandler.
                Runnable payRunnable = () -> {
                    PayTask aliPay = new PayTask(TrainRegisterActivity.this);
                    Map<String, String> result = aliPay.payV2(payInfo, true);
                    LogUtils.info("msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                new Thread(payRunnable).start();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // Only the status string 9000 counts as success; any other status takes the failure
            // branch.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {    //支付成功
                LogUtils.error("支付宝==支付成功");
                showPayResult("支付宝");
            } else {    //支付失败
                LogUtils.error("支付宝==支付失败");
                // On failure, the order detail screen opens for the stored orderId, passed inside
                // a bundle extra, and the sign-up screens are closed just as on success.
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orderId);
                Intent intent = new Intent(TrainRegisterActivity.this, TrainOrderDetailActivity.class);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 1000);

                exit();
                ActivityStack.getInstance().finishActivity(TrainListActivity.class);
                ActivityStack.getInstance().finishActivity(TrainCourseListActivity.class);
                ActivityStack.getInstance().finishActivity(NotesForApplication.class);
            }
        }
    };

    /**
     * payWay is not used; both pay ways open the same result screen with orderId.
     */
    private void showPayResult(String payWay) {
        if (loadingDialog != null) loadingDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        openActivity(TrainPayResultActivity.class, bundle);

        exit();
        ActivityStack.getInstance().finishActivity(TrainListActivity.class);
        ActivityStack.getInstance().finishActivity(TrainCourseListActivity.class);
        ActivityStack.getInstance().finishActivity(NotesForApplication.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPay(Models.Toggle paySuccess) {
        if (paySuccess.enabled) {
            showToast("付款成功");
            showPayResult("微信");
        } else {
            loadingDialog.dismiss();
            showToast("付款失败");
            LogUtils.error("微信==支付失败");
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            Intent intent = new Intent(TrainRegisterActivity.this, TrainOrderDetailActivity.class);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 1000);

            exit();
            ActivityStack.getInstance().finishActivity(TrainListActivity.class);
            ActivityStack.getInstance().finishActivity(TrainCourseListActivity.class);
            ActivityStack.getInstance().finishActivity(NotesForApplication.class);
        }
    }
}
