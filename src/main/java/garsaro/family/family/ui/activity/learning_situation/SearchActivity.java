/*
 * Keyword search screen for learning records, with paged results shown in a RecyclerView. A search
 * action in the text field resets paging and runs searchKeyword, which fills the shared
 * searchEntity and fetches page one through loadPage. Pulling up to load more reuses that same
 * searchEntity with the next pageNo. learnSituations is the list the adapter displays, so every
 * result path edits it and then notifies the adapter. Tapping a row opens PersonalLearningActivity
 * for that row's member.
 */
package garsaro.family.family.ui.activity.learning_situation;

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
import garsaro.family.family.bean.LearnSituation;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.LearnStatusSearchEntity;
import garsaro.family.family.ui.adapter.LearnSituationAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索页
 */

public class SearchActivity extends BaseActivity {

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
     * Built in initData over learnSituations, so it shows that list's contents rather than a copy.
     */
    private LearnSituationAdapter adapter;

    /**
     * Next page number to request, starting at 1 and raised by one after each non-empty batch.
     */
    private int pageNo = 1;

    private List<LearnSituation> learnSituations = new ArrayList<>();
    /**
     * One request object kept for the whole screen: searchKeyword sets its keyword, parent and
     * page size once, and load-more changes only its page number.
     */
    private LearnStatusSearchEntity searchEntity = new LearnStatusSearchEntity();

    /**
     * The last submitted trimmed search text; the empty string is never sent because the search
     * action rejects it first.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        // Fills the @Inject api field, which loadPage needs before any request can start.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        rv_search.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LearnSituationAdapter(learnSituations);
        adapter.openLoadAnimation();
        rv_search.setAdapter(adapter);

        // throttleClicks limits how often rapid taps on cancel reach exit().
        throttleClicks(tv_cancel).subscribe(v -> {
            exit();
        });

        // Every editor action is reported as handled by returning true, but only the search action
        // does any work.
        et_toolbar_center_title.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId){
                case EditorInfo.IME_ACTION_SEARCH:
                    keyword = et_toolbar_center_title.getText().toString().trim();
                    if(TextUtils.isEmpty(keyword)){
                        showToast("请输入搜索内容");
                        return true;
                    }
                    // A new search restarts at page 1 and empties the shown list at once, so
                    // results from the last keyword don't stay visible while the request runs.
                    pageNo = 1;
                    learnSituations.clear();
                    adapter.notifyDataSetChanged();
                    searchKeyword(keyword);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(et_toolbar_center_title.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
            }
            return true;
        });

        // Load more sends the current pageNo with the earlier keyword. After a first page of 20
        // rows, pageNo is 2, so this asks for page 2 and appends the result.
        refreshLayout.setOnLoadMoreListener(layout -> {
            searchEntity.setPageNo(pageNo);
            loadPage(2);
        });
        refreshLayout.setEnableLoadMore(true);

        // The member id goes as a string extra under "memberId", made by joining it onto the empty
        // string.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", "" + learnSituations.get(position).getMemberId());
            openActivity(PersonalLearningActivity.class, bundle);
        });

        // Clearing the field also asks the input method to show the keyboard, so the user can type
        // again without tapping the field.
        throttleClicks(iv_clear).subscribe(v->{
            et_toolbar_center_title.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(et_toolbar_center_title, 0);
            }
        });
    }

    /**
     * Sets up a fresh query for the given keyword and asks for one page of 20 rows, in replace
     * mode.
     */
    private void searchKeyword(String keyword){
        loadingDialog.show();
        searchEntity.setKeyword(keyword);
        // The stored user id must be a decimal integer string, or parseInt throws
        // NumberFormatException before any request is sent.
        searchEntity.setParentId(Integer.parseInt(ApiFactory.createUserApi().getUserId()));
        searchEntity.setPageNo(pageNo);
        searchEntity.setPageSize(20);
        loadPage(1);
    }

    @Inject
    Api api;

    /**
     * page is a mode flag, not a page number: 1 replaces the list with the batch and resets the
     * no-more-data state, and 2 appends the batch. The page number sent is whatever searchEntity
     * holds. The result arrives through the listener, which keeps the Subscription in
     * subscription.
     */
    private void loadPage(final int page) {
        subscription = api.learnStatusSearch(searchEntity, new HttpOnNextListener2() {
            public void handleResult(List<LearnSituation> batch) {
                loadingDialog.dismiss();
                // A batch with rows updates the list. A batch with none shows the empty view and
                // stops both refresh and load-more.
                if (batch.size() > 0) {
                    switch (page) {
                        case 1:
                            learnSituations.clear();
                            learnSituations.addAll(batch);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            // Re-enables loading more, since an earlier search may have ended in
                            // the no-more-data state.
                            refreshLayout.setNoMoreData(false);
                            refreshLayout.setEnableLoadMore(true);
                            break;
                        case 2:
                            learnSituations.addAll(batch);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                            break;
                    }
                    // Same 20 as the page size set in searchKeyword. A batch of 13 rows makes
                    // refreshLayout.finishLoadMoreWithNoMoreData() run, and a full batch of 20 does not.
                    if (batch.size() < 20) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Advanced only when rows came back, so an empty or failed load leaves pageNo
                    // ready to retry the same page.
                    pageNo++;
                } else {
                    // The empty view says nothing matched and suggests another keyword; the
                    // adapter keeps it as its empty view.
                    View emptyView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.empty_view_2, null);
                    ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.icon_empty);
                    TextView emptyText = (TextView) emptyView.findViewById(R.id.tv_empty);
                    emptyIcon.setImageResource(R.mipmap.icon_empty_book);
                    emptyText.setText("没有搜索到内容，换个关键词试试！");
                    adapter.setEmptyView(emptyView);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNext(Object result) {
                // The response is cast to a list of LearnSituation without a check; the local name
                // shadows the activity's learnSituations field inside this method.
                List<LearnSituation> learnSituations = (List<LearnSituation>) result;
                handleResult(learnSituations);
            }

            // On an error, the dialog is dismissed and load-more is ended, but pageNo and the list
            // are kept.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore();
            }

            // A failed response is handled the same way as an error: the dialog is closed,
            // load-more is ended and the current results stay.
            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Hides lin1 and shows the centred title and a back icon before making my_toolbar the action
     * bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.GONE);
        toolbar_center_title.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
