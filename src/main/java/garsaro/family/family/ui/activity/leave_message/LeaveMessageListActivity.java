/*
 * Lists the current user's messages in pages of 20, with pull-to-refresh and load-more, and opens
 * a message's detail on tap. messages is both the adapter's data and the page buffer: loadIssues
 * either clears and refills it or appends to it. page tracks which page to request next. Tapping a
 * row opens the detail screen with its id, reports the message as read and sets its unread count
 * to zero locally.
 */
package garsaro.family.family.ui.activity.leave_message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.LeaveMessage;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.IssueRead;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.adapter.LeaveMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessageListActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.rc_message_list)
    RecyclerView rc_message_list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    Api api;

    private LeaveMessageAdapter adapter;
    private List<LeaveMessage> messages = new ArrayList<>();
    /**
     * One-based index of the next page to request. Refresh resets it to 1; it advances only when a
     * page returns items.
     */
    private int page = 1;

    // mode 1 replaces the list (refresh), mode 2 appends to it (load more)
    private void loadIssues(int mode) {
        // The page size 20 must match the < 20 check below, which decides when load-more stops.
        PageSizeEntity pageSize = new PageSizeEntity(page, 20);
        pageSize.setUserId(ApiFactory.createUserApi().getUserId());

        subscription = api.issueList(pageSize, new HttpOnNextListener2<List<LeaveMessage>>() {
            @Override
            public void onNext(List<LeaveMessage> leaveMessages) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A short page marks the end: 20 items leave load-more on, 7 items mark no more
                // data. An empty page also marks the end and leaves page unchanged.
                if (leaveMessages.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                switch (mode) {
                    // Case 1 has no break, so it clears the list and then falls into case 2's
                    // addAll.
                    case 1:
                        messages.clear();
                    case 2:
                        messages.addAll(leaveMessages);
                        break;

                }
                adapter.notifyDataSetChanged();
                // Example: a refresh returns 20 items, so page goes from 1 to 2; a load-more then
                // returns 7, so page goes to 3 and no more loads are offered.
                if (!leaveMessages.isEmpty())
                page++;
            }
        });
    }

    private void markAsRead(int position) {
        // Sends the row's id with the user id. On success that row's unread count becomes 0 and
        // only that row is redrawn.
        IssueRead issueRead = new IssueRead(ApiFactory.createUserApi().getUserId(), messages.get(position).getId());
        subscription = api.issueRead(issueRead, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                messages.get(position).setNotReadCount(0);
                adapter.notifyItemChanged(position);
            }
        });
    }




    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("留言列表");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());

        adapter = new LeaveMessageAdapter(messages);
        rc_message_list.setLayoutManager(new LinearLayoutManager(this));
        rc_message_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", messages.get(position).getId());
            // The detail screen reads this id entry from the bundle.
            openActivity(LeaveMessageDetailActivity.class, bundle);
            markAsRead(position);
        });

        // The first lambda refreshes from page 1, the second appends the next page.
        refreshLayout.setOnRefreshListener(layout -> {
            // The reset comes before the request, so a refresh always asks for the first page.
            page = 1;
            loadIssues(1);
        });
        refreshLayout.setOnLoadMoreListener(layout -> loadIssues(2));

        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_2, null);
        adapter.setEmptyView(view);

        loadIssues(1);


    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Gives the status bar the same bg_color that initToolbar sets on the toolbar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }


}
