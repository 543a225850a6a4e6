/*
 * Lets the user search stories by keyword and page through the results in a RecyclerView. Pressing
 * the keyboard's search action resets the list and calls performSearch, which stores the keyword
 * in both the adapter and the shared request options, bumps searchSeq and asks for page 1. Pulling
 * up for more calls loadStories(2) with the same options. Every response goes through
 * onStoriesLoaded, which drops answers from an earlier search, then either replaces or appends the
 * results and advances pageNo. Pages hold 10 items, and a shorter page ends paging.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.StoryOptionEntity;
import garsaro.family.family.ui.adapter.StorySearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class StorySearchActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_search)
    EditText et_toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.search_view)
    View search_view;

    /**
     * Set by StorySearchActivityInjector through getComponent().inject(this) in initViews; it must
     * be set before the first search calls loadStories.
     */
    Api api;

    /**
     * Given to the adapter in initData; it is only changed in place, never reassigned, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<DealerStory> stories = new ArrayList<>();
    /**
     * Next page to request: reset to 1 for each new search and raised only after a non-empty
     * response.
     */
    private int pageNo = 1;
    private StorySearchAdapter adapter;
    private StoryOptionEntity options = new StoryOptionEntity();
    private String keyword;
    /**
     * Raised once per search; each request captures it so that a response to an older search is
     * ignored. For example, search "a" (seq 1), then "b" (seq 2) before "a" answers: the reply to
     * "a" sees 1 != 2 and is dropped.
     */
    private int searchSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupToolbar();

        rv_search.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StorySearchAdapter(stories);
        rv_search.setAdapter(adapter);

        // Must stay in step with the check of fewer than 10 items in onStoriesLoaded, which
        // decides that there is no next page.
        options.setPageSize(10);

        throttleClicks(tv_cancel).subscribe(v -> exit());

        // The listener always returns true and so consumes every editor action, but only
        // IME_ACTION_SEARCH does anything.
        et_toolbar_center_title.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    keyword = et_toolbar_center_title.getText().toString().trim();
                    // An empty or blank keyword only shows a toast and returns early, so the
                    // keyboard stays open and the current results are kept.
                    if (!TextUtils.isEmpty(keyword)){
                        // The reset comes before the request so that old results vanish at once
                        // and the first request asks for page 1.
                        pageNo = 1;
                        stories.clear();
                        adapter.notifyDataSetChanged();
                        performSearch(keyword);
                    } else {
                        showToast("请输入搜索内容");
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(et_toolbar_center_title.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
            }

            return true;
        });

        // 1 refreshes the list, 2 loads the next page
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadStories(2));

        // Load-more stays off until a first page of results arrives in mode 1, which turns it on.
        refreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes the stories list directly, and the story id is passed to the
            // detail screen under the key "id".
            bundle.putInt("id", stories.get(position).getId());
            openActivity(StoryDetailActivity.class, bundle);
        });

        // Clearing empties the input and asks for the keyboard again; the shown results and pageNo
        // are left as they are.
        throttleClicks(iv_clear).subscribe(v -> {
            et_toolbar_center_title.setText("");

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(et_toolbar_center_title, 0);
            }
        });
    }

    private void performSearch(String word) {
        // The dialog is dismissed in the callback of the current request; a stale response returns
        // early and leaves the dialog to the newer request.
        loadingDialog.show();

        adapter.setKeyword(word);
        options.setKeyword(word);
        // searchSeq is raised before loadStories so that the new request captures the new value.
        searchSeq++;

        loadStories(1);
    }

    private void loadStories(int mode) {
        // options keeps the keyword set by performSearch, so load-more requests reuse it and only
        // the page number changes.
        options.setPageNo(pageNo);
        final int seq = searchSeq;

        subscription = api.storyList(options, new HttpOnNextListener2() {
            // The parameter shadows the field, which is why the field is reached through
            // StorySearchActivity.this.stories.
            public void onStoriesLoaded(List<DealerStory> stories) {
                // A stale response only ends the load-more spinner and changes nothing else.
                if (seq != searchSeq) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                loadingDialog.dismiss();

                // Mode 1 replaces the list and turns on load-more, and mode 2 appends to it.
                // Example: a first page of 10 items makes pageNo 2; a next page of 7 items is
                // appended, and paging then ends.
                if (stories.size() > 0) {
                    switch (mode) {
                        case 1:
                            StorySearchActivity.this.stories.clear();
                            StorySearchActivity.this.stories.addAll(stories);
                            adapter.notifyDataSetChanged();

                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(true);
                            break;
                        case 2:
                            StorySearchActivity.this.stories.addAll(stories);
                            adapter.notifyDataSetChanged();

                            refreshLayout.finishLoadMore();
                            break;
                    }

                    if (stories.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // pageNo advances only on a non-empty page, so an empty, failed or errored
                    // request leaves the same page to be asked for again.
                    pageNo++;
                } else {
                    // No results in either mode shows the empty view and stops both refresh and
                    // load-more; pageNo is not changed.
                    View view = LayoutInflater.from(StorySearchActivity.this).inflate(R.layout.empty_view_2, null);
                    ((TextView)view.findViewById(R.id.tv_empty)).setText("没有搜索到故事哦~，换个关键词试试！");
                    adapter.setEmptyView(view);

                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNext(Object o) {
                // onNext receives an untyped Object, which is cast to the story list and handed to
                // onStoriesLoaded.
                onStoriesLoaded((List<DealerStory>) o);
            }

            @Override
            public void onError(Throwable e) {
                // On error or failure the dialog is closed and load-more is ended, while the list
                // and pageNo stay as they were.
                super.onError(e);
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void setupToolbar() {
        // lin1 is hidden and the centre title and back icon are shown, and then the toolbar
        // becomes the action bar.
        lin1.setVisibility(View.GONE);
        toolbar_center_title.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);

        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
