/*
 * initViews injects the Api before initData binds the adapter, the tap handler and
 * pull-to-refresh, so injection must stay first. loadHome fetches the rows for the current user id
 * and replaces the contents of the homes list, which the adapter shares, then notifies the
 * adapter. onResume and every pull both go through loadHome, and each refresh spinner is stopped
 * whether the call succeeds or fails.
 */
package garsaro.family.family.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MessageHome;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.inmail.EventListActivity;
import garsaro.family.family.ui.activity.inmail.NoticeListActivity;
import garsaro.family.family.ui.activity.inmail.NotifyListActivity;
import garsaro.family.family.ui.adapter.MessageHomeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 站内信：每类消息一行（最新标题、时间、未读数），点击进入该类列表。
 */
public class InMailActivity extends BaseActivity {

    /**
     * Filled by getComponent().inject(this) in initViews and null before that, so nothing may call
     * loadHome earlier.
     */
    @Inject
    Api api;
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
    @BindView(R.id.rc_event_list)
    RecyclerView rc_event_list;

    private MessageHomeAdapter adapter;
    /**
     * The adapter receives this same list object, so loadHome must clear and refill it in place
     * rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<MessageHome> homes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("站内信");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
        throttleClicks(iv_left).subscribe(v -> exit());

        adapter = new MessageHomeAdapter(homes);
        rc_event_list.setLayoutManager(new LinearLayoutManager(this));
        rc_event_list.setAdapter(adapter);
        // 列表页按类型名打开，与 MessageHomeAdapter 选图标的名字相同
        adapter.setOnItemClickListener((quickAdapter, view, i) -> {
            // The row is read from homes, the list the adapter draws from, so the position
            // matches. A type name outside the three cases falls through the switch, and the tap
            // does nothing.
            switch (homes.get(i).getTypeName()) {
                case "活动集合":
                    openActivity(EventListActivity.class);
                    break;
                case "系统通知":
                    openActivity(NotifyListActivity.class);
                    break;
                case "公司公告":
                    openActivity(NoticeListActivity.class);
                    break;
            }
        });
        // loadHome takes no page number, so there is nothing further to load; only pull-to-refresh
        // stays active.
        refreshLayout.setEnableLoadMore(false);
        // A pull reloads through loadHome, which ends the refresh animation in both its success
        // and error callbacks.
        refreshLayout.setOnRefreshListener(layout -> loadHome());
    }

    /**
     * 每次回到此页都重新取，读过的列表回来后未读数随之更新。
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadHome();
    }

    private void loadHome() {
        // The request is stored in the subscription field, and each call overwrites it with the
        // newest request.
        subscription = api.getMessageHome(ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<List<MessageHome>>() {
            @Override
            public void onNext(List<MessageHome> list) {
                refreshLayout.finishRefresh();
                // Clearing first means a shorter response also shortens the list instead of
                // leaving stale rows behind.
                homes.clear();
                homes.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps the listener's default error handling. The list keeps its
                // previous rows, because it is changed only in onNext.
                super.onError(e);
                refreshLayout.finishRefresh();
            }
        });
    }
}
