/*
 * Shows a paged, date-grouped list of headline articles with pull-to-refresh and load-more.
 * loadHeadlines requests page pageIndex with 10 items. insertDateHeaders turns each page into
 * rows, placing a TIME header before every run of articles that starts a new date, and the rows
 * are appended to headlines, the list the adapter displays. lastReleaseDate and pageIndex carry
 * state between pages, so a date group that continues onto the next page gets no second header.
 * Refresh resets the page and the list, and tapping an ARTICLE row opens BrowserActivity for it.
 */
package garsaro.family.family.ui.activity.CompanyFeature;

import android.os.Bundle;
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
import garsaro.family.family.bean.Headline;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.adapter.HeadlineAdapter;

import java.util.ArrayList;
import java.util.List;


public class HeadlineActivity extends BaseActivity {

    /**
     * Assigned by getComponent().inject in initViews; loadHeadlines needs it to be set.
     */
    Api api;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rc_article)
    RecyclerView rc_article;
    @BindView(R.id.rc_refresh)
    SmartRefreshLayout refreshLayout;
    
    /**
     * Backing list shared with the adapter; it mixes header rows and article rows, so every
     * position counts both kinds.
     */
    private List<Headline> headlines = new ArrayList<>();
    /**
     * Holds the date key of the latest row, kept across pages so that a continuation page adds a
     * header only when the date changes.
     */
    private String lastReleaseDate;
    private HeadlineAdapter adapter;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int pageIndex = 1;

    // Inserts a date header item (type 1) before each group of articles (type 2) with a new date
    private List<Headline> insertDateHeaders(List<Headline> result) {
        // Requires a non-empty result, and each release time must have at least ten characters,
        // because the first ten form the date key.
        List<Headline> rows = new ArrayList<>();

        if (headlines.size() == 0) {//第一条头部
            // Runs only when nothing is shown yet: it seeds lastReleaseDate from the first article
            // and adds that date's header, so the loop sees no change for that article and adds no
            // duplicate.
            lastReleaseDate = result.get(0).getReleaseTime().substring(0, 10);
            Headline first = new Headline();
            first.setItemType(Headline.TIME);
            first.setReleaseTime(lastReleaseDate);
            rows.add(first);
        }
        // Example: a first page with articles on days A, A, B gives five rows (header A, article,
        // article, header B, article); a next page that starts on day B adds no header until the
        // date moves on.
        for (Headline article : result) {
            // Articles are tagged here so the item click handler can tell them apart from headers.
            article.setItemType(Headline.ARTICLE);
            if (!article.getReleaseTime().substring(0, 10).equals(lastReleaseDate)) {
                lastReleaseDate = article.getReleaseTime().substring(0, 10);
                Headline header = new Headline();
                header.setItemType(Headline.TIME);
                header.setReleaseTime(lastReleaseDate);
                rows.add(header);
            }
            rows.add(article);
        }

        return rows;
    }

    private void loadHeadlines(int mode) {

        // Each request asks for 10 items from page pageIndex.
        subscription = api.getHeadlineList(new PageSizeEntity(pageIndex, 10), new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleHeadlines((List<Headline>) o);
            }

            public void handleHeadlines(List<Headline> page) {
                if (page.size() > 0) {
                    List<Headline> rows = insertDateHeaders(page);
                    // Mode 1 serves the first load or a refresh, and mode 2 serves load-more; both
                    // append the rows and differ only in which spinner they stop. Any other value
                    // appends nothing, but pageIndex still advances.
                    switch (mode) {
                        case 1: {
                            refreshLayout.finishRefresh();
                            headlines.addAll(rows);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                        case 2:
                            refreshLayout.finishLoadMore();
                            headlines.addAll(rows);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                    // rows also counts header rows. For example, 8 articles spread over 3
                    // new dates give 11 entries, so this check does not fire.
                    if (rows.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Advances only after a non-empty page, so a failed or empty request asks for
                    // the same page next time.
                    pageIndex++;
                } else {
                    // An empty page ends paging and stops both spinners, because this branch does
                    // not check which one is active.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(BaseResponse data) {
                super.onFail(data);
                // Stops both spinners and leaves pageIndex unchanged, so the next load asks for
                // the same page again.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_headline;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        rc_article.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same headlines list, so changes to it show up after
        // notifyDataSetChanged.
        adapter = new HeadlineAdapter(headlines);
        rc_article.setAdapter(adapter);
        adapter.openLoadAnimation();
        // Loads page 1 in mode 1, the same path that a pull-to-refresh takes.
        loadHeadlines(1);
        refreshLayout.setOnRefreshListener(layout -> {
            // Clearing the list makes insertDateHeaders treat the next page as the first one and
            // add its opening header again.
            pageIndex = 1;
            headlines.clear();
            adapter.notifyDataSetChanged();
            loadHeadlines(1);
        });
        refreshLayout.setOnLoadMoreListener(layout -> loadHeadlines(2));

        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // Header rows are ignored on click; position indexes headlines, which includes the
            // headers.
            if (headlines.get(position).getItemType() == Headline.ARTICLE) {
                Bundle bundle = new Bundle();
                // The bundle carries the link, the title, a share flag and the article id as text.
                bundle.putString("param_url", headlines.get(position).getLink());
                bundle.putString("title", headlines.get(position).getTitle());
                bundle.putBoolean("share", true);
                bundle.putString("id", headlines.get(position).getId() + "");
                openActivity(BrowserActivity.class, bundle);
            }
        }));
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("企业头条");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

}
