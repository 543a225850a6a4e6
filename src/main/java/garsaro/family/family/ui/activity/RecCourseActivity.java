/*
 * Shows a screen with a toolbar carrying a fixed title. The back icon closes it, and tapping the
 * title opens PayOrderActivity. initData first sets up the toolbar and then attaches throttled
 * click handlers to both views.
 */
package garsaro.family.family.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.activity.payorder.PayOrderActivity;
import garsaro.family.util.StatusBarUtils2;


public class RecCourseActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rec_course;
    }

    @Override
    protected void initViews() {
        // Runs the component injection for this activity before initData is called.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // The title text is the only control on this screen that opens PayOrderActivity.
        throttleClicks(toolbar_center_title).subscribe(v -> {
            openActivity(PayOrderActivity.class);
        });
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // The padding is applied to lin1 after it is made visible and before the toolbar becomes
        // the action bar.
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("录制课程");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
