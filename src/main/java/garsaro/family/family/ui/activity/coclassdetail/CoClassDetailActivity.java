/*
 * Shows one course's detail screen: it loads the course named by the launching intent's "cId"
 * extra, renders its image, description, lessons and price, and lets the user collect, share,
 * enroll and pay. Control runs through the presenter: initData fires loadCourseDetail and
 * loadIntegralDeduction, and the callbacks showCourseDetail and showIntegralDeduction fill shared
 * fields (classDetail, detailBean, payAmount, lessonIds, firstLessonId) that later click handlers
 * read. Tapping join calls playCourse; onPlayCourseSuccess then either opens IntoCourseActivity or
 * shows the payment popup, whose confirm button submits an order, after which showSubmitOrder
 * requests pay info and startPayment hands it to WeChat or Alipay. A reported payment success
 * calls applyCourse, and onApplySuccess reloads the detail. Both popups are built in initData
 * before any load starts, because showCourseDetail writes into the payment popup's views.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.util.pay.PayResult;
import garsaro.family.util.DrawableUtil;
import garsaro.family.util.DateUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ClassDetailBean;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.bean.IntegralDeductionBean;
import garsaro.family.family.bean.SubMitOrderBean;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.CourseEntity;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.UpUserCollectEntity;
import garsaro.family.family.ui.activity.intocourse.IntoCourseActivity;
import garsaro.family.family.ui.adapter.ClassLessonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * activity : 课程详情页面
 */

public class CoClassDetailActivity extends BaseActivity implements CoClassDetailContract.CoClassDetailView {

    /**
     * 课程id
     */
    private String courseId;

    /**
     * ButterKnife view bindings; each id must exist in the layout returned by getLayoutId.
     */
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.ll_co_class_detail)
    LinearLayout ll_co_class_detail;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @BindView(R.id.tv_collect)
    TextView tv_collect;

    @BindView(R.id.iv_class)
    ImageView iv_class;

    @BindView(R.id.tv_class_present)
    TextView tv_class_present;

    @BindView(R.id.rv_classdetail_lessons)
    RecyclerView rv_classdetail_lessons;

    /**
     * Created in initData over the lessons list below; showCourseDetail refills that list and also
     * calls replaceAll on the adapter.
     */
    private ClassLessonAdapter lessonAdapter;

    /**
     * Backing list handed to lessonAdapter, so it must stay the same instance; it is cleared and
     * refilled on every detail load.
     */
    private List<ClassDetailBean.LessonsBean> lessons = new ArrayList<>();

    @BindView(R.id.ns_body)
    NestedScrollView ns_body;

    @BindView(R.id.tv_join)
    TextView tv_join;

    /**
     * Built once in initSharePopup and shown centred from the share button.
     */
    private PopupWindow shareWindow;

    private LinearLayout wechatShareLayout;
    private LinearLayout friendsShareLayout;

    @BindView(R.id.rl_course_price)
    RelativeLayout rl_course_price;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_class_depict)
    TextView tv_class_depict;

    /**
     * Flipped by the integral switch handler, which recomputes payAmount and the displayed total
     * at the same moment.
     */
    private boolean useIntegral = true;

    /**
     * 支付类型，1微信，2支付宝，默认使用支付宝
     */
    private int payType = 2;

    /**
     * Both stay "0" here and are passed unchanged to submitOrder.
     */
    private String agencyParam = "0";
    private String couponParam = "0";

    /**
     * Built once in initPayPopup; onPlayCourseSuccess shows it for a course that is neither free
     * nor bought.
     */
    private PopupWindow payWindow;

    private TextView popContent;
    private TextView popPrice;
    private RelativeLayout alipayLayout;
    private ImageView alipayIcon;
    private RelativeLayout wechatLayout;
    private ImageView wechatIcon;
    private TextView popTotalPrice;
    private TextView confirmPayView;
    private ImageView integralSwitch;

    /**
     * Set by getComponent().inject(this) in initViews, so it is null until then; every request in
     * this class goes through it.
     */
    CoClassDetailModel presenter;

    private TextView tipsTitle;

    /**
     * Sent unchanged as the pay mode argument of submitOrder.
     */
    private String payMode = "1";

    /**
     * String form of the loaded course id, set in showCourseDetail and used as the order's course
     * id.
     */
    private String classId;

    /**
     * Full course price as text, sent with the order alongside payAmount.
     */
    private String priceText = "";

    /**
     * Null until showIntegralDeduction runs; the integral switch handler reads its getIntegral, so
     * that callback must arrive before the switch is tapped.
     */
    IntegralDeductionBean integralDeduction;

    /**
     * Ends up referencing the same object as classDetail after each showCourseDetail.
     */
    ClassDetailBean detailBean;

    private TextView integralText;

    private double unused = 0;

    /**
     * "1" means collected and "2" not collected, as showCollectState flips them; sent to
     * updateCollect with its target value.
     */
    private String collectState;

    /**
     * Passed as "0" to submitOrder; showDiscountList does not change it.
     */
    private String discountId = "0";

    private ClassDetailBean classDetail;

    /**
     * 实际支付金额
     */
    private double payAmount = 0;

    /**
     * 可抵扣金额
     */
    private double deductMoney = 0.0;


    /**
     * Builds a request tag from the current epoch milliseconds, prefixed by type when it is
     * non-null; for example "webpage" gives "webpage" followed by the millisecond digits, and null
     * gives the digits alone.
     */
    private String generateTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }


    /**
     * Shows the top bar, pads it below the status bar, sets the back icon and registers my_toolbar
     * as the action bar.
     */
    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        this.setSupportActionBar(my_toolbar);
    }


    /**
     * 初始支付弹窗
     */
    private void initPayPopup() {
        // Builds the payment sheet once; the dismiss listener restores full window alpha to undo
        // the 0.7 dim applied before showAtLocation.
        payWindow = new PopupWindow(this);
        final View payView = getLayoutInflater().inflate(R.layout.pop_payment, null);
        // A PopupWindow needs a background drawable for outside touches and the back key to
        // dismiss it.
        payWindow.setBackgroundDrawable(new BitmapDrawable());
        payWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        payWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        payWindow.setFocusable(true);
        payWindow.setOutsideTouchable(true);
        payWindow.setContentView(payView);
        payWindow.setAnimationStyle(R.style.pop_anim_style);
        payWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        popContent = payView.findViewById(R.id.tv_pop_content);
        popPrice = payView.findViewById(R.id.tv_pop_price);
        alipayLayout = payView.findViewById(R.id.rl_pop_alipay);
        wechatLayout = payView.findViewById(R.id.rl_pop_wechat);
        alipayIcon = payView.findViewById(R.id.iv_pop_alipay);
        wechatIcon = payView.findViewById(R.id.iv_pop_wechat);
        popTotalPrice = payView.findViewById(R.id.tv_pop_total_price);
        confirmPayView = payView.findViewById(R.id.tv_pop_confirm_pay);

        tipsTitle = payView.findViewById(R.id.tv_tips_title);
        integralSwitch = payView.findViewById(R.id.iv_integral_switch);

        integralText = payView.findViewById(R.id.tv_jifen);

        // Shows the user's points as read when the popup is built; the value is not refreshed
        // afterwards.
        integralText.setText("" + ApiFactory.createUserApi().getIntegral());

        // Choosing a method only sets payType and swaps the check icons; payType is read when the
        // order is paid in showSubmitOrder.
        alipayLayout.setOnClickListener(clicked -> {
            payType = 2;
            wechatIcon.setImageResource(R.mipmap.content_icon_unchoose);
            alipayIcon.setImageResource(R.mipmap.content_icon_choose);
        });

        wechatLayout.setOnClickListener(clicked -> {
            payType = 1;
            alipayIcon.setImageResource(R.mipmap.content_icon_unchoose);
            wechatIcon.setImageResource(R.mipmap.content_icon_choose);
        });

        // Acts only when the user's points are strictly greater than the points the deduction
        // needs, otherwise it shows a toast. Starting from useIntegral true, a tap sets it false
        // and lowers the total by 1, so a price of 99 shows ￥98 and payAmount 98.0; the next tap
        // restores ￥99.
        integralSwitch.setOnClickListener(clicked -> {
            if (ApiFactory.createUserApi().getIntegral() > integralDeduction.getIntegral()) {
                if (!useIntegral) {
                    useIntegral = true;
                    integralSwitch.setImageResource(R.mipmap.btn_turn_off);
                    popTotalPrice.setText("￥" + detailBean.getCoursePrice());
                    payAmount = (double) detailBean.getCoursePrice();
                } else {
                    useIntegral = false;
                    integralSwitch.setImageResource(R.mipmap.btn_turn_on);
                    popTotalPrice.setText("￥" + (detailBean.getCoursePrice() - 1));
                    payAmount = (double) (detailBean.getCoursePrice() - 1);
                }
            } else {
                showToast("你的积分不够");
            }
        });

        // Submits the order with the current payAmount; the presenter's reply comes back through
        // showSubmitOrder.
        confirmPayView.setOnClickListener(clicked -> {

            subscription = presenter.submitOrder(ApiFactory.createUserApi().getUserId(), "1", agencyParam, couponParam, classId, payMode, priceText, payAmount, ApiFactory.createUserApi().getToken(), discountId, ApiFactory.createUserApi().getToken());
        });
    }

    /**
     * 初始分享弹窗
     */
    private void initSharePopup() {
        // The share API instance is captured by both share handlers below.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        shareWindow = new PopupWindow(this);
        final View shareView = getLayoutInflater().inflate(R.layout.pop_share, null);
        shareWindow.setBackgroundDrawable(new BitmapDrawable());
        shareWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        shareWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        shareWindow.setFocusable(true);
        // Outside touches do not close this popup; each share button dismisses it before sending.
        shareWindow.setOutsideTouchable(false);
        shareWindow.setContentView(shareView);
        shareWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        wechatShareLayout = shareView.findViewById(R.id.ll_share_wechat);
        friendsShareLayout = shareView.findViewById(R.id.ll_share_friends);

        // Shares a webpage card with a thumbnail; scene 0 is the SDK's chat-session scene, while
        // the second button uses 1, the timeline scene.
        wechatShareLayout.setOnClickListener(clicked -> {
            shareWindow.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = "网页描述";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction tag gives each request its own identifier.
            req.transaction = generateTransaction("webpage");
            req.scene = 0;
            req.message = msg;
            wxApi.sendReq(req);
        });

        friendsShareLayout.setOnClickListener(clicked -> {
            shareWindow.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = "网页描述";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = generateTransaction("webpage");
            req.scene = 1;
            req.message = msg;
            wxApi.sendReq(req);
        });
    }


    /**
     * 设置窗口透明度
     *
     * @param bgAlpha
     */
    public void setWindowAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.7 dims the screen behind a popup and
        // 1.0 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /***
     * 支付宝或者微信支付
     */
    @Override
    public void startPayment(int payType, String payInfo) {
        // Called by the presenter after payOrder returns pay info; it stores the type and syncs
        // the popup icons to it. Values other than 1 and 2 do nothing.
        this.payType = payType;

        switch (payType) {
            case 1:
                alipayIcon.setImageResource(R.mipmap.content_icon_unchoose);
                wechatIcon.setImageResource(R.mipmap.content_icon_choose);

                // For WeChat, payInfo is JSON carrying the fields of the pay request.
                WXBean json = new Gson().fromJson(payInfo, WXBean.class);

                // 将该app注册到微信
                IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");

                // Everything except appId and packageValue comes from the server JSON parsed
                // above.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";//你的微信appid
                req.partnerId = json.getPartnerid();//商户号
                req.prepayId = json.getPrepayid();//预支付交易会话ID
                req.packageValue = "Sign=WXPay";//扩展字段,这里固定填写Sign=WXPay
                req.nonceStr = json.getNoncestr();//随机字符串
                req.timeStamp = json.getTimestamp();//时间戳
                req.sign = json.getSign();//签名
                wxApi.sendReq(req);
                break;
            case 2:
                alipayIcon.setImageResource(R.mipmap.content_icon_choose);
                wechatIcon.setImageResource(R.mipmap.content_icon_unchoose);
                // payV2 blocks until the payment UI finishes, so it runs on a new thread; true
                // asks the SDK to show its loading view. The result map is posted to payHandler so
                // handling happens on the main thread.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(CoClassDetailActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    LogUtils.info("青山 msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    /**
     * 课程详情
     *
     * @param classDetailBean
     */
    @Override
    public void showCourseDetail(ClassDetailBean classDetailBean) {
        // A null result only shows a toast and leaves the screen and the refresh spinner as they
        // were.
        if (null != classDetailBean) {

            // The teacher name is handed to the adapter as its keyword.
            lessonAdapter.setKeyword(classDetailBean.getTeacherName());

            //获取可用优惠券
            subscription = presenter.loadDiscountList(ApiFactory.createUserApi().getUserId(), classDetailBean.getCoursePrice(), "1", 1, 99, ApiFactory.createUserApi().getToken());

            detailBean = new ClassDetailBean();
            detailBean = classDetailBean;
            ll_co_class_detail.setVisibility(View.VISIBLE);
            ns_body.setVisibility(View.VISIBLE);
            // From here classDetail, the field most handlers read, holds this course.
            this.classDetail = classDetailBean;
            collectState = classDetailBean.getIsCollection();
            // Ends the pull-to-refresh spinner for both the first load and later refreshes.
            refreshLayout.finishRefresh();
            // classId, priceText and payAmount are reset from the server on every load, so
            // payAmount returns to the full price.
            classId = classDetailBean.getId() + "";
            priceText = "" + classDetailBean.getCoursePrice();
            payAmount = classDetailBean.getCoursePrice();
            toolbar_center_title.setText(classDetailBean.getCourseName());
            // "2" shows tab_icon_collect, the same icon showCollectState sets for the
            // not-collected state.
            if (TextUtils.equals(classDetailBean.getIsCollection(), "2")) {
                DrawableUtil.setDrawable(this, R.mipmap.tab_icon_collect, tv_collect, 2);
            } else {
                DrawableUtil.setDrawable(this, R.mipmap.tab_icon_collects, tv_collect, 2);
            }

            Glide.with(this).load(classDetailBean.getCourseImg()).into(iv_class);
            // Rebuilt on each load; this list is passed as "ids" to IntoCourseActivity.
            lessonIds.clear();
            for (ClassDetailBean.LessonsBean m : classDetailBean.getLessons()) {

                lessonIds.add(m.getId() + "");
            }

            // Empty string when the course has no lessons; playCourse receives it as the first
            // lesson id.
            firstLessonId = classDetailBean.getLessons().isEmpty() ? "" : classDetailBean.getLessons().get(0).getId() + "";

            // Free or already bought courses show "enter course" and hide the price bar; otherwise
            // the price bar, the lesson count with the formatted open time, and the pay popup
            // texts are filled.
            if (classDetailBean.getIsFree() == 1 || classDetailBean.getIsBuy() == 1) {
                tv_join.setText("进入课程");
                rl_course_price.setVisibility(View.GONE);
            } else {
                tv_join.setText("立即报名");
                rl_course_price.setVisibility(View.VISIBLE);
                tv_price.setText("￥" + classDetailBean.getCoursePrice() + "");
                tv_class_depict.setText("共" + classDetailBean.getLessonNum() + "节课，开课时间为：" + DateUtils.formatDate(classDetailBean.getOpenTime(), "yyyy-MM-dd HH:mm") + "");
                popContent.setText(classDetailBean.getCourseName());

                popPrice.setText("￥" + classDetailBean.getCoursePrice() + "");
                popTotalPrice.setText("￥" + classDetailBean.getCoursePrice() + "");

            }
            tv_class_present.setText(classDetailBean.getCourseDesc());

            // The shared list and the adapter are both updated from the new lessons.
            lessons.clear();
            lessons.addAll(classDetailBean.getLessons());
            lessonAdapter.replaceAll(classDetailBean.getLessons());
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * 抵扣积分
     *
     * @param integralDeduction
     */
    @Override
    public void showIntegralDeduction(IntegralDeductionBean integralDeduction) {

        // Shows how many points buy how much cash off, keeps the money amount in deductMoney and
        // keeps the bean for the switch handler.
        tipsTitle.setText("使用" + integralDeduction.getIntegral() + "积分可抵扣￥" + integralDeduction.getMoney() + "现金");
        deductMoney = integralDeduction.getMoney();
        this.integralDeduction = integralDeduction;
    }


    /**
     * Pays the new order by its id with the method selected when confirm was tapped; the pay info
     * returns through startPayment.
     */
    @Override
    public void showSubmitOrder(SubMitOrderBean bean) {

        //跳支付宝或者微信
        subscription = presenter.payOrder(payType, new OrderPayEntity(payType, bean.getoId() + ""));
    }

    @Override
    public void showDiscountList(List<DiscountListBean> discountListBeanList) {

    }

    /**
     * 收藏
     *
     * @param previousState
     */
    @Override
    public void showCollectState(String previousState) {

        // previousState is the state before the toggle, so "1" (was collected) now becomes "2" and
        // the reverse.
        if (TextUtils.equals(previousState, "1")) {
            showToast("取消收藏");
            collectState = "2";
            DrawableUtil.setDrawable(this, R.mipmap.tab_icon_collect, tv_collect, 2);
        } else {
            showToast("已成功收藏在我的学习中");
            collectState = "1";
            DrawableUtil.setDrawable(this, R.mipmap.tab_icon_collects, tv_collect, 2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_co_class_detail;
    }

    /**
     * Injection must come before attach, since presenter is null until inject runs.
     */
    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attach(this);
    }

    /**
     * Popups are built before the first load, because showCourseDetail writes into popContent,
     * popPrice and popTotalPrice.
     */
    @Override
    protected void initData() {
        setupToolbar();
        initPayPopup();
        initSharePopup();
        // May be null if the extra is missing; every course request uses this value.
        courseId = getIntent().getStringExtra("cId");

        //返回上一页
        throttleClicks(iv_left).subscribe(v -> {
            this.exit();
        });

        //收藏，取消收藏
        throttleClicks(ll_collect).subscribe(v -> {

            // Sends the current state plus its opposite as the target: "1" sends "2", anything
            // else sends "1".
            subscription = presenter.updateCollect(collectState, new UpUserCollectEntity(ApiFactory.createUserApi().getUserId(), courseId, 3, ApiFactory.createUserApi().getToken(), TextUtils.equals(collectState, "1") ? "2" : "1"));
        });

        //分享
        throttleClicks(ll_share).subscribe(v -> {

            // Dims the screen, then shows the share popup centred over the window.
            setWindowAlpha(0.7f);
            shareWindow.showAtLocation(ll_share, Gravity.CENTER, 0, 0);
        });

        //加入课程，代理级别满足时才调用playCourse接口
        throttleClicks(tv_join).subscribe(v -> {
            // Needs classDetail from a finished load. The stored level is parsed as an int, and
            // Integer.parseInt throws if it is not numeric; level "3" against agencyId 2 passes
            // because 3 >= 2.
            if (Integer.parseInt(ApiFactory.createUserApi().getAgencyLevel()) >= classDetail.getAgencyId()) {
                LogUtils.error(">>>>>>>>>>>>>>>id>>" + classDetail.getId());
                LogUtils.error(">>>>>>>>>>>>>>>teacher>>" + classDetail.getTeacherName());
                LogUtils.error("开始调用===== playCourse接口 ==============");
                subscription = presenter.playCourse(ApiFactory.createUserApi().getUserId(), courseId, 1, "1", firstLessonId);
            } else {

                // The toast names the user's own level through getAgentLevelName.
                showToast("该课程适合" + getAgentLevelName() + "观看,请先升级哦。");
            }

        });

        // Nested scrolling is off and the layout manager refuses vertical scroll, so the list lays
        // out all rows and scrolls only with the NestedScrollView.
        rv_classdetail_lessons.setNestedScrollingEnabled(false);

        rv_classdetail_lessons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        lessonAdapter = new ClassLessonAdapter(this, lessons, R.layout.item_coclass_detail_bottom);
        rv_classdetail_lessons.setAdapter(lessonAdapter);

        // Passes the 0-based position and a 1-based number (position 0 sends 1), with that
        // lesson's id from classDetail; onCourseStarted later uses the same position.
        lessonAdapter.setItemClickListener((view, item, position) -> {

            subscription = presenter.playCourseAtPosition(position, ApiFactory.createUserApi().getUserId(), courseId, position + 1, "1", classDetail.getLessons().get(position).getId() + "");
        });

        // Load-more is off; pulling down reloads the course detail.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> subscription = presenter.loadCourseDetail(courseId, ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken()));
        // The first loads: course detail and the integral deduction rule.
        subscription = presenter.loadCourseDetail(courseId, ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken());
        subscription = presenter.loadIntegralDeduction("1");
    }


    /**
     * Maps the stored level codes "1" to "6" to display names and returns "" for any other value;
     * a null level makes the String switch throw.
     */
    public String getAgentLevelName() {

        switch (ApiFactory.createUserApi().getAgencyLevel()) {
            case "1":
                return "总代理";
            case "2":
                return "省级代理";
            case "3":
                return "市级代理";
            case "4":
                return "县级代理";
            case "5":
                return "零售";
            case "6":
                return "特约VIP";
        }

        return "";
    }

    /**
     * Built as an ArrayList, so the casts to ArrayList in the Bundle code hold.
     */
    List<String> lessonIds = new ArrayList<>();

    private String firstLessonId = "";  //第一节课

    /**
     * Delivered by EventBus on the main thread; an enabled toggle enrolls the user the same way a
     * successful Alipay result does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPay(Models.Toggle toggle) {
        if (toggle.enabled) {
            showToast("付款成功");
            subscription = presenter.applyCourse(new CourseEntity(ApiFactory.createUserApi().getUserId(), courseId));
        } else {
            showToast("付款失败");
        }
    }

    /**
     * A failed detail load only stops the refresh spinner.
     */
    @Override
    public void showDetailError() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showDiscountError() {
        showToast("获取可用优惠券失败");
    }


    /**
     * Reloads the detail so isBuy is refreshed and the join button switches to "enter course".
     */
    @Override
    public void onApplySuccess() {
        showToast("报名成功");
        subscription = presenter.loadCourseDetail(courseId, ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken());
    }

    /**
     * 跳转到课程学习界面
     * <p/>
     * isFree=1表示该课程为免费课程
     *
     * @param position
     */
    @Override
    public void onCourseStarted(int position) {
        // Free and bought courses build the same bundle for the tapped lesson; "isFree" is added
        // only when courseType is not 3. Other courses get a toast and nothing opens.
        Bundle bundle;

        if (classDetail.getIsFree() == 1) { //为免费课
            bundle = new Bundle();
            bundle.putString("lId", classDetail.getLessons().get(position).getId() + "");
            bundle.putString("teacher", classDetail.getTeacherName());
            bundle.putStringArrayList("ids", (ArrayList<String>) lessonIds);
            bundle.putString("cid", classDetail.getId() + "");  //课程id
            bundle.putInt("position", position);

            if (classDetail.getCourseType() != 3) {
                bundle.putInt("isFree", 1);
            }
        } else if (classDetail.getIsBuy() == 1) {   //非免费课，已购买
            bundle = new Bundle();
            bundle.putString("lId", classDetail.getLessons().get(position).getId() + "");
            bundle.putString("teacher", classDetail.getTeacherName());
            bundle.putStringArrayList("ids", (ArrayList<String>) lessonIds);
            bundle.putString("cid", classDetail.getId() + "");  //课程id
            bundle.putInt("position", position);

            if (classDetail.getCourseType() != 3) {
                bundle.putInt("isFree", 1);
            }
        } else {    //非免费课，且没买
            showToast("您需要购买该课程才能进入");
            return;
        }

        openActivity(IntoCourseActivity.class, bundle);
    }


    /**
     * Same bundle as onCourseStarted but always for lesson 0, so those branches need at least one
     * lesson. A course neither free nor bought dims the screen and shows the pay popup instead.
     */
    @Override
    public void onPlayCourseSuccess() {
        LogUtils.error("========= palyCourserSucce方法被回调 并且说明code为200才会走这里========");

        Bundle bundle;

        if (classDetail.getIsFree() == 1) { //为免费课
            bundle = new Bundle();
            bundle.putString("lId", classDetail.getLessons().get(0).getId() + "");
            bundle.putString("teacher", classDetail.getTeacherName());
            bundle.putStringArrayList("ids", (ArrayList<String>) lessonIds);
            bundle.putString("cid", classDetail.getId() + "");  //课程id
            bundle.putInt("position", 0);

            if (classDetail.getCourseType() != 3) {
                bundle.putInt("isFree", 1);
            }
        } else if (classDetail.getIsBuy() == 1) {   //非免费课，已购买
            bundle = new Bundle();
            bundle.putString("lId", classDetail.getLessons().get(0).getId() + "");
            bundle.putString("teacher", classDetail.getTeacherName());
            bundle.putStringArrayList("ids", (ArrayList<String>) lessonIds);
            bundle.putString("cid", classDetail.getId() + "");  //课程id
            bundle.putInt("position", 0);

            if (classDetail.getCourseType() != 3) {
                bundle.putInt("isFree", 1);
            }
        } else {

            setWindowAlpha(0.7f);
            payWindow.showAtLocation(tv_join, Gravity.BOTTOM, 0, 0);
            return;
        }

        openActivity(IntoCourseActivity.class, bundle);

    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can update state.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // msg.obj is the result map from payV2.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Success enrolls the user; applyCourse's reply leads to onApplySuccess.
                LogUtils.error("支付宝==支付成功");
                subscription = presenter.applyCourse(new CourseEntity(ApiFactory.createUserApi().getUserId(), courseId));

            } else {
                // Failure is only logged; the user sees no toast from this path.
                LogUtils.error("支付宝==支付失败");
            }
        }
    };

    /**
     * Detaching stops the presenter from calling back into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
