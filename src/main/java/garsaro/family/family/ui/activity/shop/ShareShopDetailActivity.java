/*
 * Shows the store detail screen, titled 门店详情, with a left icon that exits; initData only sets up
 * the toolbar and that click, and initViews does nothing.
 */
package garsaro.family.family.ui.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

/**
 * Description: 门店详情
 */
public class ShareShopDetailActivity extends BaseActivity {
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
        return R.layout.activity_share_shop_detail;
    }

    @Override
    protected void initViews() {
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("门店详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        // The Toolbar becomes the action bar only after the title and icon views have been set.
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Clicks on the left icon go to the base class exit.
        throttleClicks(iv_left).subscribe(v -> exit());
    }
}
