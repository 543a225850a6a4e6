/*
 * Confirms a submitted application. The toolbar shows a title and a right-hand text button, and
 * three clickable texts respond to taps. The right button calls exit, the record link shows a
 * toast, and the main link calls ActivityStack's returnToMain.
 */
package garsaro.family.family.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;

public class ApplySucceActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_look_record)
    TextView tv_look_record;
    @BindView(R.id.tv_to_main)
    TextView tv_to_main;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Touches bound views, so it must run after binding; initData calls it before wiring the
     * clicks.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this,lin1);
        toolbar_center_title.setText("申请成功");
        tv_right.setText("完成");
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_succe;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(tv_right).subscribe(v -> exit());
        throttleClicks(tv_look_record).subscribe(v -> showToast("查看记录",1.0));
        throttleClicks(tv_to_main).subscribe(v -> ActivityStack.getInstance().returnToMain());
    }

}
