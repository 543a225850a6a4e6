/*
 * Drives the account tab: it shows the signed-in user's name, avatar, role label and counters, or
 * a logged-out placeholder, and sends taps on its shortcuts to other screens. Every shortcut reads
 * the stored user id at the moment of the tap. With no id it dims the window and shows a login
 * prompt popup instead of navigating. Data moves in a loop: refreshUserInfo asks MinePresenter for
 * counters and junior ids, and the presenter answers through the show* callbacks, which fill the
 * views and write values back through ApiFactory.createUserApi(). EventBus events update the
 * message badge and trigger a full refresh.
 */
package garsaro.family.family.ui.fragment.mine;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.UserOtherInfoBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;
import garsaro.family.family.ui.activity.AfterSaleActivity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.MyCollectActivity;
import garsaro.family.family.ui.activity.MyCouponActivity;
import garsaro.family.family.ui.activity.MyOrderActivity;
import garsaro.family.family.ui.activity.MyStudyActivity;
import garsaro.family.family.ui.activity.SysSetActivity;
import garsaro.family.family.ui.activity.juniorlist.JuniorListActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.myaddress.MyAddressActivity;
import garsaro.family.family.ui.activity.mycourse.TeacherCourseActivity;
import garsaro.family.family.ui.activity.myjifen.MyJiFenActivity;
import garsaro.family.family.ui.activity.mynews.MyNewsActivity;
import garsaro.family.family.ui.activity.paperexamine.PaperExamineActivity;
import garsaro.family.family.ui.activity.personinfo.PersonInfoActivity;
import garsaro.family.family.ui.activity.shopcart.ShopCartActivity;
import garsaro.family.family.ui.activity.sign.SignActivity;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view half of MineContract: presenter replies arrive in showLogin,
 * showUserOtherInfo and showJuniorIds, which only update views or stored user fields.
 */
public class MineFragment extends BaseFragment implements MineContract.MineContractView{

    /**
     * Avatar image: loaded with Glide when logged in, reset to the default mipmap when logged out.
     */
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.iv_left)
    ImageView iv_left;//消息

    @BindView(R.id.iv_right)
    ImageView iv_right;//购物车

    @BindView(R.id.iv_right2)
    ImageView iv_right2;//设置

    @BindView(R.id.rl_user)
    RelativeLayout rl_user;

    @BindView(R.id.tv_sharer)
    TextView tv_sharer;

    @BindView(R.id.tv_user)
    TextView tv_user;

    @BindView(R.id.tv_sharer_id)
    TextView tv_sharer_id;

    @BindView(R.id.tv_my_integral)
    TextView tv_my_integral;

    @BindView(R.id.tv_my_coupon)
    TextView tv_my_coupon;

    @BindView(R.id.tv_my_collect)
    TextView tv_my_collect;

    @BindView(R.id.tv_my_address)
    TextView tv_my_address;

    /**
     * Visible only in the logged-out branch of refreshUserInfo; hidden again once a user id is
     * present.
     */
    @BindView(R.id.tv_to_login)
    TextView tv_to_login;

    @BindView(R.id.rl_set)
    RelativeLayout rl_set;
    @BindView(R.id.lin1)
    NestedScrollView lin1;

    @BindView(R.id.ll_my_integral)
    LinearLayout ll_my_integral;

    @BindView(R.id.ll_my_coupon)
    LinearLayout ll_my_coupon;

    @BindView(R.id.ll_my_collect)
    LinearLayout ll_my_collect;

    @BindView(R.id.ll_my_address)
    LinearLayout ll_my_address;

    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;

    @BindView(R.id.ll_not_pay)
    LinearLayout ll_not_pay;

    @BindView(R.id.ll_not_get)
    LinearLayout ll_not_get;

    @BindView(R.id.ll_refunds)
    LinearLayout ll_refunds;

    @BindView(R.id.ll_more_order)
    LinearLayout ll_more_order;

    @BindView(R.id.rl_shengyibao)
    RelativeLayout rl_shengyibao;//ERP入口

    /**
     * Unread badge; its visibility and number are set only by RefreshNewCount.
     */
    @BindView(R.id.tv_news_tip)
    TextView tv_news_tip;

    @BindView(R.id.rl_junior)
    RelativeLayout rl_junior;//我的下级

    @BindView(R.id.rl_qiandao)
    RelativeLayout rl_qiandao;//签到

    @BindView(R.id.rl_xuexi)
    RelativeLayout rl_xuexi;//学习任务！

    @BindView(R.id.rl_kecheng)
    RelativeLayout rl_kecheng;//我的课程

    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rl_xiaoxi;//我的消息

    @BindView(R.id.rl_shenpi)
    RelativeLayout rl_shenpi;//我的审批

    /**
     * Divider views hidden and shown together with rl_kecheng and rl_shenpi, so a hidden row
     * leaves no stray separator.
     */
    @BindView(R.id.view_kecheng)
    View view_kecheng;

    @BindView(R.id.view_shenpi)
    View view_shenpi;

    private List<LocalMedia> localMediaList = new ArrayList<>();
    @Inject
    MinePresenter presenter;
    /**
     * One popup instance, built once in initLoginTipsPopup, reused by every gated click handler;
     * it must exist before any handler can fire.
     */
    private PopupWindow loginTipsPopup;//未登录提示
    private TextView popYesView;
    private TextView popNoView;
    String emptyText = "";


    @Override
    protected int getLayoutId() {
        // The bound fields above must all exist in this layout, or the view binding fails.
        return R.layout.fragment_mine2;
    }

    /**
     * lin1 is made visible before the status bar becomes translucent, so content is drawn under
     * the status bar area.
     */
    private void initStatusBar() {
        lin1.setVisibility(View.VISIBLE);
        //透明
        StatusBarUtils2.setTranslucentStatusBar(getActivity(),lin1);
        int sh = StatusBarUtils2.getStatusBarHeight(getActivity());
        // Pushes the user header down by the status bar height, e.g. a 72 px bar gives 72 px top
        // padding, so the avatar and name are not covered by the translucent bar.
        rl_user.setPadding(0,sh,0,0);
    }

    private void initLoginTipsPopup(){
        loginTipsPopup = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.pop_login_tips,null);
        // With a background set and outside touch enabled, a tap outside the popup closes it, and
        // that runs the dismiss listener that restores full window opacity.
        loginTipsPopup.setBackgroundDrawable(new BitmapDrawable());
        loginTipsPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        loginTipsPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, so Back closes it rather than the screen.
        loginTipsPopup.setFocusable(true);
        loginTipsPopup.setOutsideTouchable(true);
        loginTipsPopup.setContentView(view);

        // Every way the popup closes, whether by either button, an outside tap or Back, passes
        // through here, undoing the 0.7 dimming set before showAtLocation.
        loginTipsPopup.setOnDismissListener(() -> {
            setWindowAlpha(1.0f);
        });

        popYesView = view.findViewById(R.id.tv_pop_yes);
        popNoView = view.findViewById(R.id.tv_pop_no);

        // Confirm opens the login screen and then closes the popup. Because closing goes through
        // the dismiss listener, the window opacity is restored as well.
        popYesView.setOnClickListener(v -> {
            openActivity(LoginActivity.class);
            loginTipsPopup.dismiss();
        });

        // Cancel only closes the popup; the dismiss listener restores opacity.
        popNoView.setOnClickListener(v -> {
            loginTipsPopup.dismiss();
        });

    }

    /**
     * Wires every shortcut and fills the header once. It registers this fragment with EventBus,
     * and onDestroyView unregisters it, so each view creation is paired with exactly one
     * unregister.
     */
    @Override
    protected void initViews(View view) {
        //注册
        EventBus.getDefault().register(this);
        // Runs after view binding because it touches lin1 and rl_user.
        initStatusBar();
        initLoginTipsPopup();

        // Each handler goes through throttleClicks before subscribing. Most handlers that follow
        // repeat the same guard: an empty user id dims the window to 0.7 and shows the login
        // popup, otherwise the target screen opens.
        throttleClicks(iv_left)
                .subscribe(v->{
                    // The id is read fresh on each tap rather than cached, so a login or logout
                    // made on another screen takes effect on the next tap without a refresh.
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        // rl_user is only the anchor supplying the window; Gravity.CENTER with
                        // zero offsets centres the popup in the window.
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(MyNewsActivity.class);

                });

        throttleClicks(iv_right2)
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(SysSetActivity.class);

                });

        throttleClicks(iv_right)
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(ShopCartActivity.class);

                });

        throttleClicks(rl_user)
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(PersonInfoActivity.class);

                });

        // Unlike the other shortcuts, this handler has no login-popup guard. Only user type "1"
        // proceeds, and it also needs both a user id and a login token; if either is empty, a
        // toast is shown and nothing else happens.
        throttleClicks(tv_sharer)
                .subscribe(v->{
                    if (TextUtils.equals(ApiFactory.createUserApi().getUserType(),"1")){
                        //跳转第三方页面
                        if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())||TextUtils.isEmpty(ApiFactory.createUserApi().getLoginToken())){
                            showToast("登录失效，请重新登录",1.0);
                        }else {
                            // The presenter's reply comes back through showLogin, which stores the
                            // ticket and opens the browser screen.
                            subscription = presenter.login(ApiFactory.createUserApi().getUserId(),ApiFactory.createUserApi().getAccount(),ApiFactory.createUserApi().getLoginToken());
                        }
                    }else {
                        showToast("抱歉，您不是Erp用户",1.0);
                    }

                });

        throttleClicks(ll_my_integral)//积分
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(MyJiFenActivity.class);

                });

        throttleClicks(ll_my_coupon)//优惠券
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(MyCouponActivity.class);

                });

        throttleClicks(ll_my_collect)//我的收藏
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(MyCollectActivity.class);

                });

        throttleClicks(ll_my_address)//地址管理
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(MyAddressActivity.class);

                });

        throttleClicks(ll_my_order)//全部订单
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    // The "type" extra selects the order list tab: 0 here and for "more", 1 for
                    // unpaid, 2 for awaiting delivery.
                    Bundle bag = new Bundle();
                    bag.putInt("type",0);
                    openActivity(MyOrderActivity.class,bag);

                });

        throttleClicks(ll_not_pay)//待付款
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    Bundle bag = new Bundle();
                    bag.putInt("type",1);
                    openActivity(MyOrderActivity.class,bag);

                });

        throttleClicks(ll_not_get)//待收货
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    Bundle bag = new Bundle();
                    bag.putInt("type",2);
                    openActivity(MyOrderActivity.class,bag);

                });

        throttleClicks(ll_refunds)//售后
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    openActivity(AfterSaleActivity.class);

                });

        // Opens the same destination with the same extras as ll_my_order, type 0.
        throttleClicks(ll_more_order)//更多
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    Bundle bag = new Bundle();
                    bag.putInt("type",0);
                    openActivity(MyOrderActivity.class,bag);

                });

        throttleClicks(rl_qiandao)//签到
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    //跳转签到页面
                    openActivity(SignActivity.class);

                });

        throttleClicks(rl_xuexi)//学习任务
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    //跳转学习任务页面
                    openActivity(MyStudyActivity.class);

                });

        throttleClicks(rl_kecheng)//我的课程
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    //跳转我的课程页面
                    openActivity(TeacherCourseActivity.class);

                });

        throttleClicks(rl_shenpi)//我的审批
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user, Gravity.CENTER,0,0);
                        return;
                    }
                    //跳转考试审批
                    openActivity(PaperExamineActivity.class);

                });

        throttleClicks(rl_xiaoxi)//我的消息
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    //跳转我的消息
                    openActivity(MyNewsActivity.class);

                });

        // Same ERP flow as tv_sharer, but the login popup guard runs first. A logged-out user
        // therefore sees the popup, not the type-check toast.
        throttleClicks(rl_shengyibao)
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    // Because the guard above already returned on an empty id, in this branch only
                    // an empty login token can reach the error toast.
                    if (TextUtils.equals(ApiFactory.createUserApi().getUserType(),"1")){
                        //跳转第三方页面
                        if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())||TextUtils.isEmpty(ApiFactory.createUserApi().getLoginToken())){
                            showToast("登录失效，请重新登录",1.0);
                        }else {
                            subscription = presenter.login(ApiFactory.createUserApi().getUserId(),ApiFactory.createUserApi().getAccount(),ApiFactory.createUserApi().getLoginToken());
                        }
                    }else {
                        showToast("抱歉，您不是Erp用户",1.0);
                    }

                });

        //我的下级
        throttleClicks(rl_junior)
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Tells the junior list which screen opened it.
                    bundle.putString("fromActivity","MineFragment");
                    openActivity(JuniorListActivity.class,bundle);

                });

        //系统设置
        throttleClicks(rl_set)
                .subscribe(v->{
                    if (TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                        setWindowAlpha(0.7f);
                        loginTipsPopup.showAtLocation(rl_user,Gravity.CENTER,0,0);
                        return;
                    }
                    //跳转设置页面
                    openActivity(SysSetActivity.class);

                });

        // Fills the header for the current login state as soon as the views are wired.
        refreshUserInfo();
    }

    /**
     * Injects the presenter and attaches this view. refreshUserInfo calls the presenter when a
     * user id exists, so both steps must already have happened by then.
     */
    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void showError() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops presenter replies from touching views that are being destroyed.
        presenter.detachView();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    //fragment中使用
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called when the fragment is shown or hidden by a transaction rather than recreated; each
        // reveal re-reads the stored user so changes made elsewhere appear.
        if (!hidden) {
            LogUtils.error("================= 在最前端显示 相当于调用了onResume() =====================");
            refreshUserInfo();
        } else {
            LogUtils.error("=============== 不在最前端显示 相当于调用了onPause() =============");
        }
    }

    /**
     * Fills the header from the stored user. The logged-in branch also starts two presenter
     * requests, whose replies land in showUserOtherInfo and showJuniorIds; the logged-out branch
     * resets everything to defaults without any request.
     */
    private void refreshUserInfo(){
        LogUtils.error("======="+"用户ID======="+ApiFactory.createUserApi().getUserId());
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
            tv_to_login.setVisibility(View.GONE);
            tv_user.setVisibility(View.VISIBLE);
            tv_user.setText(ApiFactory.createUserApi().getUserName());
            // User type "1" shows the sharer entry and a label chosen by agent level. Any other
            // type gets the fixed plain-user label and no sharer entry.
            if (TextUtils.equals(ApiFactory.createUserApi().getUserType(),"1")){
                tv_sharer_id.setVisibility(View.VISIBLE);
                tv_sharer.setVisibility(View.VISIBLE);
                //加载头像
                if (!TextUtils.isEmpty(ApiFactory.createUserApi().getAvatar())){
                    // For type "1" the avatar loads only when a URL is stored; otherwise iv_icon
                    // keeps whatever image it already had.
                    Glide.with(activity).load(ApiFactory.createUserApi().getAvatar()).into(iv_icon);
                }
                //设置代理商信息
                switch (ApiFactory.createUserApi().getAgentLevel()){
                    // Levels "1" to "6" each map to one label. Any other value matches no case and
                    // leaves the previous label text in place.
                    case "1":
                        tv_sharer_id.setText("总代理");
                        break;
                    case "2":
                        tv_sharer_id.setText("省级代理");
                        break;
                    case "3":
                        tv_sharer_id.setText("市级代理");
                        break;
                    case "4":
                        tv_sharer_id.setText("县级代理");
                        break;
                    case "5":
                        tv_sharer_id.setText("零售代理");
                        break;
                    case "6":
                        tv_sharer_id.setText("特约VIP");
                        break;
                }
            }else {
                tv_sharer_id.setVisibility(View.VISIBLE);
                tv_sharer_id.setText("普通用户");
                tv_sharer.setVisibility(View.GONE);
                // Here the avatar is loaded without checking for an empty URL.
                Glide.with(activity).load(ApiFactory.createUserApi().getAvatar()).into(iv_icon);
            }
            //学习任务  我的课程
            boolean isGone;
            // The rule depends on user type. For type "1", ERP user type "2" hides the course and
            // approval rows. For other types, user level "1" hides them. For example, type "1"
            // with ERP type "3" shows them.
            if ("1".equals(ApiFactory.createUserApi().getUserType())){
                isGone = "2".equals(ApiFactory.createUserApi().getErpUserType());
            }else {
                isGone = "1".equals(ApiFactory.createUserApi().getUserLevel());
            }
            if (isGone){
                rl_kecheng.setVisibility(View.GONE);
                rl_shenpi.setVisibility(View.GONE);
                view_kecheng.setVisibility(View.GONE);
                view_shenpi.setVisibility(View.GONE);
            }else {
                rl_kecheng.setVisibility(View.VISIBLE);
                rl_shenpi.setVisibility(View.VISIBLE);
                view_kecheng.setVisibility(View.VISIBLE);
                view_shenpi.setVisibility(View.VISIBLE);
            }

            // Both calls assign to subscription, so after this line it holds the junior id
            // request.
            subscription = presenter.loadUserOtherInfo(ApiFactory.createUserApi().getUserId(),ApiFactory.createUserApi().getUserType());

            //请求下级会员id
            subscription = presenter.loadJuniorId(ApiFactory.createUserApi().getUserId());
        }else {
            // Logged out: counters are zeroed here because the presenter is not asked and
            // showUserOtherInfo will not overwrite them.
            iv_icon.setImageResource(R.mipmap.information_avatar);
            tv_to_login.setVisibility(View.VISIBLE);
            tv_user.setVisibility(View.GONE);
            tv_sharer_id.setVisibility(View.GONE);
            tv_sharer.setVisibility(View.GONE);
            tv_my_integral.setText("0");
            tv_my_coupon.setText("0");
            tv_my_collect.setText("0");
            tv_my_address.setText("0");
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void setWindowAlpha(float bgAlpha){
        // Changes the whole activity window's alpha, not just this fragment; 1.0 is opaque and 0.7
        // dims it behind the popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Reply to presenter.login. The ticket is stored before the browser screen opens, and
     * param_url passes the URL returned with it.
     */
    @Override
    public void showLogin(LoginErpBean entity){
        //保存ERP用户信息
        ApiFactory.createUserApi().setTicket(entity.getTicket());
        Bundle bundle = new Bundle();
        bundle.putString("param_url",entity.getUrl());
        openActivity(BrowserActivity.class,bundle);
    }

    @Override
    public void showUserOtherInfo(UserOtherInfoBean entity) {
        LogUtils.error("======= 请求用户其他信息成功 ======");
        // Appending "" turns each value into text, so setText treats it as a string rather than a
        // resource id.
        tv_my_integral.setText(entity.getIntegral()+"");
        tv_my_coupon.setText(entity.getDiscount()+"");
        tv_my_collect.setText(entity.getConectionCount()+"");
        tv_my_address.setText(entity.getShipAddress()+"");
        //保存用户积分
        ApiFactory.createUserApi().setIntegral(entity.getIntegral());
    }

    @Override
    public void showUserInfo(ErpUsertInfoEntity entity) {
    }

    /**
     * Runs on the main thread whichever thread posts the event, so touching views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshNewCount(Models.Stock stock){
        // A positive quantity shows the number, e.g. 3 shows "3"; zero or a negative value hides
        // the badge.
        if (stock.quantity>0){
            tv_news_tip.setVisibility(View.VISIBLE);
            tv_news_tip.setText(stock.quantity+"");
        }else {
            tv_news_tip.setVisibility(View.GONE);
        }

    }

    @Override
    public void showJuniorIds(List<String> beanList) {
        LogUtils.error("========下级成员id====="+beanList.toString());
        // Builds a comma-joined id list: ["a","b"] appends to "a,b," and the final comma is cut,
        // storing "a,b". An empty list stores an empty value.
        StringBuilder juniorIds = new StringBuilder();
        for (int i=0;i<beanList.size();i++){
            juniorIds.append(beanList.get(i)+",");
        }
        //去掉末尾的逗号
        ApiFactory.createUserApi().setJuniorIds(juniorIds.length() > 0 ? juniorIds.substring(0,juniorIds.length()-1) : "");
    }

    /**
     * Any posted RefreshEvent triggers a full refresh, including new presenter requests
     * when logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(Models.RefreshEvent event) {
        refreshUserInfo();
    }
}
