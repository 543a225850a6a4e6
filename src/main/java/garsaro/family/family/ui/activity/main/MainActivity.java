/*
 * Hosts the app's five-tab home screen and its background wiring: chat messages and their
 * notifications, push tags, update installs, hot patches, deep links and verification or agreement
 * dialogs. onCreate handles launch extras, registers push tags and the chat listener, then
 * requests alerts; initData builds the fragments and tab click handlers and asks for an update
 * check. Results come back through the MainView show* methods. The alert list leads to a user-info
 * request, and the stored profile then drives showAlerts() and checkAuth(). The fragments array,
 * currentTab and the three ProtocolDialog fields are shared by tab switching, push handling and
 * dialog logic.
 */
package garsaro.family.family.ui.activity.main;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.util.EMLog;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.taobao.sophix.SophixManager;

import garsaro.family.R;
import garsaro.family.easeui.ChatActivity;
import garsaro.family.easeui.CustomChatActivity;
import garsaro.family.easeui.VisitorInfoBuilder;
import garsaro.family.easeui.db.EaseUserUpdater;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Alert;
import garsaro.family.family.bean.CustomAccount;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.bean.PushExtra;
import garsaro.family.family.bean.VersionUpdate;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.splash.SplashActivity;
import garsaro.family.family.ui.fragment.college2.CollegeFragment;
import garsaro.family.family.ui.fragment.material.MaterialFragment;
import garsaro.family.family.ui.fragment.mine2.MineFragment;
import garsaro.family.family.ui.fragment.news.NewsFragment;
import garsaro.family.family.ui.fragment.welfare.WelfareCenterFragment;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.AccountStore;
import garsaro.family.util.AlertChecker;
import garsaro.family.util.PermissionHelper;
import garsaro.family.util.PushClickHandler;
import garsaro.family.widget.DemoPopup;
import garsaro.family.widget.MorePopupWindow;
import garsaro.family.widget.ProtocolDialog;
import garsaro.family.widget.UpdateDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MainActivity extends BaseActivity implements MainContract.MainView {

    /**
     * Tab views are numbered by layout position, which is not the fragment index: ll_tab1 is index
     * 0, ll_tab4 is index 1, ll_tab2 is index 2, ll_tab3 is index 3 and ll_tab5 is index 4.
     */
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;
    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;
    @BindView(R.id.iv_tab4)
    ImageView iv_tab4;
    @BindView(R.id.iv_tab5)
    ImageView iv_tab5;

    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.ll_tab3)
    LinearLayout ll_tab3;
    @BindView(R.id.ll_tab4)
    LinearLayout ll_tab4;
    @BindView(R.id.ll_tab5)
    LinearLayout ll_tab5;

    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.tv_tab5)
    TextView tv_tab5;
    /**
     * Anchor for the tab-2 popup and the view whose height the global layout listener in onCreate
     * compares with the root to detect the keyboard.
     */
    @BindView(R.id.view_container)
    LinearLayout view_container;
    /**
     * Never constructed here; initViews fills it through getComponent().inject(this) before
     * attaching this activity as its view.
     */
    MainPresenter presenter;

    private NewsFragment newsFragment;//文章
    private MaterialFragment materialFragment;//素材
    private CollegeFragment collegeFragment;//学院
    private MineFragment mineFragment;//我的
    private WelfareCenterFragment welfareFragment;//福利
    /**
     * Indexed by tab number in selectTab: news, college, material, welfare, mine. The order
     * differs from the add order in initFragments, so anything that indexes this array must follow
     * the array, not the transaction.
     */
    private Fragment[] fragments;
    //default set 0
    private int currentTab;
    private AccountStore cacheStore;
    /**
     * Link from the launch bundle key "ad_link"; when it is non-empty, onCreate opens it in
     * BrowserActivity over this screen.
     */
    private String adLink;

    /**
     * Created on the first repeated tap of tab 2 and reused afterwards, so it is set up with
     * materialFragment only once.
     */
    private MorePopupWindow popup;
    private EMMessageListener messageListener;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Path of the downloaded APK, kept so onActivityResult can retry the install after the user
     * returns from the unknown-sources settings.
     */
    private String pendingApkPath;
    /**
     * True between onPause and onResume; onTrainPush drops its pushes while it is set.
     */
    private boolean paused = false;

    /**
     * Each dialog is kept so checkAuth can dismiss it once its condition is met, and can skip
     * creating a second copy while one is still showing.
     */
    private ProtocolDialog verifyDialog;
    private ProtocolDialog protocolDialog;
    private ProtocolDialog ruleDialog;

    /**
     * Alerts sorted by their location code in showAlerts(List): 4 goes to top, 5 to center and 10
     * to bottom. Only the top list is shown here; the other two are handed out through the
     * getters.
     */
    private List<Alert> topAlerts = new ArrayList<>();
    private List<Alert> centerAlerts = new ArrayList<>();
    private List<Alert> bottomAlerts = new ArrayList<>();

    /**
     * Static and rewritten on every global layout pass in onCreate; showPopup passes it to
     * MorePopupWindow.
     */
    public static boolean keyboardVisible = false;

    /**
     * Resets every tab to inactive, swaps fragments only when the index changes, then highlights
     * the chosen tab. Example: going from 0 to 3 hides newsFragment, shows welfareFragment and
     * colours iv_tab3 and tv_tab3. Calling it with the current index only refreshes the highlight.
     * All fragments are added in initFragments, so the add branch matters only for one that is not
     * yet attached.
     */
    private void selectTab(int index) {
        resetTabColors();
        Log.e("MainActivity", "setSelect " + index);
        if (currentTab != index) {
            //隐藏页面使用replace会调用onDestroy
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[currentTab]);
            if (!fragments[index].isAdded()) {
                Log.e("MainActivity", "setSelect-=- " + index);
                transaction.add(R.id.fl_content, fragments[index]);
            }
            // Hiding and showing keeps each fragment alive with its state, unlike replace.
            transaction.show(fragments[index]).commit();
        }
        currentTab = index;
        switch (index) {
            case 0:
                iv_tab1.setImageResource(R.mipmap.tab_icon_home_active);
                tv_tab1.setTextColor(ContextCompat.getColor(this, R.color.text_black_main));
                break;
            case 1:
                // Index 1 is the college fragment, and its tab is the fourth in the layout, so the
                // tab4 views are highlighted.
                iv_tab4.setImageResource(R.mipmap.tab_icon_lesson_active);
                tv_tab4.setTextColor(ContextCompat.getColor(this, R.color.text_black_main));
                break;
            case 2:
                // The material tab has no active icon; it shows a "more" icon and hides its label.
                // resetTabColors makes the label visible again.
                iv_tab2.setImageResource(R.mipmap.ic_tab_more);
                tv_tab2.setVisibility(View.GONE);
                break;
            case 3:
                iv_tab3.setImageResource(R.mipmap.tab_icon_welfare_active);
                tv_tab3.setTextColor(ContextCompat.getColor(this, R.color.text_black_main));
                break;
            case 4:
                iv_tab5.setImageResource(R.mipmap.tab_icon_mine_active);
                tv_tab5.setTextColor(ContextCompat.getColor(this, R.color.text_black_main));
                break;
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the APK at path. On API 24 and above it passes a content
     * URI from FileProvider with a read grant, and on older versions a file URI. The install
     * screen opens only when the API 26 install permission check passes.
     */
    private void installApk(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) { //版本在7.0以上是不能直接通过uri访问的
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
            uri = FileProvider.getUriForFile(this, "garsaro.family" + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // On API 26 and above, if install permission is missing, the user goes to the
        // unknown-sources settings with request code 1000. onActivityResult then calls installApk
        // again with pendingApkPath once the permission has been granted.
        if (Build.VERSION.SDK_INT >= 26) { //兼容8.0
            boolean havePermission = getPackageManager().canRequestPackageInstalls();
            if (!havePermission) {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intentToSettings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intentToSettings, 1000);
                return;
            }
        }
        startActivity(intent);
    }

    /**
     * Registers the notification look under builder id 1: launcher icon, auto-cancel on tap and
     * the default sound. initPushTags calls it before it sets the alias and tags.
     */
    private void initPush() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;//设置状态栏图标
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_SOUND;
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * Creates the five fragments, adds all of them in one transaction and shows only news, so
     * selectTab can switch by hide and show. It then logs into chat with the cached Hyphenate
     * account, or asks the presenter to register one, and requests the customer-service account.
     */
    private void initFragments() {
        newsFragment = NewsFragment.newInstance();
        materialFragment = MaterialFragment.newInstance();
        collegeFragment = CollegeFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        welfareFragment = WelfareCenterFragment.newInstance();
        fragments = new Fragment[]{newsFragment, collegeFragment, materialFragment, welfareFragment, mineFragment};
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, newsFragment)
                .add(R.id.fl_content, materialFragment)
                .add(R.id.fl_content, collegeFragment)
                .add(R.id.fl_content, welfareFragment)
                .add(R.id.fl_content, mineFragment)
                .hide(collegeFragment)
                .hide(mineFragment)
                .hide(newsFragment)
                .hide(materialFragment)
                .hide(welfareFragment)
                .show(newsFragment).commit();

        cacheStore = AccountStore.get(this);

        // The account cached under "hx_account" by showHXAccount. If none is cached, registerHX is
        // asked for one, and showHXAccount stores it and logs in.
        HXAccount account = (HXAccount) cacheStore.getAsObject("hx_account");
        if (account != null) {
            ChatClient.getInstance().login(account.getUsername(), account.getPassword(), new Callback() {
                @Override
                public void onSuccess() {
                    Log.e("MainActivity", "demo login success!");
                    ChatClient.getInstance().setPushNickname(ApiFactory.createUserApi().getUserName());
                }

                @Override
                public void onError(int code, String error) {
                    Log.e("MainActivity", "login fail,code:" + code + ",error:" + error);
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } else {
            subscription = presenter.registerHX(ApiFactory.createUserApi().getUserId(),
                    ApiFactory.createUserApi().getUserName());
        }

        subscription = presenter.loadCustomAccount();
    }

    /**
     * Puts every tab back to its inactive grey text and icon and makes the tab-2 label visible
     * again, since selectTab hides that label for index 2.
     */
    private void resetTabColors() {
        tv_tab1.setTextColor(ContextCompat.getColor(this, R.color.main_gray));
        tv_tab2.setTextColor(ContextCompat.getColor(this, R.color.main_gray));
        tv_tab3.setTextColor(ContextCompat.getColor(this, R.color.main_gray));
        tv_tab4.setTextColor(ContextCompat.getColor(this, R.color.main_gray));
        tv_tab5.setTextColor(ContextCompat.getColor(this, R.color.main_gray));

        iv_tab1.setImageResource(R.mipmap.tab_icon_home_inactive);
        iv_tab2.setImageResource(R.mipmap.tab_icon_material_inactive);
        iv_tab3.setImageResource(R.mipmap.tab_icon_welfare_inactive);
        iv_tab4.setImageResource(R.mipmap.tab_icon_lesson_inactive);
        iv_tab5.setImageResource(R.mipmap.tab_icon_mine_inactive);

        tv_tab2.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the popup once, bound to materialFragment, then shows it over view_container using
     * the keyboard state measured in onCreate.
     */
    private void showPopup() {
        if (popup == null) {
            popup = new MorePopupWindow(this);
            popup.setup(materialFragment);
        }
        popup.showPopup(view_container, keyboardVisible);
    }

    /**
     * Sets EaseUserUtils as the avatar and nickname source, adds a chat message listener, which
     * onDestroy removes, and installs the notifier callbacks that choose the text and target of
     * chat notifications.
     */
    private void initChat() {
        final EaseUI easeUI = EaseUI.getInstance();
        easeUI.setUserProfileProvider(EaseUserUtils::getUserInfo);
        messageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Only the first message of a batch goes out on EventBus; the loop below still
                // handles every message.
                if (messages.size() > 0) {
                    EventBus.getDefault().post(messages.get(0));
                }
                for (EMMessage message : messages) {
                    EMLog.d("MainActivity", "onMessageReceived id : " + message.getMsgId());
                    // in background, do not refresh UI, notify it in notification bar
                    if (!easeUI.hasForegroundActivies()) {
                        easeUI.getNotifier().notify(message);
                    }
                    // Each sender is saved as a contact with the nickname and avatar sent as
                    // message attributes. A missing attribute becomes an empty string instead of
                    // throwing.
                    String userName = message.getStringAttribute("userName", "");
                    String userAvatar = message.getStringAttribute("userAvatar", "");
                    String userId = message.getFrom();
                    EaseUser user = new EaseUser(userId);
                    user.setAvatar(userAvatar);
                    user.setNickname(userName);
                    EaseUserUpdater userUpdater = new EaseUserUpdater(MainActivity.this);
                    List<EaseUser> addList = new ArrayList<>();
                    addList.add(user);
                    userUpdater.updateContacts(addList);
                    EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                // Command messages are only logged; their action string drives no behaviour here.
                for (EMMessage message : messages) {
                    EMLog.d("MainActivity", "receive command message");
                    //get message body
                    EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                    final String action = cmdMsgBody.action();//获取自定义action
                    EMLog.d("MainActivity", String.format("Command：action:%s,message:%s", action, message.toString()));
                }
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                // For each recalled message, clears the group's at-me mark if the recalled message
                // mentioned this user. It then saves a local read text message in the same
                // conversation with the original timestamp and a "message_recall" attribute, so
                // the recall notice sits where the message was.
                for (EMMessage msg : messages) {
                    if (msg.getChatType() == EMMessage.ChatType.GroupChat && EaseAtMessageHelper.get().isAtMeMsg(msg)) {
                        EaseAtMessageHelper.get().removeAtMeGroup(msg.getTo());
                    }
                    EMMessage msgNotification = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                    EMTextMessageBody txtBody = new EMTextMessageBody(String.format(getString(R.string.msg_recall_by_user), msg.getFrom()));
                    msgNotification.addBody(txtBody);
                    msgNotification.setFrom(msg.getFrom());
                    msgNotification.setTo(msg.getTo());
                    msgNotification.setUnread(false);
                    msgNotification.setMsgTime(msg.getMsgTime());
                    msgNotification.setLocalTime(msg.getMsgTime());
                    msgNotification.setChatType(msg.getChatType());
                    msgNotification.setAttribute("message_recall", true);
                    msgNotification.setStatus(EMMessage.Status.SUCCESS);
                    EMClient.getInstance().chatManager().saveMessage(msgNotification);
                }
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                EMLog.d("MainActivity", "change:");
                EMLog.d("MainActivity", "change:" + change);
            }
        };

        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        easeUI.getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {
            @Override
            public String getTitle(EMMessage message) {
                return null;
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                return 0;
            }

            // Uses the message digest as the status-bar text. For text messages it masks each
            // bracketed 2- or 3-character token, the form emoji codes take, e.g. "hi [ok]" becomes
            // "hi [表情]".
            @Override
            public String getDisplayedText(EMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                String ticker = EaseCommonUtils.getMessageDigest(message, MainActivity.this);
                if (message.getType() == EMMessage.Type.TXT) {
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }
                Log.e("getDisplayedText", ticker);
                return ticker;
            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                return null; // return null to use default value
            }

            // Notification taps from the "kefu_test_001" service number open CustomChatActivity
            // through the helpdesk IntentBuilder. All others open ChatActivity: chatType 1 with
            // the sender for one-to-one chats, 2 for group chats and 3 for any other type, with
            // the recipient id in the last two cases.
            @Override
            public Intent getLaunchIntent(EMMessage message) {
                if (message.getFrom().equals("kefu_test_001")) {

                    IntentBuilder intent = new IntentBuilder(MainActivity.this)
                            .setTargetClass(CustomChatActivity.class)
                            .setVisitorInfo(VisitorInfoBuilder.buildVisitorInfo())
                            .setServiceIMNumber("kefu_test_001")
                            .setTitleName("fromPush")
                            .setShowUserNick(true);
                    return intent.build();

                }

                Intent intent = new Intent(MainActivity.this, ChatActivity.class);
                EMMessage.ChatType chatType = message.getChatType();
                if (chatType == EMMessage.ChatType.Chat) { // 单聊信息
                    intent.putExtra("userId", message.getFrom());
                    intent.putExtra("chatType", 1);
                    // The nickname comes from the "userName" attribute; getStringAttribute without
                    // a default throws when it is absent, and then the extra is simply not set.
                    try {
                        intent.putExtra("nickname", message.getStringAttribute("userName"));
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                } else { // 群聊信息
                    intent.putExtra("userId", message.getTo());
                    intent.putExtra("chatType", chatType == EMMessage.ChatType.GroupChat ? 2 : 3);
                }
                return intent;
            }
        });
    }

    /**
     * Decides which blocking dialog to show from the cached star level and flags. Non-guests at
     * star 3 or below, or star 7, must be verified first, and nothing else shows until they are.
     * Stars 1 and 7 then follow the protocol-and-rule path; every other star needs only the
     * protocol. Example: star 4, protocol not agreed, shows protocolDialog with protocol_tip_1.
     */
    private void checkAuth() {
        Log.i("checkAuth", ApiFactory.createUserApi().isProtocolAgreed() + "----" + ApiFactory.createUserApi().isRuleAgreed());
        updateTabVisibility();
        // The star level is cached as a string and parsed here, so it must hold an integer.
        int star = Integer.parseInt(ApiFactory.createUserApi().getStar());
        if ((star <= 3 || star == 7) && !ApiFactory.createUserApi().isGuest()) {
            //没认证
            if (!ApiFactory.createUserApi().isVerified()) {
                // A verify dialog already on screen is left alone, so repeated calls from push
                // events or user-info reloads do not stack copies.
                if (verifyDialog != null && verifyDialog.isShowing()) {
                    return;
                }
                verifyDialog = new ProtocolDialog(this,
                        "为了保障经销商权益与福利，以及近期相关法律规定，需要您进行实名认证。", 0).setup();
                verifyDialog.show();
                return;
            }

            // Once verified, any verify dialog still open from an earlier check is closed before
            // the agreement checks.
            if (verifyDialog != null && verifyDialog.isShowing()) {
                verifyDialog.dismiss();
            }
        }
        // Stars 1 and 7 need the protocol (protocolDialog, type 1) and then the rule (ruleDialog, type 10).
        // The rule dialog appears only after the protocol is agreed. Example: star 7, verified,
        // protocol agreed, rule not agreed shows ruleDialog.
        if (star == 1 || star == 7) {
            //协议
            if (ApiFactory.createUserApi().isProtocolAgreed()) {
                if (protocolDialog != null && protocolDialog.isShowing()) {
                    protocolDialog.dismiss();
                }
                if (ApiFactory.createUserApi().isRuleAgreed()) {
                    if (ruleDialog != null && ruleDialog.isShowing()) {
                        ruleDialog.dismiss();
                    }
                    return;
                }

                if (ruleDialog != null && ruleDialog.isShowing()) {
                    return;
                }
                ruleDialog = new ProtocolDialog(this, getString(R.string.protocol_tip_2), 10).setup();
                ruleDialog.show();
            } else {
                if (protocolDialog != null && protocolDialog.isShowing()) {
                    return;
                }
                protocolDialog = new ProtocolDialog(this, getString(R.string.protocol_tip_2), 1).setup();
                protocolDialog.show();
            }
            return;
        }

        //协议
        if (ApiFactory.createUserApi().isProtocolAgreed()) {
            if (protocolDialog != null && protocolDialog.isShowing()) {
                protocolDialog.dismiss();
            }
            return;
        }
        if (protocolDialog != null && protocolDialog.isShowing()) {
            return;
        }
        protocolDialog = new ProtocolDialog(this, getString(R.string.protocol_tip_1), 1).setup();
        protocolDialog.show();
    }

    /**
     * Guests lose the college (tab4) and material (tab2) tabs. For others both are restored; then,
     * if the app's CHANNEL_TYPE meta-data is "tencent_myapp" and the stored phone equals the fixed
     * number, college and welfare (tab3) are hidden.
     */
    private void updateTabVisibility() {
        if (ApiFactory.createUserApi().isGuest()) {
            ll_tab4.setVisibility(View.GONE);
            ll_tab2.setVisibility(View.GONE);
        } else {
            ll_tab4.setVisibility(View.VISIBLE);
            ll_tab2.setVisibility(View.VISIBLE);

            PackageManager packageManager = null;
            try {
                packageManager = getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo("garsaro.family", PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        String value = applicationInfo.metaData.getString("CHANNEL_TYPE");
                        if (ApiFactory.createUserApi().getPhone().equals("13000000000") && "tencent_myapp".equals(value)) {
                            ll_tab4.setVisibility(View.GONE);
                            ll_tab3.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the presenter for the first page of alerts, up to 100 entries; the list arrives in
     * showAlerts(List).
     */
    private void loadAlerts() {
        PageSizeEntity entity = new PageSizeEntity(1, 100);
        presenter.loadAlerts(entity);
    }

    /**
     * Shows at most one top alert per call: the first one AlertChecker allows. It records the
     * current time in the "alert" preferences under "alertId#userId", e.g. alert 12 for user 345
     * gives key "12#345".
     */
    private void showAlerts() {
        for (Alert alert : topAlerts) {
            if (AlertChecker.shouldShowAlert(this, alert)) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new DemoPopup(this, alert))
                        .show();
                SharedPreferences preferences = getSharedPreferences("alert", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong(alert.getId() + "#" + ApiFactory.createUserApi().getUserId(), System.currentTimeMillis()).commit();
                break;
            }
        }
    }

    /**
     * Sets the notification style, the push alias to the user's phone (sequence 1001) and one tag
     * for the star level (sequence 1002). A level with no case, such as "6", sends an empty tag
     * set.
     */
    private void initPushTags() {
        initPush();
        JPushInterface.setAlias(this, 1001, ApiFactory.createUserApi().getPhone());
        Set<String> set = new HashSet<>();
        String level = ApiFactory.createUserApi().getStar();
        switch (level) {
            case "1":
                set.add("user_star_one");
                break;
            case "2":
                set.add("user_star_two");
                break;
            case "3":
                set.add("user_star_three");
                break;
            case "4":
                set.add("user_star_four");
                break;
            case "5":
                set.add("user_star_five");
                break;
            case "7":
                set.add("user_star_seven");
                break;
        }
        JPushInterface.setTags(this, 1002, set);
    }

    @Override
    public void showCustomAccount(CustomAccount account) {
        // The numeric member id is stored as a string, e.g. 88 becomes "88".
        ApiFactory.createUserApi().setCustomMemberId(account.getMemberId() + "");
        ApiFactory.createUserApi().setCustomUserName(account.getUsername());
    }

    /**
     * Caches the newly registered chat account under "hx_account", so initFragments can log in
     * directly next time, then logs in with it.
     */
    @Override
    public void showHXAccount(HXAccount account) {
        AccountStore cacheStore = AccountStore.get(MainActivity.this);
        cacheStore.put("hx_account", account);
        //login the chat
        ChatClient.getInstance().login(account.getUsername(), account.getPassword(), new Callback() {
            @Override
            public void onSuccess() {
                Log.e("ChatClient", "demo login success!");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("ChatClient", "login fail,code:" + code + ",error:" + error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public void showVersionUpdate(VersionUpdate result) {
        Log.e("appUpdateSuccess", result.toString());
        // Versions whose code is 1392 or lower are ignored. For example, code 1393 shows the
        // dialog and 1392 does not.
        if (result.getVersionCode() <= 1392) return;
        // The download callback keeps the APK path so the install can be retried after the
        // permission round trip in installApk.
        new UpdateDialog(this, path -> {
            pendingApkPath = path;
            installApk(path);
        }).buildWithUpdate(result).show();
    }

    /**
     * Stores the fetched profile in the user cache, with a status value of 1 meaning agreed and
     * anything else not agreed. It then shows a top alert and runs checkAuth, both of which read
     * the values just written.
     */
    @Override
    public void showErpUserInfo(ErpUsertInfoEntity entity) {
        ApiFactory.createUserApi().setAvatar(entity.getPic());
        ApiFactory.createUserApi().setBirthday(entity.getBirthday());
        ApiFactory.createUserApi().setWeixinNo(entity.getWeixin_no());
        ApiFactory.createUserApi().setStar(entity.getStar());
        ApiFactory.createUserApi().setRuleAgreed(entity.getRule_status() == 1);
        ApiFactory.createUserApi().setProtocolAgreed(entity.getProtocol_status() == 1);
        ApiFactory.createUserApi().setGuest(entity.isGuest_status());
        ApiFactory.createUserApi().setVerified(entity.isVerified_status());
        showAlerts();
        checkAuth();
    }

    /**
     * Requests the user profile, whose arrival shows the top alert and runs the auth checks, then
     * files each alert by location code. Codes other than 4, 5 and 10 are dropped.
     */
    @Override
    public void showAlerts(List<Alert> result) {
        subscription = presenter.loadUserInfo(ApiFactory.createUserApi().getUserId());

        for (Alert alert : result) {
            switch (alert.getLocation()) {
                case 4:
                    topAlerts.add(alert);
                    break;
                case 5:
                    centerAlerts.add(alert);
                    break;
                case 10:
                    bottomAlerts.add(alert);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Sets FLAG_DIM_BEHIND on the window before the layout id is returned.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // The runtime permission request (request code 1) waits 1200 ms instead of running during
        // setup.
        new Handler().postDelayed(() -> {
            // 需要动态申请的权限
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
            permissionList.add(Manifest.permission.VIBRATE);
            permissionList.add(Manifest.permission.INTERNET);
            permissionList.add(Manifest.permission.RECORD_AUDIO);
            permissionList.add(Manifest.permission.CAMERA);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            PermissionHelper.requestPermissions(this, 1,
                    permissionList.toArray(new String[permissionList.size()]));
        }, 1200);

        initFragments();
        // currentTab starts at 0 and news is already shown, so this call only applies the tab-1
        // highlight.
        selectTab(0);

        throttleClicks(ll_tab1).subscribe(v ->
                selectTab(0)
        );

        // A tap on tab 2 while it is already selected opens the more popup as well; the first tap
        // only switches to it.
        throttleClicks(ll_tab2).subscribe(v -> {
            if (currentTab == 2) {
                showPopup();
            }
            selectTab(2);
        });

        throttleClicks(ll_tab3).subscribe(v ->
                selectTab(3)
        );

        throttleClicks(ll_tab4).subscribe(v -> {
            // A user id of "0" is sent to the login screen instead of the college tab.
            if ("0".equals(ApiFactory.createUserApi().getUserId())) {
                openActivity(LoginActivity.class);
            } else {
                selectTab(1);
            }
        });

        throttleClicks(ll_tab5).subscribe(v ->
                selectTab(4)
        );

        // Update check on start; a newer version reaches showVersionUpdate.
        subscription = presenter.checkAppUpdate(0);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * Exposes tab-2 icon and the center and bottom alert lists to other screen code; the lists are
     * returned directly, not copied.
     */
    public ImageView getTab2Icon() {
        return iv_tab2;
    }

    public List<Alert> getCenterAlerts() {
        return centerAlerts;
    }

    public List<Alert> getBottomAlerts() {
        return bottomAlerts;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Return from the unknown-sources settings opened by installApk: the install is
            // retried only if a path is pending and the permission is now granted or not needed
            // below API 26.
            case 1000:
                //安装应用的返回
                if (!TextUtils.isEmpty(pendingApkPath)
                        && (Build.VERSION.SDK_INT < 26 || getPackageManager().canRequestPackageInstalls())) {
                    installApk(pendingApkPath);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads launch extras, applies channel tab hiding, tags and queries Sophix patches, tracks the
     * keyboard, sets push tags, and handles a notification payload or a courseId deep link. It
     * then sets up chat and finally requests alerts.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity is not rebuilt in place: it reopens the splash screen and finishes,
        // so initFragments never runs on top of fragments the manager restored.
        if (savedInstanceState != null) {
            Log.e("MainActivity", "get fragments from saveInstanceState");
            openActivity(SplashActivity.class);
            finish();
            return;
        }

        if (getBundle() != null) {
            Bundle bundle = getBundle();
            adLink = bundle.getString("ad_link");
        }

        if (!TextUtils.isEmpty(adLink)) {
            Bundle bundle = new Bundle();
            bundle.putString("param_url", adLink);
            openActivity(BrowserActivity.class, bundle);
        }

        // Same channel and phone test as in updateTabVisibility, hiding tabs 4 and 3 at creation
        // time.
        PackageManager packageManager = null;
        try {
            packageManager = getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo("garsaro.family", PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    String value = applicationInfo.metaData.getString("CHANNEL_TYPE");
                    if (ApiFactory.createUserApi().getPhone().equals("13000000000") && "tencent_myapp".equals(value)) {
                        ll_tab4.setVisibility(View.GONE);
                        ll_tab3.setVisibility(View.GONE);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The Sophix patch query is tagged with the current user id.
        List<String> tags = new ArrayList<>();
        tags.add(ApiFactory.createUserApi().getUserId());
        Log.e("sophfix key", tags.get(0));
        SophixManager.getInstance().setTags(tags);
        SophixManager.getInstance().queryAndLoadNewPatch();
        final View view = findViewById(R.id.view_container);
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Root height minus container height. Example: root 1920 px and container 1100 px give
            // 820, above 100, so the keyboard counts as visible.
            int heightDiff = view.getRootView().getHeight() - view.getHeight();
            keyboardVisible = heightDiff > 100; // if more than 100 pixels, its probably a keyboard...
        });

        initPushTags();

        Bundle bundle = getIntent().getExtras();
        // A payload under "cn.jpush.android.MESSAGE" is parsed as PushExtra. Subtypes 9 and 10
        // open the college tab (index 1); any other subtype goes to PushClickHandler.
        if (bundle != null) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            if (!TextUtils.isEmpty(message)) {
                PushExtra extra = new Gson().fromJson(message, PushExtra.class);
                if (extra.getSubType() == 9 || extra.getSubType() == 10) {
                    // Runs after initFragments' transaction, else the college tab is added twice.
                    new Handler().post(() -> selectTab(1));
                } else {
                    new PushClickHandler(this, extra).handle();
                }
            }
        }

        initChat();
        Uri uri = getIntent().getData();
        if (uri != null) {
            // Only the first query parameter name counts, in URL order. For example,
            // "?courseId=42&x=1" opens course 42. A value that is not an integer is ignored.
            Set<String> params = uri.getQueryParameterNames();
            if (!params.isEmpty()) {
                List<String> paramList = new ArrayList<String>(params);
                String key = paramList.get(0);
                switch (key) {
                    case "courseId":
                        // The course id goes inside a nested bundle stored under the extra key
                        // "bundle", as the key "id".
                        Intent intent = new Intent(this, CourseDetailActivity.class);
                        int id;
                        try {
                            id = Integer.parseInt(uri.getQueryParameter(key));
                        } catch (NumberFormatException e) {
                            break;
                        }
                        Bundle extras = new Bundle();
                        extras.putInt("id", id);
                        intent.putExtra("bundle", extras);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        startActivity(intent);
                        break;
                }
            }
        }
        loadAlerts();
    }

    /**
     * Removes the chat listener that initChat added, after detaching the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Runs on the main thread for PushExtra events. Type 3 reloads the user profile, which runs
     * the alert and auth checks again. Type 4 clears the guest flag and refreshes tabs and dialogs
     * right away. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJPushMessage(PushExtra extra) {
        switch (extra.getType()) {
            case 3:
                subscription = presenter.loadUserInfo(ApiFactory.createUserApi().getUserId());
                break;
            case 4:
                ApiFactory.createUserApi().setGuest(false);
                updateTabVisibility();
                checkAuth();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit the app. Example: a press at 10000 ms shows the
        // toast; a press at 11500 ms is 1500 ms later and exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序", 2);
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                ActivityStack.getInstance().exitApp(this);
            }
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same push routing as onCreate, but the tab is selected at once because the fragments already
     * exist.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            if (!TextUtils.isEmpty(message)) {
                Log.e("onNewIntent", message);
                PushExtra extra = new Gson().fromJson(message, PushExtra.class);
                if (extra.getSubType() == 9 || extra.getSubType() == 10) {
                    selectTab(1);
                } else {
                    new PushClickHandler(this, extra).handle();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The welfare unread count is refreshed each time the screen returns.
        welfareFragment.updateUnreadCount();
        paused = false;
    }

    /**
     * Stores each attached fragment under its simple class name before the superclass saves state;
     * onCreate restarts through the splash screen instead of reading them back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                supportFragmentManager.putFragment(outState, fragment.getClass().getSimpleName(), fragment);
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Training pushes are passed to the base handling only while this activity is in the
     * foreground.
     */
    @Override
    public void onTrainPush(Models.Info info) {
        if (!paused) {
            super.onTrainPush(info);
        }
    }
}
