/*
 * Keyword search over FAQ questions. The user types a keyword and presses the keyboard's search
 * action, and matching questions appear in a list that load-more can extend. Tapping a row opens
 * FAQDetailActivity with the question id. One QuestionListEntity is reused for every request: it
 * holds the keyword and the page size, and pageNo is copied into it before each call. search
 * starts a new query as mode 1, the load-more listener fetches the next page as mode 2, and both
 * go through loadQuestions.
 */
package garsaro.family.family.ui.activity.custom_service;

import android.content.Context;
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
import garsaro.family.family.bean.QAQuestion;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.QuestionListEntity;
import garsaro.family.family.ui.adapter.QuestionListAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * 搜索页面
 *
 */
public class QuestionSearchActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.et_search)EditText et_toolbar_center_title;
    @BindView(R.id.my_toolbar)	Toolbar	my_toolbar;
    @BindView(R.id.rv_search)RecyclerView rv_search;
    @BindView(R.id.refreshLayout)SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin1)RelativeLayout lin1;
    @BindView(R.id.tv_cancel)TextView tv_cancel;
    @BindView(R.id.iv_clear)ImageView iv_clear;
    @BindView(R.id.search_view)
    View search_view;

    Api api;

    private QuestionListAdapter adapter;
    /**
     * Shared with the adapter. The click listener also uses it to map a position to a question id.
     */
    private List<QAQuestion> results=new ArrayList();
    /**
     * Next page to request. It is reset to 1 by each new search and raised only after a non-empty
     * reply.
     */
    private int pageNo=1;
    /**
     * Reused request object. The page size is set once in initData and the keyword in search, so a
     * load-more keeps the last searched keyword.
     */
    private QuestionListEntity entity=new QuestionListEntity();
    private String keyword;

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
        adapter = new QuestionListAdapter(results);
        rv_search.setAdapter(adapter);
        entity.setPageSize(20);

        throttleClicks(tv_cancel).subscribe(v -> exit());

        et_toolbar_center_title.setHint("输入关键字进行搜索");
        // Only the search action starts a query, but every editor action, search or not, is
        // reported as handled by returning true.
        et_toolbar_center_title.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = et_toolbar_center_title.getText().toString().trim();
                // The text is trimmed first, so input of only spaces also shows the toast and
                // sends no request.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索内容");
                    return true;
                } else {
                    // A new search goes back to page 1 and empties the shown rows before the
                    // request, so results for the old keyword do not stay on screen while the new
                    // ones load.
                    pageNo = 1;
                    results.clear();
                    adapter.notifyDataSetChanged();

                    search(keyword);
                    // The keyboard is hidden only after the request has been started. The null
                    // check covers a missing input service.
                    InputMethodManager imm = (InputMethodManager) QuestionSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(et_toolbar_center_title.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return true;
            }
            return true;
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadQuestions(2);
        });
        // Load-more starts disabled. Only a non-empty mode 1 reply turns it on, so it cannot fire
        // before a keyword has been searched.
        refreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", results.get(position).getId());
            openActivity(FAQDetailActivity.class, bundle);
        });

        throttleClicks(iv_clear).subscribe(v -> {
            // Only the field is emptied and the keyboard shown again. The current results stay
            // until the next search.
            et_toolbar_center_title.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(et_toolbar_center_title, 0);
            }
        });

    }

    private void loadQuestions(int mode) {
        entity.setPageNo(pageNo);

        subscription = api.getQuestionList(entity, new HttpOnNextListener2<List<QAQuestion>>() {
            @Override
            public void onNext(List<QAQuestion> questions) {
                loadingDialog.dismiss();
                // An empty reply takes the else branch in either mode: the empty view is set,
                // load-more is marked as having no more data, and any refresh is finished.
                if (questions.size() > 0) {
                    switch (mode) {
                        case 1:
                            results.clear();
                            results.addAll(questions);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(true);
                            break;

                        case 2:
                            results.addAll(questions);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                            break;
                    }

                    // A page under 20 items is the last one. Seven results on page 1 turn
                    // load-more on and then at once mark it as having no more data.
                    if (questions.size() < 20) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // After a first page of 20 results this makes pageNo 2, so the next load-more
                    // asks for page 2.
                    pageNo++;
                } else {
                    View	emptyView= LayoutInflater.from(QuestionSearchActivity.this).inflate(R.layout.empty_view_2,null);
                    TextView tv_empty=emptyView.findViewById(R.id.tv_empty);
                    tv_empty.setText("没有搜索到问题哦~，换个关键词试试！");
                    adapter.setEmptyView(emptyView);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Opens the loading dialog, which each of loadQuestions' reply handlers dismisses. It then
     * stores the keyword and loads the first page as mode 1.
     */
    private void search(String keyword) {
        loadingDialog.show();
        entity.setKeyword(keyword);
        loadQuestions(1);
    }

    /**
     * 设置标题栏
     */
    private void setupToolbar(){
        // The toolbar shows the centered title and back icon with lin1 hidden, then my_toolbar
        // becomes the action bar.
        lin1.setVisibility(View.GONE);
        toolbar_center_title.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

}
