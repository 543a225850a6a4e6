/*
 * Shows a ranking list for one date string, fetched through JiFenRankPresenter and delivered back
 * through Callback2. initViews injects the presenter and registers this activity as its callback
 * before initData uses it. initData sets up the toolbar, requests the current day's ranking as
 * request type 1, turns off load-more, and makes pull-to-refresh recompute the date and ask again.
 * onSuccess handles only request type 1.
 */
package garsaro.family.family.ui.activity.jifenrank;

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
import garsaro.family.family.bean.IntegralRankBean;
import garsaro.family.family.ui.adapter.IntegralRankAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;


public class JiFenRankActivity extends BaseActivity implements JiFenRankContract.Callback2 {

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
    @BindView(R.id.rv_jifen_rank)
    RecyclerView rv_jifen_rank;

    JiFenRankPresenter presenter;
    private IntegralRankAdapter adapter;
    private int pageNo = 1, pageSize = 10;

    private List<Integer> integerList = new ArrayList<>();

    private List<IntegralRankBean> rankList = new ArrayList<>();
    /**
     * Formatted as yyyy-MM-dd from the clock when this activity instance is created, and reused
     * for the first request.
     */
    private String date = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");

    private void initView() {

        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("积分排行榜");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onError(int requestType) {
        // Both indicators are stopped at once, with no delay, whichever request failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (requestType == 2) {
            pageNo--;
        }
    }


    @Override
    public void onSuccess(int requestType, List<IntegralRankBean> list) {
        switch (requestType) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty result leaves the ranking already shown in place instead of clearing
                // it.
                if (list.size() != 0) {
                    rankList.clear();
                    rankList.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jifen_rank;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.setCallback(this);
    }

    @Override
    protected void initData() {


        initView();

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        subscription = presenter.getUserIntegralRank(1, date);
        // Load-more is turned off because the ranking request carries only a date and no page.
        refreshLayout.setEnableLoadMore(false);
        // pull-to-refresh reloads the ranking for the current day
        refreshLayout.setOnRefreshListener(layout -> {
            // The date is recomputed on every refresh, so a refresh after the day changes asks for
            // the new day.
            date= DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            subscription = presenter.getUserIntegralRank(1, date);
        });

        rv_jifen_rank.setNestedScrollingEnabled(false);
        rv_jifen_rank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given rankList, which onSuccess clears and refills in step with
        // replaceAll.
        adapter = new IntegralRankAdapter(this, rankList, R.layout.item_jifen_rank);
        rv_jifen_rank.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release drops the presenter's reference to this activity.
        presenter.release();
    }

}
