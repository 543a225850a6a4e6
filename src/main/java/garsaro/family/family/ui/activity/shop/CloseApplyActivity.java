/*
 * Shows the close-shop request screen (关店申请). For now it only sets up a bg_color toolbar with a
 * back arrow that calls exit. Its views come from activity_close_apply and are bound by its
 * matching view-binding class, and setStatusBar also tints the status bar to bg_color.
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
 * 关店申请
 */

public class CloseApplyActivity extends BaseActivity {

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
        // The layout must provide toolbar_center_title, iv_left, my_toolbar and lin1, since each
        // is a required binding.
        return R.layout.activity_close_apply;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initToolbar();
        // The back arrow is the screen's only click handler.
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
    }
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("关店申请");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        // The toolbar is styled and titled before it becomes the action bar.
        setSupportActionBar(my_toolbar);
    }
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    // Applied after the base status-bar setup, so bg_color is the color that remains.
    StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}
