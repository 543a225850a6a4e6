/*
 * Lists welfare items of one type in pages of 10, with pull-to-refresh and load-more on a
 * SmartRefreshLayout. The type and title come from the bundle; loadWelfareList fetches the page at
 * pageIndex and either replaces the list (loadType 1) or appends to it (loadType 2), advancing
 * pageIndex after each success. Tapping an item checks whether it is locked, then opens
 * WelfareDetailActivity for content type 1 or, for any other type, logs in through loginErp and
 * opens BrowserActivity at the returned url with the item content appended.
 */
package garsaro.family.family.ui.activity.welfare;

import android.net.Uri;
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
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.adapter.WelfareAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class WelfareListActivity extends BaseActivity {

    @Inject
    Api api;

    /**
     * Page number for the next request; starts at 1, is advanced after each successful page and is
     * reset to 1 by pull-to-refresh.
     */
    private int pageIndex = 1;

    private WelfareAdapter adapter;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_welfare)
    RecyclerView rv_welfare;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The same list object the adapter displays, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<Welfare> welfareList = new ArrayList<>();

    /**
     * Shown as the toolbar title.
     */
    private String categoryName;
    /**
     * Sent with each list request to filter the items; 0 when the bundle has no "type".
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        type = getBundle().getInt("type");
        categoryName = getBundle().getString("categoryName");

        setupToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        rv_welfare.setLayoutManager(new LinearLayoutManager(this));

        // The adapter wraps welfareList itself rather than a copy, which is why loadWelfareList
        // only mutates the list and notifies the adapter.
        adapter = new WelfareAdapter(welfareList);
        rv_welfare.setAdapter(adapter);
        rv_welfare.setNestedScrollingEnabled(false);

        // pull to refresh: restart from the first page
        refreshLayout.setOnRefreshListener(layout -> {
            // Resetting before the call makes the request ask for page 1.
            pageIndex = 1;
            loadWelfareList(1);
        });

        // load more: append the next page
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Requests whatever page pageIndex currently holds, for example page 2 right after the
            // first load.
            loadWelfareList(2);
        });

        // First load runs with pageIndex still 1, so it fetches page 1 and leaves pageIndex at 2.
        loadWelfareList(1);

        adapter.setOnItemClickListener((adapter, view, position) -> {

            // Locked items show a toast and open nothing.
            if (welfareList.get(position).isLocked()) {
                showToast("代理等级不够");
                return;
            }

            // Content type 1 opens the detail screen with the item id; any other value goes
            // through loginErp and the browser.
            if (welfareList.get(position).getContentType() == 1) {

                Bundle bundle = new Bundle();
                bundle.putInt("id", welfareList.get(position).getId());
                openActivity(WelfareDetailActivity.class, bundle);

            } else {

                // Logs in with the stored account, password and token; no onError is overridden
                // here, so failures take HttpOnNextListener2's default handling and no page opens.
                subscription = api.loginErp(ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getPassword(), ApiFactory.createUserApi().getToken(),
                        new HttpOnNextListener2<LoginErpBean>() {

                            public void onSuccess(LoginErpBean loginErpBean) {
                                Bundle bundle = new Bundle();
                                // The opened address has the form <returned url>&url=<item
                                // content>, its own query characters encoded (":" and "/" kept).
                                bundle.putString("param_url", loginErpBean.getUrl() + "&url=" + Uri.encode(welfareList.get(position).getContent(), ":/"));
                                openActivity(BrowserActivity.class, bundle);
                            }

                            @Override
                            public void onNext(LoginErpBean o) {
                                onSuccess(o);
                            }
                        });
            }
        });
    }

    private void setupToolbar() {

        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText(categoryName);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        setSupportActionBar(my_toolbar);
    }

    /**
     * Builds a request for page pageIndex with size 10 and the activity's type, then handles the
     * response according to loadType. Trace: first load fetches page 1 and sets pageIndex to 2;
     * load more fetches page 2 and sets it to 3; a refresh resets it to 1, fetches page 1 and sets
     * it to 2.
     */
    private void loadWelfareList(int loadType) {

        PageSizeEntity entity = new PageSizeEntity(pageIndex, 10);
        entity.setType(type);

        api.getWelfareList(entity, new HttpOnNextListener2<List<Welfare>>() {

            public void onSuccess(List<Welfare> welfares) {

                // A loadType other than 1 or 2 still sends the request but ignores the response.
                switch (loadType) {
                    case 1:
                        refreshLayout.finishRefresh();
                        welfareList.clear();
                        welfareList.addAll(welfares);
                        adapter.notifyDataSetChanged();
                        // Case 1 never calls finishLoadMoreWithNoMoreData, even when the first
                        // page has fewer than 10 items.
                        pageIndex++;
                        break;

                    case 2:
                        refreshLayout.finishLoadMore();
                        welfareList.addAll(welfares);
                        adapter.notifyDataSetChanged();
                        pageIndex++;
                        // A page shorter than 10, such as 7 items, calls finishLoadMoreWithNoMoreData(). A full page of 10
                        // does not.
                        if (welfares.size() < 10)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        break;

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error both finishRefresh() and finishLoadMore() run, whatever the loadType.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            // Forwards each page to onSuccess, where all list handling happens.
            @Override
            public void onNext(List<Welfare> o) {
                onSuccess(o);
            }
        });
    }
}
