/*
 * Loads the member's coupons one page at a time for the status codes in its arguments and lists
 * them. Pull-to-refresh resets pageNo and replaces the list, while load-more appends. pageNo moves
 * forward only after a page has been applied. A network error or failed response stops both
 * indicators and shows an error view whose retry button starts a refresh. api is injected in
 * initData and must be set before any load runs.
 */
package garsaro.family.family.ui.activity.welfare;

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
import garsaro.family.family.bean.Coupon;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.GetCoupons;
import garsaro.family.family.ui.adapter.CouponsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment {
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CouponsAdapter adapter;
    private List<Coupon> coupons = new ArrayList<>();
    /**
     * The 1-based page the next request asks for. After a refresh it is 2.
     */
    private int pageNo = 1;
    Api api;
    /**
     * The status filter from the arguments. Its first entry also decides whether loaded coupons
     * are marked usable.
     */
    private int[]statuses;
    /**
     * Stores the array under "type", where initViews reads it back into statuses.
     */
    public static MyCouponFragment newInstance(int[] types) {

        Bundle args = new Bundle();
        args.putIntArray("type",types);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mode 1 is a refresh that replaces the list. Mode 2 is a load-more that appends.
     */
    private void loadCoupons(final int mode) {
        GetCoupons request = new GetCoupons();
        request.setMemberId(ApiFactory.createUserApi().getMemberId());
        request.setType(1);
        request.setStatuses(statuses);
        // Must match the 10 used below to detect the last page.
        request.setPageSize(10);
        request.setPageNo(pageNo);
        api.getCoupons(request, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleCoupons((List<Coupon>) o);
            }

            public void handleCoupons(List<Coupon> loadedCoupons){
                //未使用可用赋值
                for (Coupon c : loadedCoupons){
                    // Coupons are marked usable only when the first status is 1, as for the first
                    // tab's {1} group. For other groups the flag stays as received.
                    if (statuses[0] == 1){
                        c.setUsable(true);
                    }

                }
                switch (mode){
                    case 1:
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // A refresh replaces the whole list, so a coupon that has left this status
                        // group also leaves the screen.
                        coupons.clear();
                        coupons.addAll(loadedCoupons);
                        adapter.notifyDataSetChanged();
                        pageNo ++;
                        break;
                    case 2:
                        // An empty page leaves pageNo unchanged, so the next load-more asks for
                        // the same page again.
                        if (!loadedCoupons.isEmpty()) {
                            coupons.addAll(loadedCoupons);
                            adapter.notifyDataSetChanged();
                            pageNo ++;
                        }
                        // A page of 7 means no more data. A full page of 10 keeps load-more on,
                        // even when it happens to be the last page.
                        if (loadedCoupons.size() < 10 && refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (refreshLayout != null) {
                            // Runs in every mode-2 case, so the loading indicator always stops.
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorState();
            }

            @Override
            public void onFail(BaseResponse httpResult) {
                super.onFail(httpResult);
                showErrorState();
            }
        });
    }
    /**
     * Also turns off load-more, so a failed load does not keep retrying on its own. Coupons
     * already loaded stay in the list.
     */
    private void showErrorState() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Each error inflates a new view and retry binding to replace the adapter's empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_net_err, null);
        adapter.setEmptyView(emptyView);
        throttleClicks(emptyView.findViewById(R.id.tv_try_again)).subscribe(c -> refreshLayout.autoRefresh());

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unused;
    }

    @Override
    protected void initViews(View v) {

        // Must be read before the auto-refresh below triggers loadCoupons, which reads statuses.
        statuses = getArguments().getIntArray("type");
        refreshLayout.setOnLoadMoreListener(layout -> loadCoupons(2));
        refreshLayout.setOnRefreshListener(layout -> {
            // Reset before loading so a refresh always asks for page 1.
            pageNo = 1;
            loadCoupons(1);
        });
        rv_coupon.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponsAdapter(coupons);
        rv_coupon.setAdapter(adapter);
        // The default empty view, used until an error replaces it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_2,null);
        adapter.setEmptyView(emptyView);
        refreshLayout.autoRefresh();

    }


    /**
     * Injects api, which every loadCoupons call depends on.
     */
    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
    }
}
