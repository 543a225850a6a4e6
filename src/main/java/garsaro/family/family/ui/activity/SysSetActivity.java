/*
 * Shows the system settings screen and handles logout. initData sets up the toolbar, subscribes
 * throttled click handlers on each row and fills in the version label. Rows open other activities
 * and pass their parameters as Bundle extras. Logout clears the stored session values, posts a
 * refresh event, drops the chat and push identities and restarts at LoginActivity with the task
 * cleared. SysSetActivity_ViewBinding fills the bound view fields.
 */
package garsaro.family.family.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.ChatClient;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseApp;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.caozuo.CaoZuoActivity;
import garsaro.family.family.ui.activity.forgetpsw.ForgetPswActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.util.AccountStore;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

/**
 * Project : family
 * Business: 系统设置页面
 */
public class SysSetActivity extends BaseActivity
{
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    /**
     * Header container; initToolbar makes it visible.
     */
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rl_caozuo)
    RelativeLayout rl_caozuo;
    @BindView(R.id.rl_change_psd)
    RelativeLayout rl_change_psd;
    @BindView(R.id.rl_version)
    RelativeLayout rl_version;
    @BindView(R.id.rl_kefu)
    RelativeLayout rl_kefu;
    @BindView(R.id.btn_logout)
    Button btn_logout;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Declared as a plain View, so the binding looks it up without a class check, like
     * rl_agreement below.
     */
    @BindView(R.id.rl_privacy)
    View rl_privacy;
    @BindView(R.id.rl_agreement)
    View rl_agreement;
    /**
     * Dereferences bound fields, so it must run after binding. It shows the header and back arrow
     * and sets the title, then registers my_toolbar as the support action bar.
     */
    private void initToolbar()
    {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("系统设置");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_sys_set;
    }

    @Override
    protected void initViews()
    {
        getComponent().inject(this);

    }

    @Override
    protected void initData()
    {
        // The toolbar is prepared before any click handlers are attached.
        initToolbar();
        // Every row below sends its clicks through throttleClicks before the handler runs; the
        // back arrow only closes this screen.
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        throttleClicks(rl_caozuo).subscribe(v -> {
            openActivity(CaoZuoActivity.class);
        });
        // The password row reuses ForgetPswActivity and passes this screen's name under
        // "fromActivity".
        throttleClicks(rl_change_psd).subscribe(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("fromActivity","SysSetActivity");
            openActivity(ForgetPswActivity.class,bundle);
        });
        // The agreement and privacy rows both open BrowserActivity. Only their "param_url" page
        // address and "title" header text differ.
        throttleClicks(rl_agreement).subscribe(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("param_url","http://policy.example/android.html");
            bundle.putString("title","用户协议");
            openActivity(BrowserActivity.class,bundle);
        });
        throttleClicks(rl_privacy).subscribe(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("param_url","http://policy.example/");
            bundle.putString("title","隐私政策");
            openActivity(BrowserActivity.class,bundle);
        });
        // Logout order: toast, reset user fields (null user, token and id, login state "0", empty
        // account, password and avatar, user type "2"), post RefreshEvent, remove the chat account
        // key, clear the push alias and tags, log out of the chat client, then jump to login.
        throttleClicks(btn_logout).subscribe(v -> {
            showToast("退出成功",1d);
            ApiFactory.createUserApi().setUser(null);
            ApiFactory.createUserApi().setToken(null);
            ApiFactory.createUserApi().setUserId(null);
            ApiFactory.createUserApi().setLoginState("0");
            ApiFactory.createUserApi().setAccount("");
            ApiFactory.createUserApi().setPassword("");
            ApiFactory.createUserApi().setUserType("2");
            ApiFactory.createUserApi().setAvatar("");
            // Posted only after the stored values above are reset, so a subscriber that reads them
            // on delivery sees the logged-out state.
            EventBus.getDefault().post(new Models.RefreshEvent());
            AccountStore accountStore = AccountStore.get(this);
            accountStore.remove("hx_account");
            accountStore.commit();
            // The alias and tag set are replaced with empty values. The numeric arguments are
            // JPush request sequence numbers.
            JPushInterface.setAlias(this, 1, "");
            JPushInterface.setTags(this, 1002, new HashSet<>());
            // All callbacks are empty, so the chat logout result is ignored and navigation below
            // does not wait for it.
            ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess()
                {

                }

                @Override
                public void onError(int code, String error)
                {
                }

                @Override
                public void onProgress(int progress, String status)
                {
                }
            });
            // NEW_TASK combined with CLEAR_TASK removes the existing back stack, so pressing back
            // on the login screen cannot return to a logged-in screen; exit() then closes this
            // one.
            Intent intent = new Intent(BaseApp.getInstance(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            exit();
        });
        // Kept if the package lookup throws, because the exception is swallowed.
        String version = "V0.0.0";
        try
        {
            version = getPackageManager().
                    getPackageInfo(this.getPackageName(), 0).versionName;
        }
        catch (Exception e)
        {
        }
        // Adds a "V" prefix to the versionName, e.g. "1.2.3" is shown as "V1.2.3".
        tv_version.setText("V" + version);
    }


}
