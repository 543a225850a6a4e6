/*
 * Shows a paged list of articles for one product, chosen by the "id" and "name" extras, inside a
 * pull-to-refresh list. initData reads the extras, sends the first page request and wires the
 * refresh, load-more and item-click listeners. Every request goes through loadArticles, whose
 * callback merges the page into the shared articles list and the adapter and then advances page. A
 * refresh resets page to 1 and replaces the rows, while load-more appends to them. Tapping a row
 * opens BrowserActivity with that article's link and title and sharing turned on.
 */
package garsaro.family.family.ui.activity;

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
import garsaro.family.family.bean.ProductArticle;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.adapter.ProductArticleAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ProductListActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * api has no binding annotation and no assignment in this class; loadArticles sends every page
     * request through it.
     */
    Api api;
    @BindView(R.id.rc_product_list)
    RecyclerView rc_product_list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Set from the "id" extra, 0 when the extra is absent, and sent with every page request.
     */
    private int productId;
    private String productName;
    /**
     * Next page to request, starting at 1. It only advances after a non-empty page arrives, so a
     * failed or empty request asks for the same page again.
     */
    private int page = 1;
    private ProductArticleAdapter adapter;
    /**
     * Backing list handed to the adapter. Item clicks index into it, so each change here is copied
     * into the adapter in the same step.
     */
    private List<ProductArticle> articles = new ArrayList<>();

    /**
     * 加载文章列表
     */
    private Subscription loadArticles(int type, int id) {
        // A page holds 10 items, and handleArticles uses the same 10 to detect the last page.
        PageSizeEntity entity = new PageSizeEntity(page, 10);
        entity.setProductId(id);
        HttpOnNextListener2 listener = new HttpOnNextListener2() {
            @Override
            public void onNext(Object result) {
                handleArticles((List<ProductArticle>) result);
            }

            public void handleArticles(List<ProductArticle> list) {
                loadingDialog.dismiss();
                // type 1 replaces the rows and type 2 appends them; any other value only dismisses
                // the dialog. For example, a first load returning 10 items sets page to 2. A
                // load-more then returning 4 appends them, sets page to 3 and switches the footer
                // to no-more-data because 4 < 10.
                switch (type) {
                    case 1:
                        //下拉刷新
                        refreshLayout.finishRefresh();
                        // An empty refresh keeps the old rows on screen instead of clearing them.
                        if (!list.isEmpty()) {
                            //刷新成功  清除以前所有数据
                            articles.clear();
                            articles.addAll(list);
                            adapter.replaceAll(articles);
                            page++;
                        }
                        break;
                    case 2:
                        //上拉加载
                        refreshLayout.finishLoadMore();
                        if (!list.isEmpty()) {
                            articles.addAll(list);
                            adapter.addAll(list);
                            page++;
                        }

                        // This is checked even for an empty page, so an empty load-more also ends
                        // paging.
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both indicators are stopped whichever type started the request, so no spinner is
                // left running.
                loadingDialog.dismiss();
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishLoadMore();//结束加载
            }

            @Override
            public void onFail(BaseResponse bean) {
                super.onFail(bean);
                loadingDialog.dismiss();
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishLoadMore();//结束加载
            }
        };
        // The subscription is returned so callers can store it in the inherited subscription
        // field, which each new load overwrites.
        return api.getProductArticleList(entity, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        readExtrasAndInitToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        //初始 刷新
        loadingDialog.show();
        // The first load uses type 1, so it takes the refresh path and replaces any rows.
        subscription = loadArticles(1, productId);

        adapter = new ProductArticleAdapter(this, articles);
        rc_product_list.setLayoutManager(new LinearLayoutManager(this));
        rc_product_list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Reset before reloading so that a refresh fetches the first page again.
            page = 1;
            subscription = loadArticles(1, productId);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            subscription = loadArticles(2, productId);
        });
        adapter.setItemClickListener((view, viewType, position) -> {
            Bundle bundle = new Bundle();
            // position is used directly on articles, which holds the same rows as the adapter.
            bundle.putString("param_url", articles.get(position).getLink());
            bundle.putString("title", articles.get(position).getTitle());
            bundle.putBoolean("share",true);
            openActivity(BrowserActivity.class, bundle);
        });

    }

    private void readExtrasAndInitToolbar() {
        // A missing "id" gives 0, and a missing "name" leaves the toolbar title null.
        productId = getBundle().getInt("id", 0);
        productName = getBundle().getString("name");
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText(productName);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
