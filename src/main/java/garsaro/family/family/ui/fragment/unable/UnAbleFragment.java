/*
 * Shows a paged, pull-to-refresh list of DiscountListBean coupons requested for the amount held in
 * ChoiceCouponActivity.totalMoney. initViews attaches this fragment to the injected presenter,
 * sets up the list and both refresh listeners, then sends the first page; onDestroyView detaches
 * it. Type 1 requests reload from page 1 and replace the list, and type 2 requests fetch the next
 * page and append it. The presenter echoes the type back through onDataLoaded or onRequestFailed,
 * which close the matching indicator and adjust the shared page counter.
 */
package garsaro.family.family.ui.fragment.unable;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.coupon.ChoiceCouponActivity;
import garsaro.family.family.ui.adapter.CouponListAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnAbleFragment extends BaseFragment implements UnAbleContract.Callback2 {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    /**
     * Filled by the members injector through initData; it must be set before initViews, which
     * attaches to it and sends a request at once.
     */
    UnAblePresenter presenter;
    private CouponListAdapter adapter;
    /**
     * 1-based page sent with each request. A failed or empty type 2 reply lowers it again, so it
     * stays at the last page shown.
     */
    private int page = 1;
    private List<DiscountListBean> items = new ArrayList<>();

    public UnAbleFragment() {
    }

    public static UnAbleFragment newInstance() {
        Bundle args = new Bundle();
        UnAbleFragment fragment = new UnAbleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestFailed(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only load-more had raised page, so only a failed type 2 request rolls it back; both
        // indicators are closed in either case.
        if (type == 2) {
            page--;
        }
    }

    // type 1 is a refresh, type 2 loads the next page
    @Override
    public void onDataLoaded(int type, List<DiscountListBean> list) {
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result keeps the coupons already shown.
                if (!list.isEmpty()) {
                    items.clear();
                    items.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                // An empty next page lowers page, so a later load-more asks for the same number
                // again.
                if (!list.isEmpty()) {
                    items.addAll(list);
                    adapter.addAll(list);
                } else
                    page--;
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unable;
    }


    @Override
    protected void initViews(View view) {
        presenter.attachView(this);
        rv_coupon.setNestedScrollingEnabled(false);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built over the items list with the item_coupon_unable row layout.
        adapter = new CouponListAdapter(getActivity(), items, R.layout.item_coupon_unable);
        rv_coupon.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                // page is reset only when a token exists, so a refresh without one leaves paging
                // as it was.
                page = 1;
                // Arguments follow fetchDiscountList's order: token, amount, status "2", page,
                // page size 10, key.
                subscription = presenter.fetchDiscountList(1, ApiFactory.createUserApi().getToken(), ChoiceCouponActivity.totalMoney, "2", page, 10, ApiFactory.createUserApi().getKey());
            } else {
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                // Raised before sending, e.g. 2 becomes 3 and page 3 is requested with size 10; an
                // empty or failed reply sets it back to 2.
                page++;
                subscription = presenter.fetchDiscountList(2, ApiFactory.createUserApi().getToken(), ChoiceCouponActivity.totalMoney, "2", page, 10, ApiFactory.createUserApi().getKey());
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        // The first load is a type 1 request for the current page, which is 1 on a new fragment,
        // with the same status, size, amount and key as a refresh.
        subscription = presenter.fetchDiscountList(1, ApiFactory.createUserApi().getToken(), ChoiceCouponActivity.totalMoney, "2", page, 10, ApiFactory.createUserApi().getKey());
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference to this fragment once its views are gone.
        presenter.detachView();
    }
}
