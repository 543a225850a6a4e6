/*
 * Shows a confirmation screen after a submission, with a custom toolbar whose right-hand text and
 * back icon both finish the screen. getLayoutId names the layout that must contain every bound id.
 * initData sets up the toolbar and wires both clicks to exit, while initViews has nothing to do.
 */
package garsaro.family.family.ui.activity.material_publish;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;


public class PublishSuccessActivity extends BaseActivity {

    /**
     * These fields are assigned by PublishSuccessActivity_ViewBinding, so they must stay
     * non-private and their ids must exist in activity_publish_success.
     */
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        setupToolbar();
        // The right-hand text button and the back icon at the top close this screen.
        throttleClicks(tv_right).subscribe(v -> exit());
        throttleClicks(iv_left).subscribe(v -> exit());
    }

    /**
     * Makes the toolbar container and the right-hand text visible, fills the title and text,
     * colours the text with color_primary and swaps in the green back icon. Only after that is
     * my_toolbar registered as the action bar.
     */
    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("提交成功");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
