/*
 * Drives the account page: it fills the profile header from the stored user data and builds two
 * icon grids, support and tools, whose clicks open screens, other apps, a web login or the
 * customer-service chat. The injected presenter loads the user record, and its showUserInfo
 * callback stores the fields and calls refreshUserInfo. refreshUserInfo in turn rebuilds the tools
 * grid and its unread badge. Unread badges come from two chat clients and are refreshed on resume,
 * when the page is shown again, and on posted message events. Logout wipes the stored session and
 * returns to a fresh login task.
 */
package garsaro.family.family.ui.fragment.mine2;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import garsaro.family.R;
import garsaro.family.easeui.ConversionActivity;
import garsaro.family.easeui.CustomChatActivity;
import garsaro.family.easeui.VisitorInfoBuilder;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseApp;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.GridItem;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.UserOtherInfoBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;
import garsaro.family.family.ui.activity.AboutActivity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.InMailActivity;
import garsaro.family.family.ui.activity.StudentCardActivity;
import garsaro.family.family.ui.activity.custom_service.FAQListActivity;
import garsaro.family.family.ui.activity.diploma.DiplomaListActivity;
import garsaro.family.family.ui.activity.forgetpsw.ForgetPswActivity;
import garsaro.family.family.ui.activity.learning_situation.LearningSituationActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.material.MyMaterialActivity;
import garsaro.family.family.ui.activity.my_course.MyFavoriteCourseActivity;
import garsaro.family.family.ui.activity.personinfo.PersonInfoActivity;
import garsaro.family.family.ui.activity.self_service.ServiceCenterActivity;
import garsaro.family.family.ui.activity.shop.MyShopActivity;
import garsaro.family.family.ui.activity.shop.ShareShopActivity;
import garsaro.family.family.ui.activity.train_order.TrainOrderListActivity;
import garsaro.family.family.ui.activity.welfare.AddressListActivity;
import garsaro.family.family.ui.activity.welfare.MyCouponActivity;
import garsaro.family.family.ui.activity.welfare.MyWelfareActivity;
import garsaro.family.family.ui.adapter.GridItemAdapter;
import garsaro.family.family.ui.fragment.mine.MineContract;
import garsaro.family.family.ui.fragment.mine.MinePresenter;
import garsaro.family.util.AccountStore;
import garsaro.family.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Implements the presenter's view callbacks. The presenter injected and attached in initData must
 * be in place before initViews calls loadUserInfo. Any user id of "0" is treated as logged out.
 */
public class MineFragment extends BaseFragment implements MineContract.MineContractView {
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.personal_view)
    View personal_view;

    @BindView(R.id.my_course)
    View my_course;

    @BindView(R.id.my_material)
    View my_material;

    @BindView(R.id.view_student_card)
    View view_student_card;
    @BindView(R.id.view_address)
    View view_address;

    @BindView(R.id.ll_my_welfare)
    View ll_my_welfare;
    @BindView(R.id.ll_my_coupon)
    View ll_my_coupon;

    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @BindView(R.id.tv_invited_code)
    TextView tv_invited_code;

    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    @BindView(R.id.tv_sharer_id)
    TextView tv_sharer_id;

    @BindView(R.id.tv_level_text)
    TextView tv_level_text;

    @BindView(R.id.view_password)
    View view_password;

    @BindView(R.id.view_about)
    View view_about;
    @BindView(R.id.view_logout)
    View view_logout;

    @BindView(R.id.iv_chat)
    ImageView iv_chat;
    @BindView(R.id.unread)
    View unread;

    @BindView(R.id.tv_verify)
    TextView tv_verify;

    @BindView(R.id.rc_supports)
    RecyclerView rc_supports;
    @BindView(R.id.rc_tools)
    RecyclerView rc_tools;
    /**
     * Recomputed from scratch on every updateToolsUnread call and only read there.
     */
    private boolean hasUnread = false;


    MinePresenter presenter;
    private GridItemAdapter supportAdapter;
    private GridItemAdapter toolsAdapter;
    /**
     * Backs toolsAdapter. buildToolItems clears and refills this same list, so the adapter keeps
     * its reference and only needs a notify.
     */
    private List<GridItem> toolItems = new ArrayList<>();
    /**
     * Filled once in initViews in the order 常见问题, 自助服务, 在线客服. updateSupportUnread depends on index
     * 2 being 在线客服.
     */
    private List<GridItem> supportItems = new ArrayList<>();

    /**
     * Signs the customer-service chat client in with the account cached under "hx_account". With
     * no cached account nothing happens, not even an error toast. With isBack true a successful
     * login opens the chat at once; otherwise it only refreshes the support badge. Only the error
     * path posts its toast back to the UI thread.
     */
    private void loginChat(boolean isBack) {
        HXAccount hxAccount = (HXAccount) AccountStore.getInstance(getContext()).getAsObject("hx_account");
        if (hxAccount != null) {
            ChatClient.getInstance().login(hxAccount.getUsername(), hxAccount.getPassword(), new Callback() {
                @Override
                public void onSuccess() {
                    Log.e("ChatClient", "demo login success!");
                    if (isBack) {
                        openCustomChat();
                    } else {
                        updateSupportUnread();
                    }

                }

                @Override
                public void onError(int code, String error) {
                    Log.e("ChatClient", "login fail,code:" + code + ",error:" + error);
                    if (isBack && getActivity() != null) {
                        getActivity().runOnUiThread(() -> showToast("客服连接失败，请稍后重试"));
                    }
                }


                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    /**
     * The arguments bundle is empty; the fragment reads all of its state from the user API at
     * runtime.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For ERP users, marked by flag "1", the level string chooses a one-character badge and a
     * title. For example, level "3" sets 市 and then 普通用户 or 市级经销商, depending on isOrdinaryUser.
     * Level "7" sets only the title and leaves the badge text as it was. Any other level leaves
     * both views untouched. Every call ends by rebuilding the tools grid.
     */
    private void refreshUserInfo() {
        Log.e("refreshUserInfo", ApiFactory.createUserApi().getUserId());
        // A user id of "0" means nobody is logged in; logout writes exactly that value, and the
        // click handlers below test for it.
        if (!"0".equals(ApiFactory.createUserApi().getUserId())) {
            tv_nickname.setText(ApiFactory.createUserApi().getNickname());
            RequestOptions options = RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.information_avatar);
            Glide.with(activity).load(ApiFactory.createUserApi().getAvatar()).apply(options).into(iv_avatar);
            if (TextUtils.equals(ApiFactory.createUserApi().getErpFlag(), "1")){
                switch (ApiFactory.createUserApi().getLevel()) {
                    case "1":
                        tv_sharer_id.setText("总");
                        tv_level_text.setText("总经销商");
                        break;
                    case "2":
                        tv_sharer_id.setText("省");
                        tv_level_text.setText("省级经销商");
                        break;
                    case "3":
                        tv_sharer_id.setText("市");
                        if(ApiFactory.createUserApi().isOrdinaryUser()){
                            tv_level_text.setText("普通用户");
                        }else{
                            tv_level_text.setText("市级经销商");
                        }
                        break;
                    case "4":
                        tv_sharer_id.setText("县");
                        tv_level_text.setText("团购经销商");
                        break;
                    case "5":
                        tv_sharer_id.setText("零");
                        tv_level_text.setText("零售经销商");
                        break;
                    case "6":
                        tv_sharer_id.setText("特");
                        tv_level_text.setText("特约VIP");
                        break;
                    case "7":
                        tv_level_text.setText("总监经销商");
                        break;
                }
            }
        } else {
            tv_nickname.setText("点击登录/注册");
        }
        buildToolItems();

    }

    /**
     * Marks the 小鹿管家 tool when any chat conversation has unread messages. For example,
     * conversations with unread counts 0, 2 and 0 set hasUnread to true. Index 3 is checked
     * because buildToolItems always puts three fixed tools first, and 小鹿管家 comes next only for the
     * deer manager. For any other user, index 3 holds another tool or nothing, and the name check
     * stops the badge from landing on it.
     */
    private void updateToolsUnread() {
        List<EMConversation> conversationList = getConversationList();
        hasUnread = false;
        for (EMConversation conversation : conversationList) {
            if (conversation.getUnreadMsgCount() > 0) {
                hasUnread = true;
            }
        }
        if (hasUnread) {
            // The badge belongs to the 小鹿管家 tool, fourth in the grid when present; without it
            // this returns without notifying the adapter.
            if(toolItems.size() < 4 || !"小鹿管家".equals(toolItems.get(3).getName())){
                return;
            }
            toolItems.get(3).setUnread(true);
        } else {
            if(toolItems.size() < 4 || !"小鹿管家".equals(toolItems.get(3).getName())){
                return;
            }
            toolItems.get(3).setUnread(false);
        }
        toolsAdapter.notifyItemChanged(3);
    }

    /**
     * Posted to the UI thread because loginChat's success callback calls it. The count comes from
     * the conversation with "kefu_test_001", the same service number that openCustomChat binds, so
     * the badge reflects that chat. The boolean flag and the number are both set, and the whole
     * support grid is redrawn.
     */
    private void updateSupportUnread() {
        getActivity().runOnUiThread(() -> {
            Conversation currentConversation = ChatClient.getInstance().chatManager().getConversation("kefu_test_001");
            if (currentConversation.unreadMessagesCount() > 0){
                supportItems.get(2).setUnread(true);
            }else{
                supportItems.get(2).setUnread(false);
            }
            supportItems.get(2).setUnreadCount(currentConversation.unreadMessagesCount());
            supportAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Opens the chat screen with visitor details from VisitorInfoBuilder. The service number here
     * must match the one read in updateSupportUnread.
     */
    private void openCustomChat() {
        startActivity(new IntentBuilder(getContext())
                .setTargetClass(CustomChatActivity.class)
                .setVisitorInfo(VisitorInfoBuilder.buildVisitorInfo())
                //设置绑定的客服工号
                .setServiceIMNumber("kefu_test_001")
                // 设置是否显示用户昵称
                .setShowUserNick(true).build());
    }

    /**
     * Tool order is fixed: three tools for everyone, 小鹿管家 only when the deer-manager id equals the
     * user id, and then non-ordinary users get three more plus 我的店铺 at level 3 or lower, or at
     * level 7. For example, a non-ordinary level-2 deer manager gets 8 tools, and a level-5
     * non-manager gets 6. The adapter is notified before updateToolsUnread so the badge index
     * refers to the new list.
     */
    private void buildToolItems() {
        toolItems.clear();
        toolItems.add(new GridItem(R.mipmap.icon_shengyi, "生意宝"));
        toolItems.add(new GridItem(R.mipmap.icon_zhongyi, "爱中医"));
        toolItems.add(new GridItem(R.mipmap.icon_lol, "101轻体"));
        if (ApiFactory.createUserApi().getDeerManagerId().equals(ApiFactory.createUserApi().getUserId())) {
            toolItems.add(new GridItem(R.mipmap.icon_deer, "小鹿管家"));
        }
        if (!ApiFactory.createUserApi().isOrdinaryUser()) {
            toolItems.add(new GridItem(R.mipmap.icon_check, "授权查询"));
            toolItems.add(new GridItem(R.mipmap.icon_train, "我的培训"));
            toolItems.add(new GridItem(R.mipmap.icon_my_paper, "我的证书"));
            int level = Integer.parseInt(ApiFactory.createUserApi().getLevel());
            if(level <= 3 || level == 7){
                toolItems.add(new GridItem(R.mipmap.ico_my_shop, "我的店铺"));
            }
        }

        toolsAdapter.notifyDataSetChanged();
        updateToolsUnread();
    }

    /**
     * Order matters here. The user fields are reset first, with the id set to "0" as the
     * logged-out marker, and only then does RefreshEvent go out, so subscribers that reload see
     * the cleared state. Clearing the account store drops "hx_account", which makes later
     * loginChat calls do nothing. The push alias is cleared with sequence 1, and the tags are
     * replaced by an empty set with sequence 1002. Web storage is wiped, and the chat logout
     * result is ignored.
     */
    private void logout() {
        showToast("退出成功", 1.0);
        ApiFactory.createUserApi().setWechatNo(null);
        ApiFactory.createUserApi().setPic(null);
        ApiFactory.createUserApi().setSession(null);
        ApiFactory.createUserApi().setUserId("0");
        ApiFactory.createUserApi().setTicket("");
        ApiFactory.createUserApi().setErpFlag("");
        ApiFactory.createUserApi().setLoginState("2");
        ApiFactory.createUserApi().setShareCode("");
        EventBus.getDefault().post(new garsaro.family.family.common.Models.RefreshEvent());

        AccountStore store = AccountStore.getInstance(getContext());
        store.remove("hx_account");
        store.clear();
        JPushInterface.setAlias(getContext(), 1, "");
        HashSet<String> sets = new HashSet<>();
        JPushInterface.setTags(getContext(), 1002, sets);

        WebStorage.getInstance().deleteAllData();
        ChatClient.getInstance().logout(true, new Callback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {

            }


            @Override
            public void onProgress(int progress, String status) {

            }
        });
        // CLEAR_TASK takes effect only together with NEW_TASK. Here it removes the existing task,
        // so back cannot return to the logged-in screens.
        startActivity(new Intent(BaseApp.getInstance(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        exit();
    }

    @Override
    public void showError() {
        // Closes the dialog that the 生意宝 click opened before calling presenter.login.
        loadingDialog.dismiss();
    }

    @Override
    public void showLogin(LoginErpBean bean) {
        loadingDialog.dismiss();
        ApiFactory.createUserApi().setTicket(bean.getTicket());
        Bundle bundle = new Bundle();
        bundle.putString("param_url", bean.getUrl() + "&url=" + ApiFactory.createUserApi().getErpRedirectUrl());
        bundle.putString("link", bean.getUrl() + "&url=" + ApiFactory.createUserApi().getErpRedirectUrl());
        bundle.putBoolean("FromWelfare", true);
        openActivity(BrowserActivity.class, bundle);

    }

    @Override
    public void showUserOtherInfo(UserOtherInfoBean userOtherInfoBean) {

    }

    @Override
    public void showUserInfo(final ErpUsertInfoEntity data) {
        //保存用户自己的Pic
        ApiFactory.createUserApi().setPic(data.getPic());
        //保存用户生日
        ApiFactory.createUserApi().setBirthday(data.getBirthday());
        //保存用户微信号
        ApiFactory.createUserApi().setWechatNo(data.getWeixin_no());
        ApiFactory.createUserApi().setStar(data.getStar());
        ApiFactory.createUserApi().setProtocolAgreed(data.getProtocol_status() == 1);
        ApiFactory.createUserApi().setRuleAgreed(data.getRule_status() == 1);
        ApiFactory.createUserApi().setGuest(data.isGuest_status());
        ApiFactory.createUserApi().setVerified(data.isVerified_status());
        ApiFactory.createUserApi().setBoardName(data.getBoard_name());
        ApiFactory.createUserApi().setSubcompany(data.getSubcompany());
        tv_invited_code.setText("邀请码：" + data.getAccount_no());
        if (data.isVerified_status()) {
            tv_verify.setText("已实名");
            tv_verify.setVisibility(View.VISIBLE);
        } else {
            tv_verify.setVisibility(View.GONE);
        }
        throttleClicks(tv_copy).subscribe(aVoid ->
        {
            // The "clipboard" string is the platform's clipboard service name.
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService("clipboard");
            cmb.setText(data.getAccount_no());
            showToast("已复制到剪贴板");
        });
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.information_avatar);
        Glide.with(activity).load(ApiFactory.createUserApi().getAvatar()).apply(options).into(iv_avatar);
        tv_nickname.setText(ApiFactory.createUserApi().getNickname());
        new Thread(() -> EMClient.getInstance().updateCurrentUserNick(ApiFactory.createUserApi().getNickname())).start();

        refreshUserInfo();

    }

    @Override
    public void showJuniorIds(List<String> juniorId) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_3;
    }

    @Override
    protected void initViews(View rootView) {
        EventBus.getDefault().register(this);
        subscription = presenter.loadUserInfo(ApiFactory.createUserApi().getUserId());
        throttleClicks(my_course)
                .subscribe(aVoid -> {
                    Class<?> target = MyFavoriteCourseActivity.class;
                    if ("0".equals(ApiFactory.createUserApi().getUserId())) {
                        target = LoginActivity.class;
                    }
                    openActivity(target);
                });
        throttleClicks(my_material)
                .subscribe(aVoid -> {
                    Class<?> target = MyMaterialActivity.class;
                    if ("0".equals(ApiFactory.createUserApi().getUserId())) {
                        target = LoginActivity.class;
                    }
                    openActivity(target);
                });
        throttleClicks(ll_my_coupon)
                .subscribe(aVoid -> {
                    Class<?> target = MyCouponActivity.class;
                    openActivity(target);
                });
        throttleClicks(personal_view)
                .subscribe(aVoid ->
                {
                    Class<?> target = PersonInfoActivity.class;
                    if ("0".equals(ApiFactory.createUserApi().getUserId())) {
                        target = LoginActivity.class;
                    }
                    openActivity(target);
                });
        throttleClicks(view_student_card)
                .subscribe(aVoid -> {
                    Class<?> target = StudentCardActivity.class;
                    if ("0".equals(ApiFactory.createUserApi().getUserId())) {
                        target = LoginActivity.class;
                    }
                    openActivity(target);
                });


        if (ApiFactory.createUserApi().hasUnreadMail()) {
            unread.setVisibility(View.VISIBLE);
        } else {
            unread.setVisibility(View.GONE);
        }
        // Opening the inbox hides the badge and clears the stored flag, so onHiddenChanged does
        // not show the badge again.
        throttleClicks(iv_chat)
                .subscribe(aVoid -> {
                    openActivity(InMailActivity.class);
                    unread.setVisibility(View.GONE);
                    ApiFactory.createUserApi().setUnreadMail(false);
                });
        throttleClicks(ll_my_welfare).subscribe(aVoid ->
                openActivity(MyWelfareActivity.class));

        throttleClicks(view_address).subscribe(aVoid ->
        {
            Intent intent = new Intent(getContext(), AddressListActivity.class);
            // The address list opens with mode 2.
            intent.putExtra("mode", 2);
            startActivity(intent);
        });
        throttleClicks(view_password).subscribe(aVoid ->
        {
            Bundle bundle = new Bundle();
            bundle.putString("fromActivity", "SysSetActivity");
            openActivity(ForgetPswActivity.class, bundle);
        });
        // Logout runs only after the user confirms in the dialog; 取消 just closes it.
        throttleClicks(view_logout).subscribe(aVoid -> {
            new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(getContext()).setMessage("确认要退出登录吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "确定", 0, (dialog, index) -> {
                        dialog.dismiss();
                        logout();
                    })
                    .show();
        });
        throttleClicks(view_about).subscribe(aVoid -> {
            openActivity(AboutActivity.class);
        });
        supportItems.add(new GridItem(R.mipmap.icon_faq, "常见问题"));
        supportItems.add(new GridItem(R.mipmap.icon_self_service, "自助服务"));
        supportItems.add(new GridItem(R.mipmap.icon_ol_customer, "在线客服"));
        rc_supports.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));//创建布局管理
        supportAdapter = new GridItemAdapter(supportItems);
        rc_supports.setAdapter(supportAdapter);
        supportAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = supportItems.get(position).getName();
            Class<?> target;
            switch (name) {
                case "自助服务":
                    target = ServiceCenterActivity.class;
                    openActivity(target);
                    break;
                case "在线客服":
                    // When the chat client has logged in before, the chat opens directly.
                    // Otherwise loginChat(true) logs in first and opens the chat on success.
                    Log.e("isLoggedInBefore", ChatClient.getInstance().isLoggedInBefore() + "");
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        openCustomChat();
                    } else {
                        loginChat(true);
                    }
                    break;
                case "常见问题":
                    target = FAQListActivity.class;
                    openActivity(target);
                    break;
            }
        });

        rc_tools.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));//创建布局管理
        toolsAdapter = new GridItemAdapter(toolItems);
        rc_tools.setAdapter(toolsAdapter);
        // Cases that finish their work return early. Cases that end in break fall through to the
        // toast at the bottom with the message they set.
        toolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = toolItems.get(position).getName();
            String message = null;
            Class<?> target;
            switch (name) {
                // Needs ERP flag "1" and a non-empty token. The presenter then logs into the ERP
                // with the stored credentials and answers through showLogin or showError, so the
                // loading dialog stays up until then. A missing token or a non-ERP user gets a
                // message toast instead.
                case "生意宝":
                    if ("0".equals(ApiFactory.createUserApi().getUserId())) {
                        openActivity(LoginActivity.class);
                        return;
                    } else {
                        if (TextUtils.equals(ApiFactory.createUserApi().getErpFlag(), "1")) {
                            if (!"0".equals(ApiFactory.createUserApi().getUserId())) {
                                if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                                    loadingDialog.show();
                                    subscription = presenter.login(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getErpAccount(), ApiFactory.createUserApi().getErpPassword());
                                    return;
                                }
                            }
                            message = "登录失效，请重新登录";
                            loadingDialog.dismiss();
                        } else {
                            message = "抱歉，您不是Erp用户";
                        }
                    }
                    break;
                case "授权查询":
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url", "http://cert.vendor.example");
                    bundle.putString("url", "http://cert.vendor.example");
                    bundle.putString("title", "授权查询");
                    bundle.putBoolean("auth", true);
                    openActivity(BrowserActivity.class, bundle);
                    return;
                case "学习情况":
                    target = LearningSituationActivity.class;
                    openActivity(target);
                    return;
                case "爱中医":
                    // When the package is not installed, the launch intent is null and starting it
                    // throws. The catch turns that into the install hint toast.
                    try {
                        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.ybf.tta.ash"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "请检查是否安装爱中医";
                    }
                    break;
                case "101轻体":
                    try {
                        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.ybf.ozo"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "请检查是否安装101轻体日记";
                    }
                    break;
                case "小鹿管家":
                    // Clears this tool's badge before opening the conversation list, so it looks
                    // read at once.
                    toolItems.get(position).setUnread(false);
                    toolsAdapter.notifyItemChanged(position);
                    startActivity(new Intent(getContext(), ConversionActivity.class));
                    return;
                case "我的培训":
                    target = TrainOrderListActivity.class;
                    openActivity(target);
                    return;
                case "我的证书":
                    target = DiplomaListActivity.class;
                    openActivity(target);
                    return;
                case "共享门店":
                    target = ShareShopActivity.class;
                    openActivity(target);
                    return;
                case "我的店铺":
                    target = MyShopActivity.class;
                    openActivity(target);
                    return;
                default:
                    return;
            }
            showToast(message, 1.0);
        });
        refreshUserInfo();
        updateToolsUnread();
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * Collects the conversations that hold at least one message and pairs each with its last
     * message time. It then returns just the conversations. The map is read while holding its lock
     * so the scan does not overlap other code that holds the same lock.
     */
    protected List<EMConversation> getConversationList() {
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            subscription = presenter.loadUserInfo(ApiFactory.createUserApi().getUserId());
            if (ApiFactory.createUserApi().hasUnreadMail()) {
                unread.setVisibility(View.VISIBLE);
            } else {
                unread.setVisibility(View.GONE);
            }
            if (ChatClient.getInstance().isLoggedInBefore()) {
                updateSupportUnread();
            } else {
                loginChat(false);
            }
        }
    }

    /**
     * A push notification only turns on the inbox badge. It runs on the main thread because it
     * touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(NotificationMessage notificationMessage) {
        unread.setVisibility(View.VISIBLE);
    }

    /**
     * A chat message can change both badges, so both are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EMMessage emMessage) {
        updateToolsUnread();
        updateSupportUnread();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        buildToolItems();
        if (ChatClient.getInstance().isLoggedInBefore()) {
            updateSupportUnread();
        }
    }
}
