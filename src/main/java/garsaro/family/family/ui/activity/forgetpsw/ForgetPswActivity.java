/*
 * Screen for resetting a password by phone: the user types a phone number, requests an SMS code,
 * then submits phone, code and new password through ForgetPswPresenter. Text watchers keep the
 * phone, code and password fields in step with the three inputs, and the click handlers read only
 * those fields. A successful code request starts a countdown that locks the get-code button. A
 * successful reset clears the stored session, posts a RefreshEvent and closes the screen. The
 * presenter is injected and attached in initViews and must be in place before any click reaches
 * the handlers set up in initData.
 */
package garsaro.family.family.ui.activity.forgetpsw;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding.widget.RxTextView;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.requestbean.UpPswEntity;
import garsaro.family.family.ui.activity.SysSetActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.CountdownHelper;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.TimedToast;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;

public class ForgetPswActivity extends BaseActivity implements ForgetPswContract.View {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.iv_close_psw)
    ImageView iv_close_psw;

    @BindView(R.id.btn_sure)
    Button btn_sure;

    /**
     * Null until getComponent().inject runs in initViews.
     */
    ForgetPswPresenter presenter;

    /**
     * Trimmed copies of the three inputs, refreshed by every text watcher; they stay null until
     * the first edit, which TextUtils.isEmpty treats as empty.
     */
    private String phone;
    private String code;
    private String password;

    /**
     * Read from the launching bundle; only the value "SysSetActivity" changes what onResetSuccess
     * does.
     */
    private String fromActivity;
    /**
     * Whether et_pwd currently shows its text in plain form; flipped by the eye icon on every
     * click.
     */
    private boolean passwordVisible = false;
    /**
     * True while the countdown is emitting values; the phone watcher checks it so typing does not
     * recolor the locked get-code button.
     */
    private boolean countdownRunning;
    /**
     * Kept so onDestroy can stop the countdown before the screen goes away.
     */
    private Subscription countdownSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpsw;
    }

    @Override
    protected void initViews() {
        // Injection has to precede attachView, because presenter is null until then.
        getComponent().inject(this);
        presenter.attachView(this);

    }

    @Override
    protected void initData() {
        // Without a bundle fromActivity stays null, and onResetSuccess then only closes this
        // screen.
        if (getBundle() != null) {
            fromActivity = getBundle().getString("fromActivity");
        }
        setupToolbar();

        throttleClicks(iv_left).subscribe(click -> {
            exit();
        });

        throttleClicks(tv_getCode).subscribe(click -> {
            // phone is updated only by the text watchers, so a field the user never touched is
            // caught here as empty.
            if(TextUtils.isEmpty(phone)){
                View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView tv_msg = view.findViewById(R.id.tv_toast_message);
                tv_msg.setText("请先填写手机号码");
                TimedToast.make(Gravity.CENTER, 1.0, view).show();
                return;
            }
            // The request is sent only for a number PhoneValidator accepts; the button is disabled
            // at once to block repeat sends, and showError re-enables it if the server refuses.
            if(PhoneValidator.isMobile(phone)){
                subscription = presenter.sendCode(phone, "2");
                tv_getCode.setTextColor(Color.parseColor("#FFC0C0C0"));
                tv_getCode.setEnabled(false);
            }else {
                View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView tv_msg = view.findViewById(R.id.tv_toast_message);
                tv_msg.setText("该手机号格式不正确");
                TimedToast.make(Gravity.CENTER, 1.0, view).show();
            }
        });

        throttleClicks(iv_close_psw).subscribe(click -> {
            // Example: with passwordVisible false, a click installs
            // HideReturnsTransformationMethod, which shows the text, and then sets the flag to
            // true.
            if(passwordVisible){
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_close_psw.setImageResource(R.mipmap.icon_password_hide);
            }else {
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_close_psw.setImageResource(R.mipmap.icon_password_unhide);
            }
            passwordVisible = !passwordVisible;
        });

        throttleClicks(btn_sure).subscribe(click -> {
            // Checks run in the order phone, code, password, and the first failure shows its toast
            // and returns, so at most one message appears per click.
            if(TextUtils.isEmpty(phone)){
                View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView tv_msg = view.findViewById(R.id.tv_toast_message);
                tv_msg.setText("请先填写手机号码");
                TimedToast.make(Gravity.CENTER, 1.0, view).show();
                return;
            }
            if(TextUtils.isEmpty(code)){
                View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView tv_msg = view.findViewById(R.id.tv_toast_message);
                tv_msg.setText("请输入短信验证码");
                TimedToast.make(Gravity.CENTER, 1.0, view).show();
                return;
            }
            // The password is rejected when empty, when either PhoneValidator test flags it, or
            // when shorter than 6 characters; a 5-character value fails on length whatever
            // PhoneValidator says.
            if(TextUtils.isEmpty(password) || PhoneValidator.hasIllegalChar(password) ||
                    PhoneValidator.isIllegalPassword(password) || password.length() < 6){
                View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView tv_msg = view.findViewById(R.id.tv_toast_message);
                tv_msg.setText("密码需为6-16位字母或数字");
                TimedToast.make(Gravity.CENTER, 1.0, view).show();
                return;
            }
            // The result is stored in the inherited subscription field, replacing whatever was
            // held there before.
            subscription = presenter.resetPassword(new UpPswEntity(phone, code, password));
        });

        // Each watcher re-reads all three inputs, so the fields stay current whichever box was
        // edited last.
        RxTextView.afterTextChangeEvents(et_phone).subscribe(event -> {
            phone = event.view().getText().toString().trim();
            code = et_code.getText().toString().trim();
            password = et_pwd.getText().toString().trim();
            // An 11-character number makes the get-code button clickable; while the countdown runs
            // its color is left as it is so typing cannot make it look active.
            if(phone.length()==11){
                tv_getCode.setClickable(true);
                if(countdownRunning){
                    return;
                }
                tv_getCode.setTextColor(Color.parseColor("#FF47CEA4"));
            }else {
                // When the button is already unclickable the rest is skipped, so further edits
                // below 11 characters change nothing.
                if(!tv_getCode.isClickable()){
                    return;
                }
                tv_getCode.setTextColor(Color.parseColor("#FFC0C0C0"));
                tv_getCode.setClickable(false);
            }
        });
        RxTextView.afterTextChangeEvents(et_code).subscribe(event -> {
            code = event.view().getText().toString().trim();
            phone = et_phone.getText().toString().trim();
            password = et_pwd.getText().toString().trim();
        });
        RxTextView.afterTextChangeEvents(et_pwd).subscribe(event -> {
            password = event.view().getText().toString().trim();
            phone = et_phone.getText().toString().trim();
            code = et_code.getText().toString().trim();
        });
    }

    @Override
    public void showError(String msg) {
        // Re-enables and recolors the get-code button that the click handler disabled, so the user
        // can request a code again.
        showToast(msg);
        tv_getCode.setEnabled(true);
        tv_getCode.setTextColor(Color.parseColor("#FF47CEA4"));
    }


    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("修改密码");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        setSupportActionBar(my_toolbar);
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color),0);
    }

    @Override
    public void startCountdown() {
        LogUtils.error("=========== 获取验证码成功 =========");
        // Each value emitted by CountdownHelper.countdown(90) is shown in the button label; a
        // value of 57, for example, renders "重新发送(57s)".
        countdownSubscription = CountdownHelper.countdown(90)
                .doOnSubscribe(() -> {
                    tv_getCode.setEnabled(false);
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The flag is cleared on completion so the phone watcher may recolor the
                        // button again.
                        countdownRunning = false;
                        // tv_getCode can be null here if the view binding's unbind has already
                        // cleared it while the countdown was running.
                        if (tv_getCode != null)
                        {
                            tv_getCode.setText("获取验证码");
                            tv_getCode.setEnabled(true);
                            tv_getCode.setTextColor(Color.parseColor("#FF47CEA4"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer secondsLeft) {
                        countdownRunning = true;
                        if (tv_getCode != null)
                            tv_getCode.setText("重新发送(" + secondsLeft + "s)");
                    }
                });
    }

    @Override
    public void onResetSuccess() {
        View view = LayoutInflater.from(this).inflate(R.layout.toast_reset_psd_succe, null);
        TimedToast.make(Gravity.CENTER, 2.0, view).show();

        // The stored session is cleared first, so it is already empty when the RefreshEvent is
        // created.
        ApiFactory.createUserApi().setUserInfo(null);
        ApiFactory.createUserApi().setToken(null);
        ApiFactory.createUserApi().setLoginState("0");
        ApiFactory.createUserApi().setUserId("0");
        ApiFactory.createUserApi().setPhone("");

        EventBus.getDefault().post(new Models.RefreshEvent());

        // 从系统设置进入本页
        // 修改成功后，跳转回登录页面
        if (TextUtils.equals("SysSetActivity", fromActivity)) {
            openActivity(LoginActivity.class);
            // 关闭系统设置页面
            ActivityStack.getInstance().finishActivity(SysSetActivity.class);
        }
        // 关闭本页面
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown here keeps its callbacks from running after the screen is
        // destroyed; detachView then drops the presenter's reference to this activity.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        presenter.detachView();
    }
}
