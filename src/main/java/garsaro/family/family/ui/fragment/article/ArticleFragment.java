/*
 * Shows a paged list of articles of one type in a pull-to-refresh list, and opens a tapped article
 * in BrowserActivity. initViews attaches this fragment to the injected ArticlePresenter, requests
 * page 1, and wires refresh to mode 1 starting from page 1, and load-more to mode 2 at pageNo. The
 * presenter answers through showArticles or showNetError. pageNo is shared state across these
 * paths: it rises only after a non-empty page arrives, so it names the next page to request.
 */
package garsaro.family.family.ui.fragment.article;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Article;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.adapter.ArticleMoreAdapter;

import java.util.ArrayList;
import java.util.List;


public class ArticleFragment extends BaseFragment implements ArticleContract.View2 {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_article_list)
    RecyclerView rc_article_list;
    /**
     * Set by the component injection in initData, and used throughout initViews, so injection has
     * to happen first.
     */
    ArticlePresenter presenter;

    private ArticleMoreAdapter adapter;
    /**
     * Backing list given to the adapter; the item click handler indexes it by adapter position.
     */
    private List<Article> articles = new ArrayList<>();
    /**
     * Must equal the page size ArticlePresenter sends, which is 10, because a shorter page is
     * taken to be the last one.
     */
    private int pageSize = 10;
    private int pageNo = 1;

    /**
     * The id is stored under "type" and read back in initViews as the article type to load.
     */
    public static ArticleFragment newInstance(int id) {

        Bundle args = new Bundle();
        args.putInt("type", id);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showNetError() {
        // Both indicators are ended because the failure may belong to a refresh or to a load-more.
        // Retry calls autoRefresh, which runs the refresh listener and so restarts from page 1.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_net_err, null);
        adapter.setEmptyView(view);
        throttleClicks(view.findViewById(R.id.tv_try_again)).subscribe(v -> {
            refreshLayout.autoRefresh();
        });
    }

    @Override
    public void showArticles(int mode,List<Article> list) {
        // Mode 1 is a refresh and replaces the list; mode 2 is a load-more and appends to it. An
        // empty page leaves both the list and pageNo untouched.
        switch (mode) {
            case 1:
                refreshLayout.finishRefresh();
                if (!list.isEmpty()) {
                    articles.clear();
                    articles.addAll(list);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()) {
                    articles.addAll(list);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                }
                // Example: a load-more page of 7 items is under pageSize 10, so the footer
                // switches to no-more-data; a full page of 10 keeps load-more enabled.
                if (list.size()<pageSize)
                    refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews(View view) {
        // Attaching before the first request gives the presenter's callbacks a view to report to.
        presenter.attachView(this);
        int type = getArguments().getInt("type");
        // The initial load fetches page 1 as a refresh (mode 1).
        subscription = presenter.loadArticles(1, type, pageNo);
        rc_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ArticleMoreAdapter(articles);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_2, null);
        adapter.setEmptyView(v);

        rc_article_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            // position indexes articles, the list the adapter was built from.
            bundle.putString("param_url", articles.get(position).getLink());
            bundle.putString("title", articles.get(position).getTitle());
            bundle.putBoolean("share", true);
            // The numeric id is turned into a string by concatenation with an empty string.
            bundle.putString("id", articles.get(position).getId() + "");
            openActivity(BrowserActivity.class, bundle);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset before requesting so a refresh fetches page 1; showArticles then moves pageNo
            // to 2 once that page is non-empty.
            pageNo = 1;
            subscription = presenter.loadArticles(1, type, pageNo);
        });
        // Load-more asks for pageNo, which already points one past the last page received.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> subscription = presenter.loadArticles(2, type, pageNo));
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this fragment when the fragment is destroyed.
        presenter.detachView();
    }
}
