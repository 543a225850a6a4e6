/*
 * Shows a fixed coupon explanation page, loaded from the app's assets into a plain WebView, under
 * a toolbar whose back button closes the activity.
 */
package garsaro.family.family.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;

public class CouponExplainActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // Pads the toolbar container so it clears the status bar.
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("优惠券说明");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_explain;
    }

    @Override
    protected void initViews() {
        // Injects dependencies through the base activity's component, though this class declares
        // none.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        // The web view is looked up by id here rather than bound with @BindView, so the binding
        // class does not cover it.
        WebView wv = findViewById(R.id.web_view);
        // Resolves to coupon.html in the app's assets folder, so it loads without network access.
        wv.loadUrl("file:///android_asset/coupon.html");

    }
}
