/*
 * Shows the business-license screen, which only sets up a bg_color toolbar titled 营业执照 and a back
 * arrow that exits. The layout comes from getLayoutId, and the views are bound by its matching
 * view-binding class. setStatusBar also tints the status bar with bg_color.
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
 * 营业执照
 */

public class BusinessLicenseActivity extends BaseActivity {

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
        // This layout must contain the four ids bound below, or binding fails.
        return R.layout.activity_business_license;
    }

    @Override
    protected void initViews() {

    }

    /**
     * This screen only sets up its toolbar and its back arrow.
     */
    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
    }
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("营业执照");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        // Sets my_toolbar as the action bar only after it is styled and titled.
        setSupportActionBar(my_toolbar);
    }
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    // Runs after the base status-bar setup, so this color is the one that stays.
    StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}
