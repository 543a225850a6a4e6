/*
 * Shows the user's integral total above a paged list of integral records that supports
 * pull-to-refresh and load-more. After initViews injects and attaches the presenter, initData
 * wires the toolbar and clicks, builds one reusable request and sends the first page. Results
 * return through onLoaded and onFailed, tagged 1 for a first-page load and 2 for a next-page load.
 * pageNo is shared state: each refresh or load-more sets it and copies it into request before
 * sending.
 */
package garsaro.family.family.ui.activity.myjifen;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.GetUserIntegralBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.UserIntegralEntity;
import garsaro.family.family.ui.activity.JiFenShuoMingActivity;
import garsaro.family.family.ui.activity.jifenmore.JiFenMoreActivity;
import garsaro.family.family.ui.activity.jifenrank.JiFenRankActivity;
import garsaro.family.family.ui.adapter.UserIntegralAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyJiFenActivity extends BaseActivity implements IntegralContract.IntegralCallback {
    /**
     * Set by getComponent().inject(this) in initViews; it must be in place before initData issues
     * the first request.
     */
    IntegralPresenter presenter;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_my_jifen)
    RecyclerView rv_my_jifen;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_my_jifen)
    TextView tv_my_jifen;
    @BindView(R.id.tv_more_jifen)
    TextView tv_more_jifen;
    @BindView(R.id.tv_jifen_rank)
    TextView tv_jifen_rank;

    private UserIntegralAdapter adapter;
    /**
     * List handed to the adapter; both onLoaded branches update it alongside the adapter.
     */
    List<GetUserIntegralBean.UserIntegralBean> integralList = new ArrayList<>();
    /**
     * One request object is reused for every page; after initData builds it, only its page number
     * changes.
     */
    UserIntegralEntity request;
    /**
     * Page counter that starts at 1; onRefresh resets it to 1, onLoadMore increments it, and a
     * failed load-more steps it back.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的积分");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_help);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onFailed(int type) {
        // Both indicators are closed on any failure whatever the type; the 1000 is a delay in
        // milliseconds before SmartRefreshLayout ends each animation.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        // a failed "load more" must not advance the page
        if (type == 2) {
            // Example: pageNo is 3, load-more raises it to 4, that request fails, and it returns
            // to 3 so the next load-more asks for page 4 again.
            pageNo--;
        }
    }

    @Override
    public void onLoaded(int type, GetUserIntegralBean bean) {
       LogUtils.error("=====》"+bean.toString());
        // The total is updated from every successful response, whatever its type.
        int jifen = bean.getIntegral();
        tv_my_jifen.setText(jifen+"");
        switch (type) {
            case 1:
                refreshLayout.finishRefresh(1000);
                List<GetUserIntegralBean.UserIntegralBean> firstPage = bean.getUserIntegral();
                // Type 1 replaces the list and adapter contents with the returned page.
                if (firstPage.size() != 0) {
                    integralList.clear();
                    integralList.addAll(firstPage);
                    adapter.replaceAll(firstPage);
                }

                break;
            case 2:
                refreshLayout.finishLoadMore(1000);
                List<GetUserIntegralBean.UserIntegralBean> nextPage = bean.getUserIntegral();
                // Type 2 appends to the end; an empty page shows a no-more-data toast instead.
                if (nextPage.size() != 0) {
                    integralList.addAll(nextPage);
                    adapter.addAll(nextPage);
                } else {
                    showToast("没有更多数据");
                }
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jifen;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }


    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(n -> {
            exit();
        });
        throttleClicks(iv_right).subscribe(n -> {
            openActivity(JiFenShuoMingActivity.class);
        });
        throttleClicks(tv_jifen_rank).subscribe(n -> {
            openActivity(JiFenRankActivity.class);
        });
        throttleClicks(tv_more_jifen).subscribe(n -> {
            openActivity(JiFenMoreActivity.class);
        });
        // The user id and token come from ApiFactory's user API; pageNo is still 1 here, so the
        // first request asks for page 1 with 10 records.
        request = new UserIntegralEntity(ApiFactory.createUserApi().getUserId(), pageNo, pageSize, ApiFactory.createUserApi().getToken());
        subscription = presenter.requestIntegral(1, request);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 shown, pageNo becomes 2 and the request is sent asking for
                // page 2.
                pageNo++;
                request.setPageNo(pageNo);
                subscription = presenter.requestIntegral(2, request);
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                request.setPageNo(pageNo);
                subscription = presenter.requestIntegral(1, request);
            }
        });

        rv_my_jifen.setNestedScrollingEnabled(false);
        rv_my_jifen.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps integralList and renders each record with the item_my_jifen_body
        // layout.
        adapter = new UserIntegralAdapter(this, integralList, R.layout.item_my_jifen_body);
        rv_my_jifen.setAdapter(adapter);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the callback here means the presenter no longer references this activity after
        // it is destroyed.
        presenter.detachView();
    }
}
