/*
 * Shows a static points explanation page. initData makes the title bar visible, pads it, gives it
 * a back button that calls exit, and then loads a bundled HTML asset into the layout's WebView.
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

/**
 * 积分说明：与优惠券说明同一版式，页面随应用打包。
 */
public class JiFenShuoMingActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_explain;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("积分说明");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
        throttleClicks(iv_left).subscribe(v -> exit());

        // The WebView is looked up directly rather than through @BindView, so the binder does not
        // cover it. A layout without R.id.web_view would give null here, and loadUrl would then
        // fail.
        WebView wv = findViewById(R.id.web_view);
        wv.loadUrl("file:///android_asset/jifen.html");
    }
}
