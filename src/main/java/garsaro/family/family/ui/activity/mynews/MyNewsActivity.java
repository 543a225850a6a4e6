package garsaro.family.family.ui.activity.mynews;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.UnReadCountBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.actnews.ActNewsActivity;
import garsaro.family.family.ui.activity.sernews.SerNewsActivity;
import garsaro.family.family.ui.activity.sysnews.SysNewsActivity;
import garsaro.family.util.StatusBarUtils2;

import javax.inject.Inject;

/**
 * 我的消息：活动、服务、系统三类消息入口及各自未读数。
 */
public class MyNewsActivity extends BaseActivity implements MyNewsContract.View2 {
    @Inject
    MyNewsPresenter presenter;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rl_act_news)
    RelativeLayout rl_act_news;
    @BindView(R.id.tv_act_count)
    TextView tv_act_count;
    @BindView(R.id.rl_ser_news)
    RelativeLayout rl_ser_news;
    @BindView(R.id.tv_ser_count)
    TextView tv_ser_count;
    @BindView(R.id.rl_sys_news)
    RelativeLayout rl_sys_news;
    @BindView(R.id.tv_sys_count)
    TextView tv_sys_count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attach(this);
    }

    @Override
    protected void initData() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的消息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(rl_act_news).subscribe(v -> openActivity(ActNewsActivity.class));
        throttleClicks(rl_ser_news).subscribe(v -> openActivity(SerNewsActivity.class));
        throttleClicks(rl_sys_news).subscribe(v -> openActivity(SysNewsActivity.class));
    }

    /**
     * 从消息列表返回时重新取未读数。
     */
    @Override
    protected void onResume() {
        super.onResume();
        subscription = presenter.loadUnreadCount(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getIsErp());
    }

    @Override
    public void showUnreadCount(UnReadCountBean bean) {
        showCount(tv_act_count, bean.getActiveMessag());
        showCount(tv_ser_count, bean.getServiceMessag());
        showCount(tv_sys_count, bean.getSystemMessage());
    }

    private void showCount(TextView view, int count) {
        view.setText(count + "");
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
