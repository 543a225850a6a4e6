/*
 * Shows the expired coupons in a RecyclerView inside a pull-to-refresh layout and pages through
 * them with the injected presenter. initData injects the presenter, and initViews needs it.
 * initViews attaches this view, sets up the refresh and load-more listeners and sends the first
 * request. Replies come back through onRequestResult or onRequestError with the same mode that was
 * requested. The page counter is shared between the listeners and the callbacks: load-more
 * advances it before each request, and a callback steps it back when that page comes back empty or
 * fails.
 */
package garsaro.family.family.ui.fragment.expired;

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
import garsaro.family.family.requestbean.DiscountListEntity;
import garsaro.family.family.ui.adapter.CouponAdapter;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExpiredFragment extends BaseFragment implements ExpiredContract.ExpiredView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;

    @Inject
    ExpiredPresenter presenter;
    private CouponAdapter adapter;
    /**
     * Next page to request, starting at 1. Pull-to-refresh sets it back to 1, and load-more
     * increments it before calling the presenter.
     */
    private int page = 1;
    /**
     * The same list instance is passed to CouponAdapter below and is updated alongside the adapter
     * on each result.
     */
    private List<DiscountListBean> discounts = new ArrayList<>();

    public ExpiredFragment() {
    }

    public static ExpiredFragment newInstance() {
        Bundle args = new Bundle();
        ExpiredFragment fragment = new ExpiredFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expired;
    }

    @Override
    protected void initViews(View view) {
        presenter.attachView(this);

        rv_coupon.setNestedScrollingEnabled(false);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CouponAdapter(getActivity(), discounts, R.layout.item_coupon_expired);
        rv_coupon.setAdapter(adapter);

        // Refresh asks for page 1 of type 3 with a page size of 10 in mode 1. It does this only
        // when a user id is set.
        refreshLayout.setOnRefreshListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                page = 1;
                /**
                 * typeId 优惠券类型 3已过期
                 */
                subscription = presenter.requestDiscounts(1, new DiscountListEntity(ApiFactory.createUserApi().getUserId(), 3, page, 10, ApiFactory.createUserApi().getToken()));
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                // The page is advanced before the request, so it names the page being fetched. For
                // example, from 2 the request asks for 3, and an empty or failed reply steps it
                // back to 2.
                page++;
                subscription = presenter.requestDiscounts(2, new DiscountListEntity(ApiFactory.createUserApi().getUserId(), 3, page, 10, ApiFactory.createUserApi().getToken()));
            }
        });
        LogUtils.error("=========== 开始请求 已过期 ===========");
        // The first load uses mode 1 and the current page, which is 1 on a new fragment.
        subscription = presenter.requestDiscounts(1, new DiscountListEntity(ApiFactory.createUserApi().getUserId(), 3, page, 10, ApiFactory.createUserApi().getToken()));


    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

            /**
     * 1 下拉刷新 2 上拉加载更多
     */

    @Override
    public void onRequestResult(int mode, List<DiscountListBean> result) {
        // mode is the value passed to requestDiscounts, so 1 replaces the list and 2 appends to
        // it.
        switch (mode) {
            case 1://1 下拉刷新
                refreshLayout.finishRefresh();
                // An empty refresh result leaves both the list and the adapter unchanged.
                if (!result.isEmpty()) {
                    discounts.clear();
                    discounts.addAll(result);
                    adapter.replaceAll(result);
                }
                break;
            case 2://2 上拉加载更多
                refreshLayout.finishLoadMore();
                if (!result.isEmpty()) {
                    discounts.addAll(result);
                    adapter.addAll(result);
                } else {
                    // The page came back empty, so page is stepped back and the next load-more
                    // asks for the same page again.
                    page--;
                }
                break;
        }
    }

    @Override
    public void onRequestError(int mode) {
        // Both indicators are finished because either kind of request can end here.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (mode) {
            case 1://1 下拉刷新
                break;
            case 2://2 上拉加载更多
                page--;
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference to this view once the views are gone.
        presenter.detachView();
    }
}
