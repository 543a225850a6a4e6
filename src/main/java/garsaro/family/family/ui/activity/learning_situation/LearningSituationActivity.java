/*
 * Shows a paged list of learning records for the current user's members and a completion-rate
 * line, both filtered by two flags: important and finished. initData builds one LearnStatusEntiy
 * request with the parent id, a page size of 20, the page and the flags. loadLearnSituations and
 * loadLearnRate copy the current flags into that request before sending it. Pull-to-refresh resets
 * pageNo to 1 and replaces the list, and load-more appends to it. Choosing an item in the shared
 * filter popup updates a flag and its label, clears the list, reloads the rate and calls
 * autoRefresh, which goes back through the refresh listener.
 */
package garsaro.family.family.ui.activity.learning_situation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.FilterItem;
import garsaro.family.family.bean.LearnRate;
import garsaro.family.family.bean.LearnSituation;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.LearnStatusEntiy;
import garsaro.family.family.ui.adapter.LearnSituationAdapter;
import garsaro.family.listener.FilterSelectListener;
import garsaro.family.util.PhoneValidator;
import garsaro.family.widget.FilterPopupView;

import java.util.ArrayList;
import java.util.List;


public class LearningSituationActivity extends BaseActivity implements FilterSelectListener {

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
    @BindView(R.id.rc_learn_situation)
    RecyclerView rc_learn_situation;
    @BindView(R.id.view_filter_status)
    View view_filter_status;
    @BindView(R.id.view_filter_agent)
    View view_filter_agent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_important)
    TextView tv_important;
    @BindView(R.id.tv_finished)
    TextView tv_finished;
    @BindView(R.id.tv_rate)
    TextView tv_rate;

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<LearnSituation> learnSituations = new ArrayList<>();
    private LearnSituationAdapter adapter;
    private List<FilterItem> agentFilterItems = new ArrayList<>();
    private List<FilterItem> statusFilterItems = new ArrayList<>();
    /**
     * Created on the first click of either filter button and then reused; each click loads that
     * button's item list into it before showing it.
     */
    private FilterPopupView filterPopup;
    /**
     * Kept so onFilterSelected can change the empty-view message to match the finished filter.
     */
    private TextView emptyText;
    Api api;

    /**
     * Created in initData and reused by every request, so it must exist before either load method
     * runs.
     */
    private LearnStatusEntiy learnStatus;

    /**
     * The next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int pageNo = 1;

    /**
     * Flags sent with each request, where 1 means important or finished and 0 means ordinary or
     * unfinished; both start at 1 to match the filter items that are first marked as selected.
     */
    private int important = 1, finished = 1;

    /**
     * mode 1 is the first load or a pull-to-refresh and mode 2 is load-more; the mode decides
     * whether the list is replaced or appended to, and which finish call stops the indicator.
     */
    private void loadLearnSituations(int mode) {

        // The state is copied right before sending, so a changed filter or page takes effect on
        // the next call.
        learnStatus.setPageNo(pageNo);
        learnStatus.setFinished(finished);
        learnStatus.setImportant(important);

        subscription = api.getLearnStatus(learnStatus, new HttpOnNextListener2() {

            @Override
            public void onNext(Object o) {
                handleLearnSituations((List<LearnSituation>) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // Both failure paths end the indicator that matches mode, so the header or footer
                // does not keep spinning.
                if (mode == 1) refreshLayout.finishRefresh(); else refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                if (mode == 1) refreshLayout.finishRefresh(); else refreshLayout.finishLoadMore();
            }

            private void handleLearnSituations(List<LearnSituation> result){
                switch (mode){
                    case 1://下拉刷新 或第一次加载
                        refreshLayout.finishRefresh();
                        // The list is replaced only when the page has items, so an empty result
                        // keeps the current rows. With a page size of 20, a refresh that returns
                        // 20 items sets pageNo to 2 and leaves load-more on. A refresh that
                        // returns 7 items also sets pageNo to 2, but it then calls
                        // finishLoadMoreWithNoMoreData.
                        if(!result.isEmpty()) {
                            learnSituations.clear();
                            learnSituations.addAll(result);
                            adapter.notifyDataSetChanged();
                            pageNo++;
                        }
                        if(result.size()<20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    case 2://上拉加载更多
                        refreshLayout.finishLoadMore();
                        // Load-more appends to the list. For example, two pages of 20 items give
                        // 40 rows and set pageNo to 3, and a third page of 5 items gives 45 rows
                        // and stops further loading.
                        if(!result.isEmpty()) {
                            learnSituations.addAll(result);
                            adapter.notifyDataSetChanged();
                            pageNo++;
                        }
                        if(result.size()<20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                }

            }

        });
    }

    /**
     * Sends the same request object with the current flags. pageNo is not set here, so the request
     * carries whatever page value it last held.
     */
    private void loadLearnRate() {

        learnStatus.setImportant(important);
        learnStatus.setFinished(finished);

        subscription = api.getLearnRate(learnStatus, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                showLearnRate((LearnRate) o);
            }

            private void showLearnRate(LearnRate learnRate){

                int total = learnRate.getTotal();
                int finishedCount = learnRate.getFinishedCount();

                // With finished set to 1, the label shows finishedCount out of total; otherwise it
                // shows the remaining share. For example, total 40 and finishedCount 30 give
                // formatPercent(30, 40) under finish_rate, or formatPercent(10, 40) under
                // unfinish_rate.
                if(finished==1) {
                    String finishRate = PhoneValidator.formatPercent(finishedCount, total);
                    tv_rate.setText(String.format(getResources().getString(R.string.finish_rate),finishRate));
                }else {
                    String finishRate = PhoneValidator.formatPercent(total - finishedCount, total);
                    tv_rate.setText(String.format(getResources().getString(R.string.unfinish_rate),finishRate));
                }

            }

        });
    }

    private void initToolbar() {

        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("学习情况");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ico_search);

        setSupportActionBar(my_toolbar);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_situation;
    }

    @Override
    protected void initViews() {

        // Injection fills api, which every load in initData uses.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        throttleClicks(iv_right).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("learn",true);
            // The "learn" flag set to true is passed to SearchActivity in the bundle.
            openActivity(SearchActivity.class,bundle);
        });

        rc_learn_situation.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LearnSituationAdapter(learnSituations);
        rc_learn_situation.setAdapter(adapter);

        learnStatus = new LearnStatusEntiy();
        learnStatus.setPageNo(pageNo);
        learnStatus.setPageSize(20);
        // The user id is parsed with Integer.parseInt, which throws NumberFormatException if the
        // id is not a decimal integer.
        learnStatus.setParentId(Integer.parseInt(ApiFactory.createUserApi().getUserId()));
        learnStatus.setImportant(important);
        learnStatus.setFinished(finished);

        // The first load uses mode 1, so the first page replaces the empty list.
        loadLearnSituations(1);

        // Each list marks its first item as selected, which matches the starting flag value of 1.
        agentFilterItems.add(new FilterItem("重要代理", true));
        agentFilterItems.add(new FilterItem("普通代理", false));

        statusFilterItems.add(new FilterItem("必修-已完成", true));
        statusFilterItems.add(new FilterItem("必修-未完成", false));

        throttleClicks(view_filter_agent).subscribe(v -> {

            if (filterPopup == null) {
                filterPopup = (FilterPopupView) new XPopup.Builder(this)
                        .atView(view_filter_agent)
                        .hasShadowBg(false)
                        .asCustom(new FilterPopupView(this, this::onFilterSelected));
            }
            filterPopup.setFilterItems(agentFilterItems);
            filterPopup.show();
        });

        throttleClicks(view_filter_status).subscribe(v -> {

            if (filterPopup == null) {
                filterPopup = (FilterPopupView) new XPopup.Builder(this)
                        .atView(view_filter_agent)
                        .hasShadowBg(false)
                        .asCustom(new FilterPopupView(this, this::onFilterSelected));
            }
            filterPopup.setFilterItems(statusFilterItems);
            filterPopup.show();
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The memberId is passed as a string under the key that PersonalLearningActivity
            // reads.
            bundle.putString("memberId", "" + learnSituations.get(position).getMemberId());
            openActivity(PersonalLearningActivity.class, bundle);
        });

        refreshLayout.setOnLoadMoreListener(layout -> loadLearnSituations(2));

        // Resetting pageNo here makes every refresh, including autoRefresh, start again from page
        // 1.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            loadLearnSituations(1);
        });

        // The empty view is handed to the adapter, which shows it while learnSituations is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_2, null);
        ImageView emptyIcon = emptyView.findViewById(R.id.icon_empty);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyIcon.setImageResource(R.mipmap.icon_empty_book);
        emptyText.setText("咦？难道大家都不热爱学习么");
        adapter.setEmptyView(emptyView);

        loadLearnRate();

    }

    @Override
    public void onFilterSelected(String item) {

        // The cases must match the FilterItem labels exactly. Any other string skips the flag
        // change, but the list is still cleared and reloaded.
        switch (item) {
            case "重要代理":
                important = 1;
                tv_important.setText(item);
                break;
            case "普通代理":
                important = 0;
                tv_important.setText(item);
                break;
            case "必修-已完成":
                finished = 1;
                tv_finished.setText(item);
                emptyText.setText("咦？难道大家都不热爱学习么");
                break;
            case "必修-未完成":
                finished = 0;
                tv_finished.setText(item);
                emptyText.setText("太棒了！大家都完成了学业");
                break;
            default:
                break;
        }

        // The rows are cleared before the refresh so results from the previous filter do not stay
        // on screen while the new ones load.
        learnSituations.clear();
        adapter.notifyDataSetChanged();
        loadLearnRate();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setStatusBar() {

        super.setStatusBar();
        // The status bar gets the same bg_color as the toolbar and lin1.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

}
