/*
 * Shows the store information step. It paints the toolbar area and the status bar with
 * R.color.bg_color, wires the left icon to exit, and sends tv_next clicks on to
 * BusinessLicenseActivity.
 */
package garsaro.family.family.ui.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

/**
 * Description: 店铺信息
 */
public class ShopInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initViews() {
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // lin1 and my_toolbar both get bg_color so the header matches the status bar colored in
        // setStatusBar.
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("店铺信息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // No extras are passed, so the next screen receives nothing from this one.
        throttleClicks(tv_next).subscribe(v -> openActivity(BusinessLicenseActivity.class));

    }

    @Override
    protected void setStatusBar() {
        // The base setup runs first, then StatusBarUtil sets bg_color with statusBarAlpha 0,
        // overriding what the base applied.
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}
