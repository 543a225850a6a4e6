/*
 * Shows a rules or agreement page in a WebView and records the user's acceptance with the server.
 * The caller passes a title and a URL in the bundle. The title decides the agreement type sent to
 * the API, and confirming requires the checkbox to be ticked. After a level 1 or 7 user accepts
 * the rules, the screen opens a second instance of itself for the dealer agreement and then
 * closes. The Api field is injected in initViews and used only inside the confirm handler.
 */
package garsaro.family.family.ui.activity.business_rules;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

public class BusinessRulesActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.web_shouzhe)
    WebView web_shouzhe;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_user_agreement)
    QMUISpanTouchFixTextView tv_user_agreement;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private String title; //营业守则或者经销商
    private int type;   //经销商协议1,营业守则10
    private String url;

    /**
     * Set by getComponent().inject(this) in initViews, and null until then.
     */
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_rules;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        title = getBundle().getString("title");
        url = getBundle().getString("url");

        web_shouzhe.loadUrl(url);

        // Only this exact title selects type 1 and relabels the button. Any other title, including
        // a missing one, falls through to type 10.
        if ("示例经销商协议".equals(title)) {
            type = 1;
            tv_confirm.setText("阅读并接受经销商协议");
        } else {
            type = 10;
        }

        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        throttleClicks(tv_confirm).subscribe(v -> {
            // The request is sent only when the box is ticked. Otherwise the toast puts the
            // current title into its prompt.
            if (!cb_agree.isChecked()) {
                showToast(String.format("请勾选同意《%1$s》", title));
                return;
            }
            api.updateProtocolStatus(ApiFactory.createUserApi().getUserId(), type, new HttpOnNextListener2() {
                @Override
                public void onNext(Object o) {
                    int level = Integer.parseInt(ApiFactory.createUserApi().getLevel());

                    if (type == 10 && (level == 1 || level == 7)) {
                        showToast("你已接受营业守则");
                        ApiFactory.createUserApi().setRulesAccepted(true);
                        Bundle b = new Bundle();
                        b.putString("title", "示例经销商协议");
                        b.putString("url", "http://terms.shop.example/user-terms.html");
                        openActivity(BusinessRulesActivity.class, b);
                        ApiFactory.createUserApi().setDealerAgreementShown(true);
                    } else {
                        // Every other outcome, including a type 1 confirm, also sets the
                        // rules-accepted flag.
                        ApiFactory.createUserApi().setRulesAccepted(true);
                    }
                    // Closes this screen in both branches. In the first branch, the dealer page
                    // opened just before stays open.
                    exit();
                }
            });
        });
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText(title);
        setSupportActionBar(my_toolbar);
    }


    /**
     * 屏蔽返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes back presses before the default handling, so back does not close the screen.
        // Leaving goes through the left icon or a successful confirm.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar in the same bg_color as the toolbar, with zero extra alpha.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}
