/*
 * Shows a paged, pull-to-refresh list of discounts. initViews sets up the list and refresh layout
 * and sends the first request. The presenter then calls onDiscountsLoaded or onRequestFailed,
 * which stop the spinner and update coupons, the adapter and page. Type 1 loads page 1 and
 * replaces the list, and type 2 appends the next page. The presenter must be injected in initData
 * and attached before any request is sent.
 */
package garsaro.family.family.ui.fragment.unused;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.DiscountListEntity;
import garsaro.family.family.ui.adapter.CouponTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnUsedFragment extends BaseFragment implements UnUsedContract.View2 {

    UnUsedPresenter presenter;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CouponTagAdapter adapter;

    /**
     * Last page requested. Load-more raises it before sending, and a failure or an empty page
     * lowers it again.
     */
    private int page = 1;

    /**
     * Items shown so far, updated together with every adapter change.
     */
    private List<DiscountListBean> coupons = new ArrayList<>();


    public UnUsedFragment() {
    }

    public static UnUsedFragment newInstance() {
        Bundle bundle = new Bundle();
        UnUsedFragment fragment = new UnUsedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 请求失败
     */
    @Override
    public void onRequestFailed(int type) {
        // Both indicators are finished whatever the failed request was, so neither is left
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more raised page before sending. For example, page 3 goes to 4, the request fails
        // and page returns to 3, so the next load-more asks for 4 again.
        if (type == 2) {
            page--;
        }
    }

    @Override
    public void onDiscountsLoaded(int type, List<DiscountListBean> discounts) {
        // type repeats the value given to getDiscounts. discounts must not be null, because
        // isEmpty is called on it.
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result leaves the current list in place.
                if (!discounts.isEmpty()) {
                    coupons.clear();
                    coupons.addAll(discounts);
                    adapter.replaceAll(discounts);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!discounts.isEmpty()) {
                    coupons.addAll(discounts);
                    adapter.addAll(discounts);
                } else {
                    // An empty page undoes the increment, so page stays at the last page that
                    // returned items.
                    page--;
                }
                break;
            default:
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unused;
    }

    @Override
    protected void initViews(View view) {
        // Attaches first so callbacks from the requests below reach this fragment. presenter must
        // already be set by initData.
        presenter.attachView(this);

        rv_coupon.setNestedScrollingEnabled(false);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CouponTagAdapter(getActivity(), coupons, R.layout.item_coupon_unused);
        rv_coupon.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(layout -> {
            // With no token, no request is sent and the refresh ends at once.
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                page = 1;
                subscription = presenter.getDiscounts(1, new DiscountListEntity(ApiFactory.createUserApi().getToken(), 2, page, 10, ApiFactory.createUserApi().getUserId()));
            } else {
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                // Raised before the request. onRequestFailed and an empty result lower it again.
                page++;
                subscription = presenter.getDiscounts(2, new DiscountListEntity(ApiFactory.createUserApi().getToken(), 2, page, 10, ApiFactory.createUserApi().getUserId()));
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        LogUtils.error("=========== 开始请求 未使用 ===========");
        // First load is sent as type 1 with the current page, which is 1 on a new fragment. Like
        // every request here, it overwrites the inherited subscription field.
        subscription = presenter.getDiscounts(1, new DiscountListEntity(ApiFactory.createUserApi().getToken(), 2, page, 10, ApiFactory.createUserApi().getUserId()));
    }

    /**
     * Sets presenter through the host activity's component. The host must be a BaseActivity, or
     * the cast throws ClassCastException.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference to this fragment when the views go away.
        presenter.detachView();
    }

}
