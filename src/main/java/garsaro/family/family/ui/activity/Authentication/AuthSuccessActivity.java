/*
 * Shows the screen that follows a successful verification. initData styles the toolbar, marks the
 * current user as verified through the user API, and closes the screen when the done button is
 * tapped. setStatusBar tints the status bar with the same background colour as the toolbar.
 */
package garsaro.family.family.ui.activity.Authentication;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.ApiFactory;

public class AuthSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.tv_done)
    TextView tv_done;
    /**
     * Shows the toolbar container and gives it and the toolbar the same background colour, then
     * installs the toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("实名认证");
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        setSupportActionBar(my_toolbar);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initToolbar();
        // Marks the user as verified as soon as this screen starts; the form screen sets the same
        // flag right after opening this one.
        ApiFactory.createUserApi().setVerified(true);
        // throttleClicks comes from BaseActivity, and exit() runs for each click it emits.
        throttleClicks(tv_done).subscribe(v->{
            exit();
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup, so this colour replaces whatever the base applied; 0 is
        // passed as the status bar alpha.
        StatusBarUtil.setColor(this,getResources().getColor( R.color.bg_color),0);
    }
}
