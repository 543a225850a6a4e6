/*
 * Drives a phone-number sign-up screen where the user requests an SMS code, fills in nickname,
 * code, password and invitation code, confirms the inviter's details and then registers. Rx
 * subscriptions set up in initData handle clicks and text changes, and the injected
 * RegisterPresenter does the network work and reports back through the View2 callbacks. Text
 * listeners keep phone, code and password current for the click handlers and the confirm dialog.
 * Registration takes two steps, queryUser then register, and success hands phone and password back
 * as the activity result.
 */
package garsaro.family.family.ui.activity.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import garsaro.family.R;
import garsaro.family.util.CountdownHelper;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.TimedToast;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.QueryUser;
import garsaro.family.family.bean.RegisterBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.RegisterEntity;
import garsaro.family.family.ui.activity.BrowserActivity;

import rx.Observer;
import rx.Subscription;
import com.jakewharton.rxbinding.widget.RxTextView;

public class RegisterActivity extends BaseActivity implements RegisterContract.View2 {

    /**
     * The bound views are package-private so RegisterActivity_ViewBinding can assign them and its
     * unbind can null them.
     */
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
    @BindView(R.id.tv_user_agreement)
    QMUISpanTouchFixTextView tv_user_agreement;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.et_invitation)
    EditText et_invitation;
    @BindView(R.id.tv_invitation_desc)
    TextView tv_invitation_desc;
    /**
     * False means masked; each tap on iv_close_psw swaps the transformation first, then flips this
     * flag.
     */
    private boolean passwordVisible = false;
    /**
     * Each of the three text listeners refreshes phone, code and pwd together, so all three hold
     * the latest trimmed text whichever field changed last.
     */
    private String phone;
    private String code;
    private String pwd;
    /**
     * Read only when the register button is tapped, then reused by the confirm dialog to build the
     * request.
     */
    private String nickname;
    private String invitation;
    /**
     * True while the resend countdown ticks, so the phone listener cannot re-enable the code
     * button early.
     */
    private boolean counting;
    private Subscription countdownSubscription;

    /**
     * Set by RegisterActivity_MembersInjector; null until initViews injects it.
     */
    RegisterPresenter presenter;

    /**
     * Makes every occurrence of the two bracketed titles a touchable span that opens
     * BrowserActivity with a URL and a title. For the text set in initData the first title covers
     * indices 6 to 12 and the second 13 to 19.
     */
    private SpannableString buildAgreementSpan(String agreement) {
        int normalColor = ContextCompat.getColor(this, R.color.btn_blue_normal);
        int pressedColor = ContextCompat.getColor(this, R.color.btn_blue_pressed);
        int pressBgColor = QMUIResHelper.getAttrColor(this, R.color.transparent);
        int pressedBgColor = QMUIResHelper.getAttrColor(this, R.color.transparent);
        SpannableString spanString = new SpannableString(agreement);
        String agreementText = "《用户协议》";
        int position = 0;
        // indexOf gives -1 once no match remains, ending the loop; moving position to thisEnd
        // starts the next search after the current match, so the same match is never found again.
        while ((position = agreement.indexOf(agreementText, position)) > -1) {
            int thisEnd = position + agreementText.length();
            spanString.setSpan(new QMUITouchableSpan(normalColor, pressedColor, pressBgColor, pressedBgColor) {
                @Override
                public void onSpanClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url", "http://agreement.example/android.html");
                    bundle.putString("title", "用户协议");
                    openActivity(BrowserActivity.class, bundle);
                }
            }, position, thisEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            position = thisEnd;
        }
        String privacyText = "《隐私政策》";
        // Reset so the second search scans the whole string from the start.
        position = 0;
        while ((position = agreement.indexOf(privacyText, position)) > -1) {
            int thisEnd = position + privacyText.length();
            spanString.setSpan(new QMUITouchableSpan(normalColor, pressedColor, pressBgColor, pressedBgColor) {
                @Override
                public void onSpanClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url", "http://agreement.example/");
                    bundle.putString("title", "隐私政策");
                    openActivity(BrowserActivity.class, bundle);
                }
            }, position, thisEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            position = thisEnd;
        }

        return spanString;
    }

    /**
     * Shows and paints the toolbar row, sets the title and back icon, and installs the toolbar as
     * the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("注册");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void showQueryResult(QueryUser user) {
        // Second step: the user checks the inviter found by the invitation code. The message shows
        // the last four characters of the returned phone, so it needs at least four, e.g.
        // 13800001234 shows 1234. The first action only closes the dialog so fields can be edited.
        // The second sends register with the values captured when validation passed.
        new QMUIDialog.MessageDialogBuilder(this).setTitle("请确认以下信息无误后完成注册")
                .setMessage("邀请人昵称：" + user.getWeixinNo() +
                        "\n手机号后四位："+user.getPhone().substring(user.getPhone().length()-4))
                .addAction("修改", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确定", 0, (dialog, index) -> {
                    dialog.dismiss();
                    // The loading dialog is shown only here, which is why the error callbacks
                    // check isShowing before dismissing it.
                    loadingDialog.show();
                    subscription = presenter.register(
                            new RegisterEntity(phone, invitation, pwd, code, nickname));
                })
                .show();
    }

    @Override
    public void onRegisterSuccess(RegisterBean bean) {
        // After a centered toast, phone and pwd go back with RESULT_OK to the activity that
        // started this one, and the screen closes.
        loadingDialog.dismiss();
        View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
        TextView message = (TextView) view.findViewById(R.id.tv_toast_message);
        message.setText("注册成功");
        TimedToast.make(Gravity.CENTER, 1.0, view).show();

        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("pwd", pwd);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCodeError(String msg) {
        // A code error can arrive while no loading dialog is showing, so it is dismissed only if
        // visible.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        showToast(msg);
        // The click handler disabled the button before sending, so it has to be enabled again
        // here.
        tv_getCode.setEnabled(true);
        tv_getCode.setTextColor(Color.parseColor("#FF47CEA4"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onRegisterError(String msg) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    protected void initViews() {
        // Must come first: presenter stays null until inject assigns it, and attachView gives it
        // this view for callbacks.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onQueryError(String msg) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // Only a non-empty phone that passes isMobile sends a request; otherwise a toast explains
        // why, and the handler returns.
        throttleClicks(tv_getCode).subscribe(v -> {
            if (TextUtils.isEmpty(phone)) {
                View toastView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView message = (TextView) toastView.findViewById(R.id.tv_toast_message);
                message.setText("请先填写手机号码");
                TimedToast.make(Gravity.CENTER, 1.0, toastView).show();
                return;
            }
            if (!PhoneValidator.isMobile(phone)) {
                View toastView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView message = (TextView) toastView.findViewById(R.id.tv_toast_message);
                message.setText("手机号格式有误");
                TimedToast.make(Gravity.CENTER, 1.0, toastView).show();
                return;
            }

            // The button goes grey and disabled at once; onCodeSent keeps it so for the countdown,
            // and onCodeError restores it.
            subscription = presenter.sendCode(phone, "1");
            tv_getCode.setTextColor(Color.parseColor("#FFC0C0C0"));
            tv_getCode.setEnabled(false);

        });
        throttleClicks(iv_close_psw).subscribe(v -> {
            // The first tap reveals the password because passwordVisible starts false.
            if (passwordVisible) {
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_close_psw.setImageResource(R.mipmap.icon_password_hide);
            } else {
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_close_psw.setImageResource(R.mipmap.icon_password_unhide);
            }

            passwordVisible = !passwordVisible;
        });
        // The checks run in a fixed order, and only the first failing message is shown, in one
        // toast after the chain. When every check passes, queryUser starts and the handler returns
        // before the toast.
        throttleClicks(btn_register).subscribe(v -> {
            View toastView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
            TextView message = (TextView) toastView.findViewById(R.id.tv_toast_message);

            nickname = et_nickname.getText().toString().trim();
            invitation = et_invitation.getText().toString().trim();
            invitation = et_invitation.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                message.setText("请先填写微信昵称");
            } else if (PhoneValidator.isInvalidNickname(nickname)) {
                message.setText("昵称格式有误");
            } else if (TextUtils.isEmpty(phone)) {
                message.setText("请先填写手机号码");
            } else if (!PhoneValidator.isMobile(phone)) {
                message.setText("手机号格式有误");
            } else if (TextUtils.isEmpty(code)) {
                message.setText("请输入短信验证码");
            } else if (TextUtils.isEmpty(pwd) || PhoneValidator.isIllegalPassword(pwd) ||
                    PhoneValidator.hasIllegalChar(pwd) || pwd.length() < 6) {
                // The only length check here is the lower bound, e.g. the five-character abc12
                // gets this message.
                message.setText("密码需为6-16位字母或数字");
            } else if (TextUtils.isEmpty(invitation)) {
                message.setText("请输入邀请码");
            } else if (!cb_agree.isChecked()) {
                message.setText("请勾选页面下方的“同意《用户协议》与《隐私政策》");
            } else {
                subscription = presenter.queryUser(invitation);
                return;
            }

            TimedToast.make(Gravity.CENTER, 1.0, toastView).show();
        });

        // The code button is enabled only when the phone has exactly 11 characters and no
        // countdown runs. For example, typing the 11th digit enables it and deleting one disables
        // it again.
        RxTextView.afterTextChangeEvents(et_phone).subscribe(action -> {
            phone = action.view().getText().toString().trim();
            code = et_code.getText().toString().trim();
            pwd = et_pwd.getText().toString().trim();
            if (phone.length() == 11) {
                if (counting) return;
                tv_getCode.setTextColor(Color.parseColor("#FF47CEA4"));
                tv_getCode.setClickable(true);
            } else {
                if (!tv_getCode.isClickable()) return;
                tv_getCode.setTextColor(Color.parseColor("#FFC0C0C0"));
                tv_getCode.setClickable(false);
            }
        });
        //监听验证码输入框
        RxTextView.afterTextChangeEvents(et_code).subscribe(action -> {
            code = action.view().getText().toString().trim();

            phone = et_phone.getText().toString().trim();
            pwd = et_pwd.getText().toString().trim();

        });
        //监听密码输入框
        RxTextView.afterTextChangeEvents(et_pwd).subscribe(action -> {
            pwd = action.view().getText().toString().trim();

            phone = et_phone.getText().toString().trim();
            code = et_code.getText().toString().trim();
        });

        //监听同意框
        cb_agree.setChecked(ApiFactory.createUserApi().isAgree());
        // The box starts from isAgree, and each change is written back through setAgree.
        cb_agree.setOnCheckedChangeListener((view, checked) -> {
            (checked ? ApiFactory.createUserApi() : ApiFactory.createUserApi()).setAgree(checked);
        });

        tv_user_agreement.setMovementMethodDefault();
        tv_user_agreement.setText(buildAgreementSpan("我已详细阅读《用户协议》与《隐私政策》"));

        throttleClicks(tv_invitation_desc).subscribe(v -> new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("请填写您身边的示例品牌经销商的邀请码，以便提供提货发货等服务；如果没有邀请码，请询问与您相关的经销商朋友")
                .addAction(0, "确定", 0, (dialog, index) -> dialog.dismiss())
                .show());
    }

    @Override
    protected void setStatusBar() {
        // The status bar is colored with bg_color at alpha 0 after the base setup.
        super.setStatusBar();
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    @Override
    public void onCodeSent() {
        // Counts 90 steps from CountdownHelper, and doOnSubscribe disables the button as the count
        // begins. Each tick sets counting and shows the value with an s suffix. Completion clears
        // counting and restores the button's text, state and color.
        countdownSubscription = CountdownHelper.countdown(90).doOnSubscribe(() -> tv_getCode.setEnabled(false)).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                counting = false;
                // tv_getCode is null once unbind has cleared the bindings, so late ticks leave the
                // view alone.
                if (tv_getCode != null) {
                    tv_getCode.setText("获取验证码");
                    tv_getCode.setEnabled(true);
                    tv_getCode.setClickable(true);
                    tv_getCode.setTextColor(Color.parseColor("#FF47CEA4"));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                counting = true;
                if (tv_getCode != null) {
                    tv_getCode.setText("重新发送(" + integer + "s)");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches views, then drops the presenter's reference to
        // this view.
        super.onDestroy();
        if (countdownSubscription != null) countdownSubscription.unsubscribe();
        presenter.detachView();
    }
}
