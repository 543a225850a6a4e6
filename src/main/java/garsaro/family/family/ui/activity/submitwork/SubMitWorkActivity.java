/*
 * Shows the submit-homework screen: a custom toolbar with a back icon, the title "提交作业" and a "提交"
 * label, with a back-icon tap closing the activity. SubMitWorkPresenter is injected and attached
 * in initViews and detached in onDestroy. initData builds the toolbar and wires the back-icon
 * click once the views are bound.
 */
package garsaro.family.family.ui.activity.submitwork;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.util.StatusBarUtils2;

/**
 * 提交作业
 */

public class SubMitWorkActivity extends BaseActivity implements SubMitWorkContract.View2

{
    /**
     * Set by SubMitWorkActivityMembersInjector during getComponent().inject; stays null until
     * initViews runs.
     */
    SubMitWorkPresenter presenter;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;

    private void initToolbar() {
        // lin1 gets status-bar padding below so the toolbar content sits under the status bar
        // rather than behind it.
        lin1.setVisibility(View.VISIBLE);
        //适配状态栏
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("提交作业");
        tv_right.setText("提交");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        //加载toolbar
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_work;
    }

    @Override
    protected void initViews() {
        // Injection has to come first: presenter is null before this call, so attachView would
        // throw a NullPointerException.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // exit() runs for each back-icon click that throttleClicks emits.
        throttleClicks(iv_left).subscribe(aVoid -> exit());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view after the activity is torn down keeps the presenter from
        // holding this activity.
        presenter.detachView();
    }

}
