/*
 * Entry screen for training registration. It shows a titled toolbar with a back icon, and offers
 * only two actions: the back icon exits, and view_super opens TrainCourseListActivity. No data is
 * loaded, so initViews has nothing to do.
 */
package garsaro.family.family.ui.activity.train_register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;


public class TrainListActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.view_super)
    View view_super;

    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("培训报名");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        setupToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // Opens the course list with no extras; that screen fetches its own courses using the
        // current user id.
        throttleClicks(view_super).subscribe(v -> openActivity(TrainCourseListActivity.class));
    }
}
