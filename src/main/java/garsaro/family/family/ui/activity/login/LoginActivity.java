/*
 * Login screen that binds its views, keeps trimmed copies of the phone and password fields, and on
 * a login click checks the stored agreement flag and non-empty input before asking the injected
 * LoginModel to log in. LoginModel answers through the View2 callbacks. onErpLoginSuccess copies
 * the response into the user store, posts a refresh event, requests a chat account and opens
 * MainActivity. onHxAccountSuccess saves that chat account and logs in to ChatClient. loginModel
 * is injected and attached in initViews and detached in onDestroy. A registration screen started
 * with request code 1000 can return credentials that start a login at once.
 */
package garsaro.family.family.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import garsaro.family.R;
import garsaro.family.listener.OnAgreementClickListener;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ErpLoginBean;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.forgetpsw.ForgetPswActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.register.RegisterActivity;
import garsaro.family.util.AccountStore;
import garsaro.family.util.TimedToast;
import garsaro.family.widget.UserAgreementDialog;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

public class LoginActivity extends BaseActivity implements LoginContract.View2 {

    /**
     * Filled by LoginActivityMembersInjector in initViews. It holds this activity as its view
     * between attachView and detachView.
     */
    LoginModel loginModel;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.iv_close_psw)
    ImageView iv_close_psw;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_user_agreement)
    QMUISpanTouchFixTextView tv_user_agreement;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;

    /**
     * Trimmed copies of the two input fields, refreshed by the text-change subscriptions in
     * initData. They are null until the first update, and TextUtils.isEmpty counts null as empty.
     */
    private String phone, password;
    /**
     * True while the password is shown as plain text. The eye-icon click swaps the transformation
     * and then flips this flag.
     */
    private boolean passwordVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    /**
     * Puts a clickable span over each occurrence of the user-agreement title and of the
     * privacy-policy title in str. Each span opens BrowserActivity with a url and a title. Each
     * loop resumes its search just past the previous match. In the initData text the agreement
     * title starts at index 6 and is six characters long, so it gets span 6 to 12 and the next
     * search starts at 12.
     */
    private SpannableString buildAgreementText(String str) {
        final String agreementText = "《用户协议》";
        final String privacyText = "《隐私政策》";
        int spanTextColor = ContextCompat.getColor(this, R.color.btn_blue_normal);
        int spanTextPressedColor = ContextCompat.getColor(this, R.color.btn_blue_pressed);
        int spanBgColor = QMUIResHelper.getAttrColor(this, R.color.transparent);
        int spanBgPressedColor = QMUIResHelper.getAttrColor(this, R.color.transparent);
        SpannableString sp = new SpannableString(str);
        int fromIndex = 0;
        while (true) {
            final int start = str.indexOf(agreementText, fromIndex);
            if (start > -1) {
                fromIndex = start + agreementText.length();
                // The span runs from start up to fromIndex (exclusive), covering the whole
                // bracketed title including both brackets.
                sp.setSpan(new QMUITouchableSpan(spanTextColor, spanTextPressedColor, spanBgColor, spanBgPressedColor) {
                    @Override
                    public void onSpanClick(View view) {
                        //打开用户协议
                        Bundle bundle = new Bundle();
                        bundle.putString("param_url", "http://agreement.example/android.html");
                        bundle.putString("title", "用户协议");
                        openActivity(BrowserActivity.class, bundle);
                    }
                }, start, fromIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        // The privacy search starts again from index 0, independently of the agreement loop. In
        // the initData text it matches at 13 and gets span 13 to 19. Only this loop returns the
        // finished string.
        int privacyFromIndex = 0;
        while (true) {
            //从上次结束的位置，继续查找“隐私协议”
            final int privacyStart = str.indexOf(privacyText, privacyFromIndex);
            if (privacyStart > -1) {
                privacyFromIndex = privacyStart + privacyText.length();
                sp.setSpan(new QMUITouchableSpan(spanTextColor, spanTextPressedColor, spanBgColor, spanBgPressedColor) {

                    @Override
                    public void onSpanClick(View view) {
                        //跳转到隐私协议页
                        Bundle bundle = new Bundle();
                        bundle.putString("param_url", "http://agreement.example/");
                        bundle.putString("title", "隐私政策");
                        openActivity(BrowserActivity.class, bundle);
                    }
                }, privacyStart, privacyFromIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                //如果没有找到隐私协议，则解析结束
                return sp;
            }
        }
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("");
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, because loginModel stays null until the component
        // fills it.
        getComponent().inject(this);
        loginModel.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                exit();
            }
        });

        throttleClicks(tv_register).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Request code 1000 is matched in onActivityResult, which logs in with the
                // credentials that the registration screen returns.
                openActivityForResult(RegisterActivity.class, null, 1000);
            }
        });

        throttleClicks(tv_forget_pwd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                // Tells ForgetPswActivity which screen opened it.
                bundle.putString("fromActivity", "LoginActivity");
                openActivity(ForgetPswActivity.class, bundle);
            }
        });

        throttleClicks(iv_close_psw).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // When the password is visible, the masking transformation is restored; otherwise
                // HideReturnsTransformationMethod shows the characters plainly. The icon is
                // switched to match.
                if (passwordVisible) {
                    //隐藏密码
                    et_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_close_psw.setImageResource(R.mipmap.icon_password_hide);
                } else {
                    //显示密码
                    et_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_close_psw.setImageResource(R.mipmap.icon_password_unhide);
                }
                //切换标识
                passwordVisible = !passwordVisible;
            }
        });

        throttleClicks(btn_login).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Login goes no further while the stored agreement flag is unset. The dialog
                // offers links to both documents, and cb_agree writes the same flag.
                if (!ApiFactory.createUserApi().isAgree()) {
                    new UserAgreementDialog(LoginActivity.this, new OnAgreementClickListener() {
                        @Override
                        public void onAgree() {

                        }

                        @Override
                        public void onLinkClick(int type) {
                            Bundle bundle;
                            // A type of 1 opens the user agreement; any other value opens the
                            // privacy policy.
                            if (type == 1) {
                                bundle = new Bundle();
                                bundle.putString("param_url", "http://agreement.example/android.html");
                                bundle.putString("title", "用户协议");
                            } else {
                                bundle = new Bundle();
                                bundle.putString("param_url", "http://agreement.example/");
                                bundle.putString("title", "隐私政策");
                            }
                            openActivity(BrowserActivity.class, bundle);
                        }
                    }).create().show();
                    return;
                }
                // Phone is checked before password, so with both fields empty only the phone
                // prompt appears, as a centred TimedToast built from toast_text.
                if (TextUtils.isEmpty(phone)) {
                    View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.toast_text, null);
                    TextView message = (TextView) view.findViewById(R.id.tv_toast_message);
                    message.setText("请输入登录手机号码");
                    TimedToast.make(Gravity.CENTER, 1.0, view).show();
                } else if (TextUtils.isEmpty(password)) {
                    View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.toast_text, null);
                    TextView message = (TextView) view.findViewById(R.id.tv_toast_message);
                    message.setText("请输入登录密码");
                    TimedToast.make(Gravity.CENTER, 1.0, view).show();
                } else {
                    // The loading dialog is dismissed again by onLoginFailed or onErpLoginSuccess.
                    // The returned Subscription is kept in subscription.
                    loadingDialog.show();
                    subscription = loginModel.login(phone, password);
                }
            }
        });

        // Each watcher reads both fields, so phone and password stay in step whichever field
        // changed.
        RxTextView.afterTextChangeEvents(et_phone).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textChange) {
                phone = textChange.view().getText().toString().trim();
                password = et_psw.getText().toString().trim();
            }
        });

        RxTextView.afterTextChangeEvents(et_psw).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textChange) {
                password = textChange.view().getText().toString().trim();
                phone = et_phone.getText().toString().trim();
            }
        });

        // The checkbox starts from the stored agreement flag and writes each change back to it.
        // This is the flag that the login click checks.
        cb_agree.setChecked(ApiFactory.createUserApi().isAgree());
        cb_agree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ApiFactory.createUserApi().setAgree(isChecked);
        });

        //用户协议
        tv_user_agreement.setMovementMethodDefault();
        // This text contains one agreement title and one privacy title, so buildAgreementText adds
        // exactly two spans.
        tv_user_agreement.setText(buildAgreementText("我已详细阅读《用户协议》与《隐私政策》"));
    }

    /**
     * LoginModel calls this on a network error or a failed response.
     */
    @Override
    public void onLoginFailed() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 1000 logs in here, and it skips the agreement and
        // empty-field checks of the login click. Setting the two texts fires the watchers, so
        // password already holds pwd when onErpLoginSuccess stores it.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String phone = data.getStringExtra("phone");
            String pwd = data.getStringExtra("pwd");
            et_phone.setText(phone);
            et_psw.setText(pwd);
            loadingDialog.show();
            subscription = loginModel.login(phone, pwd);
        }
    }

    @Override
    public void onErpLoginSuccess(ErpLoginBean bean) {
        loadingDialog.dismiss();
        ApiFactory.createUserApi().setErp("1");
        ApiFactory.createUserApi().setUserPhone(bean.getPhone());
        ApiFactory.createUserApi().setUserName(bean.getWeixin_no());
        ApiFactory.createUserApi().setPassWord(password);
        ApiFactory.createUserApi().setUserId(bean.getMember_id());
        ApiFactory.createUserApi().setUserImg(bean.getPic());
        ApiFactory.createUserApi().setTaskDay(bean.getTask_day());
        ApiFactory.createUserApi().setTeacher(bean.getIs_teacher());
        ApiFactory.createUserApi().setStar(bean.getStar());
        ApiFactory.createUserApi().setTicket(bean.getTicket());
        ApiFactory.createUserApi().setParentId(bean.getParentId());
        ApiFactory.createUserApi().setJoinTime(bean.getJoinTime());
        ApiFactory.createUserApi().setToken(bean.getToken());
        ApiFactory.createUserApi().setErpHome(bean.getErp_home());
        ApiFactory.createUserApi().setBoardName(bean.getBoard_name());
        ApiFactory.createUserApi().setSubcompany(bean.getSubcompany());
        ApiFactory.createUserApi().setName(bean.getName());
        // The four status flags are written only when rule_status is present. Rule and protocol
        // statuses count as true only when they equal 1.
        if (bean.getRule_status() != null) {
            ApiFactory.createUserApi().setRuleStatus(bean.getRule_status() == 1);
            ApiFactory.createUserApi().setProtocolStatus(bean.getProtocol_status() == 1);
            ApiFactory.createUserApi().setGuestStatus(bean.isGuest_status());
            ApiFactory.createUserApi().setVerifyStatus(bean.isVerified_status());
        }

        showToast("登录成功", 1.0);
        EventBus.getDefault().post(new Models.RefreshEvent());

        // Chat registration uses the user id and name that were just stored. Its result arrives in
        // onHxAccountSuccess.
        loginModel.registerHX(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getUserName());

        openActivity(MainActivity.class);
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the model's view reference, so LoginModel's callbacks no longer point at this
        // screen.
        loginModel.detachView();
    }

    @Override
    public void onHxAccountSuccess(HXAccount result) {
        // Stores the chat account under the key "hx_account" before logging in to ChatClient. The
        // login outcome is only written to the log.
        AccountStore.getInstance(this).put("hx_account", result);
        ChatClient.getInstance().login(result.getUsername(), result.getPassword(), new Callback() {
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
}
