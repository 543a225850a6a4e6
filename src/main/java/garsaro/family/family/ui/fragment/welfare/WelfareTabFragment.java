/*
 * Shows one paged list of welfare items for the type passed to newInstance, inside a parent
 * WelfareCenterFragment. Pull-down refresh and pull-up load-more both go through loadWelfare,
 * which shares page, hasMore and welfareList with the adapter. A short page marks the end of the
 * list and makes the parent move to its next tab. Tapping an item checks the user's distributor
 * status and the item's lock, then picks a screen by the item's content type.
 */
package garsaro.family.family.ui.fragment.welfare;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.adapter.WelfareAdapter;
import garsaro.family.widget.scrollable.ScrollableHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelfareTabFragment extends BaseFragment implements ScrollableHelper.ScrollableChild {
    @BindView(R.id.rc_welfare_list)
    RecyclerView rv_welfare;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    Api api;
    private WelfareAdapter adapter;
    private List<Welfare> welfareList = new ArrayList<>();
    /**
     * The next page to request, counting from 1; it goes up by one only after a successful load,
     * so a failed request is retried on the same page.
     */
    private int page = 1;
    /**
     * Cleared once any response holds fewer than 10 items, and set again only by a pull-down
     * refresh.
     */
    private boolean hasMore = true;
    private int type;

    public static WelfareTabFragment newInstance(int type){
        WelfareTabFragment fragment = new WelfareTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * loadType 1 replaces the list (refresh) and loadType 2 appends to it (load-more); any other
     * value changes only hasMore. The page size is fixed at 10, and the fragment's type is sent
     * with every request.
     */
    private void loadWelfare(final int loadType){
            PageSizeEntity entity = new PageSizeEntity(page, 10);
            entity.setType(type);
            subscription = api.getWelfareList(entity, new HttpOnNextListener2<List<Welfare>>() {
                @Override
                public void onNext(List<Welfare> welfares) {
                    // For example, a first refresh returning 10 items leaves hasMore true and page
                    // at 2. A load-more that then returns 4 items grows the list to 14, clears
                    // hasMore and sets page to 3.
                    if (welfares.size() < 10){
                        hasMore = false;
                    }
                    switch (loadType){
                        case 1:
                            refreshLayout.finishRefresh();
                            welfareList.clear();
                            welfareList.addAll(welfares);
                            adapter.notifyDataSetChanged();
                            page++;
                            break;
                        case 2:
                            refreshLayout.finishLoadMore();
                            welfareList.addAll(welfares);
                            adapter.notifyDataSetChanged();
                            page++;
                            // Reaching the last page also hands on to the parent's next tab. This
                            // cast assumes the parent fragment is a WelfareCenterFragment.
                            if (welfares.size() < 10){
                                ((WelfareCenterFragment)getParentFragment()).nextTab();
                            }
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
    }

    /**
     * Asks for the shop url with the user's id and shop account, then opens it in BrowserActivity
     * with the shop flag set and a fixed title.
     */
    private void loadShopUrl(){
        subscription = api.getShopUrl(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getShopAccount(), new HttpOnNextListener2<String>() {
            @Override
            public void onNext(String s) {
                Bundle bundle = new Bundle();
                bundle.putString("param_url", s);
                bundle.putBoolean("shop",true);
                bundle.putString("title", "明远内购");
                openActivity(BrowserActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare_tab;
    }

    @Override
    protected void initViews(View view) {
        rv_welfare.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WelfareAdapter(welfareList);
        rv_welfare.setAdapter(adapter);
        rv_welfare.setNestedScrollingEnabled(false);
        // type has to be read here, before the first refresh, because loadWelfare sends it with
        // every request.
        type = getArguments().getInt("type");
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> {
            // A refresh restarts paging from page 1 and allows load-more again.
            page = 1;
            hasMore = true;
            loadWelfare(1);
        });
        // With no page left, a pull-up asks for none and moves on to the next tab, as a short
        // page does.
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!hasMore) {
                layout.finishLoadMore();
                ((WelfareCenterFragment)getParentFragment()).nextTab();
                return;
            }
            loadWelfare(2);
        });
        refreshLayout.setDragRate(1f);
        // The checks run in order: non-distributors are stopped first, then locked items. Content
        // type 1 opens the detail screen by id, type 2 logs into the ERP first and opens the
        // returned url, and any other type opens the shop url.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            if (ApiFactory.createUserApi().isNotDistributor()){
                showToast("该福利仅对明远经销商开放");
                return;
            }
            Welfare welfare = welfareList.get(position);
            if (welfare.isLocked()){
                showToast("代理等级不够");
                return;
            }
            if (welfare.getContentType() == 1){
                Bundle bundle = new Bundle();
                bundle.putInt("id", welfare.getId());
                openActivity(WelfareDetailActivity.class, bundle);
            }else if (welfare.getContentType() == 2){
                subscription = api.loginErp(ApiFactory.createUserApi().getToken(),
                        ApiFactory.createUserApi().getUserName(), ApiFactory.createUserApi().getMobile(), new HttpOnNextListener2<LoginErpBean>() {
                            @Override
                            public void onNext(LoginErpBean bean) {
                                Bundle loginBundle = new Bundle();
                                // The item content is appended to the login url as an extra url
                                // parameter, its own query characters encoded.
                                loginBundle.putString("param_url", bean.getUrl() + "&url=" + Uri.encode(welfare.getContent(), ":/"));
                                openActivity(BrowserActivity.class, loginBundle);
                            }
                        });
            }else {
                loadShopUrl();
            }
        });
    }

    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
    }

    @Override
    public View getScrollableView() {
        return rv_welfare;
    }
}
