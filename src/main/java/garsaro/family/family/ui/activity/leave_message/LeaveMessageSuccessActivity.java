/*
 * Shows a confirmation page after a message is submitted, with a titled toolbar and a back icon
 * that closes it. The toolbar and status bar both use bg_color. Nothing is injected because the
 * screen makes no requests.
 */
package garsaro.family.family.ui.activity.leave_message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

public class LeaveMessageSuccessActivity extends BaseActivity {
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
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("提交成功");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message_success;
    }

    /**
     * Left empty because this screen has no api field to inject.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Matches the status bar to the toolbar's bg_color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}
