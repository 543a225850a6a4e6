/*
 * Screen that lists activity messages. After Dagger injection it registers itself as the
 * presenter's callback, then requests page 1 of the message list on start and again on every
 * pull-to-refresh. Depending on whether the callback receives a list, it shows either the list or
 * an empty-state view. The presenter keeps the activity as its listener until onDestroy clears it.
 */
package garsaro.family.family.ui.activity.actnews;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.adapter.MessageListAdapter;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;


/**
 * 活动和消息
 */
public class ActNewsActivity extends BaseActivity implements ActNewsView.MessageListCallback {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.ll_nothing)
    LinearLayout ll_nothing;

    /**
     * Set in initViews by getComponent().inject(this) and null before that call.
     */
    ActNewsPresenter presenter;

    private MessageListAdapter adapter;
    //消息集合
    private List<MessageListBean> messages = new ArrayList<>();

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("活动消息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onMessageListLoaded(int page, List<MessageListBean> messageListBeans) {
        if (messageListBeans != null) {
            messages.clear();
            messages.addAll(messageListBeans);
            refreshLayout.setVisibility(View.VISIBLE);
            ll_nothing.setVisibility(View.GONE);
            rv_news.setNestedScrollingEnabled(false);
            rv_news.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new MessageListAdapter(this, messages, R.layout.item_act_news);
            rv_news.setAdapter(adapter);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_nothing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_news;
    }

    @Override
    protected void initViews() {
        // Injection must come before setListener, because presenter is still null until inject
        // runs.
        getComponent().inject(this);
        presenter.setListener(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // Load-more is turned off because every request here asks for page 1 only.
        refreshLayout.setEnableLoadMore(false);
        //下拉刷新时重新加载第一页
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            subscription = presenter.fetchMessageList(
                    1, ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken());
            // finishRefresh(2000) ends the refresh spinner after a fixed delay rather than when
            // the response arrives.
            refreshlayout.finishRefresh(2000);
        });
        subscription = presenter.fetchMessageList(
                1, ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity once it is destroyed.
        presenter.clearListener();
    }
}
