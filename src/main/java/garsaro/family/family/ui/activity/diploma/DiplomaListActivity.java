/*
 * Lists the user's certificates in a two-column grid, 20 per request, with pull to refresh and
 * load more. Every request goes through loadPapers. Mode 1 replaces the list and mode 2 appends to
 * it. All requests share pageParams and the pageNo counter. Tapping a card opens
 * DiplomaDetailActivity with that Paper in the bundle.
 */
package garsaro.family.family.ui.activity.diploma;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Paper;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.adapter.PaperListAdapter;
import garsaro.family.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;


public class DiplomaListActivity extends BaseActivity {
    Api api;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rc_paper_list)
    RecyclerView rc_paper_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    /**
     * The next page to request. It resets to 1 on refresh and grows by one after each non-empty
     * response.
     */
    private int pageNo = 1;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the grid.
     */
    private List<Paper> papers = new ArrayList<>();
    private PaperListAdapter adapter;
    private PageSizeEntity pageParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diploma_list;
    }

    @Override
    protected void initViews() {

        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());

        rc_paper_list.setLayoutManager(new FullyGridLayoutManager(this, 2));
        adapter = new PaperListAdapter(papers);
        rc_paper_list.setAdapter(adapter);

        // Page size 20 matches the fewer-than-20 check in showPapers that ends load more.
        pageParams = new PageSizeEntity(pageNo, 20);
        // The user id is read as a string and parsed, so a non-numeric value throws
        // NumberFormatException here.
        int userId = Integer.parseInt(ApiFactory.createUserApi().getUserId());
        pageParams.setStudentId(userId);
        loadPapers(1);

        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            loadPapers(1);
        });

        // Load more appends, using whatever pageNo the last response left.
        refreshLayout.setOnLoadMoreListener(layout -> loadPapers(2));

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes the same list the adapter shows, so it picks the tapped Paper.
            bundle.putSerializable("paper", papers.get(position));
            openActivity(DiplomaDetailActivity.class, bundle);
        });


        // The adapter shows this view when the list is empty. It is inflated without a parent.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_2, null);
        adapter.setEmptyView(view);
    }

    private void loadPapers(int mode) {
        // pageParams is shared across requests, so the current page number is copied in before
        // each call.
        pageParams.setPageNo(pageNo);
        subscription = api.getPaperList(pageParams, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                showPapers((List<Paper>) o);
            }

            private void showPapers(List<Paper> papers) {
                // Both finish calls run so that whichever gesture started the request stops its
                // indicator.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A short page means the server has no more. For example, 13 results stop further
                // load-more requests.
                if (papers.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // The parameter papers shadows the field, hence DiplomaListActivity.this. Mode 1
                // clears and then falls through to case 2 to add, so a refresh replaces the list,
                // while mode 2 only appends.
                switch (mode) {
                    case 1:
                        DiplomaListActivity.this.papers.clear();
                    case 2:
                        DiplomaListActivity.this.papers.addAll(papers);
                        break;
                    default:
                        break;
                }

                adapter.notifyDataSetChanged();

                // An empty response leaves pageNo unchanged. If page 3 returns nothing, the next
                // load more asks for page 3 again.
                if (!papers.isEmpty()) {
                    pageNo++;
                }
            }
        });

    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的证书");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
