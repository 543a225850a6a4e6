/*
 * Shows a pageable list of discount coupons and lets the user confirm one, posting the chosen id
 * and amount on the EventBus. initData fills presenter by injection, which must happen before
 * initViews, because initViews calls it at once. initViews attaches the fragment, wires
 * pull-to-refresh and load-more, and starts the first load. Results return through onDataLoaded or
 * onLoadError. Mode 1 replaces the list and mode 2 appends to it. The page counter and the coupons
 * list are shared by these callbacks and the confirm handler.
 */
package garsaro.family.family.ui.fragment.able;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.WeightEntry;
import garsaro.family.family.ui.activity.coupon.ChoiceCouponActivity;
import garsaro.family.family.ui.adapter.DiscountAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


public class AbleFragment extends BaseFragment implements AbleContract.ViewCallback{
    /**
     * Null until initData injects it.
     */
    CouponPresenter presenter;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_coupon) RecyclerView rv_coupon;
    @BindView(R.id.tv_sure) TextView tv_sure;
    private DiscountAdapter adapter;
    /**
     * Number of the last requested page, starting at 1. Load-more raises it before the request,
     * and the failure and empty paths lower it again.
     */
    private int page = 1;
    /**
     * Given to the adapter and kept in step with it, so the confirm handler can scan it for the
     * checked coupon.
     */
    private List<DiscountListBean> coupons = new ArrayList<>();

    public static AbleFragment newInstance(){
        Bundle args = new Bundle();
        AbleFragment fragment = new AbleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLoadError(int mode) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
	    // A failed load-more undoes the earlier increment. For example, if page 3 fails, page
	    // returns to 2 and the next load-more asks for 3 again.
	    if (mode == 2){
		    --page;
	    }
    }

    @Override
    public void onDataLoaded(int mode, List<DiscountListBean> list) {
        switch (mode){
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result leaves the shown list and the adapter unchanged instead
                // of clearing them.
                if (!list.isEmpty()){
                    coupons.clear();
                    coupons.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()){
                    coupons.addAll(list);
                    adapter.addAll(list);
                }else {
                    // An empty page means there is nothing further. Rolling back keeps page at the
                    // last page that had items.
                    --page;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_able;
    }

    @Override
    protected void initViews(View view) {
        presenter.attachView(this);
        throttleClicks(tv_sure).subscribe(v -> {
            // discountId stays null and minusPrice stays 0.00 when no coupon is checked, so the
            // posted entry then carries no selection.
            Integer discountId = null;
            double minusPrice = 0.00;
            // Only the first checked coupon counts, because the loop breaks at it.
            for (DiscountListBean coupon:coupons){
                if (coupon.isChecked()){
                    discountId = coupon.getId();
	                minusPrice= coupon.getMinusPrice();
	                LogUtils.error("=====优惠券id====："+coupon.getId());
                    break;
                }

            }
	        WeightEntry entry = new WeightEntry(discountId,minusPrice);
	        // Subscribers registered for WeightEntry receive the choice before exit() is called.
	        EventBus.getDefault().post(entry);
            LogUtils.error("=====确定选择的优惠券===="+discountId);
            exit();
        });
	    rv_coupon.setNestedScrollingEnabled(false);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new DiscountAdapter(getActivity(),coupons,R.layout.item_coupon_able);
        rv_coupon.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            // Without a token no request is made. The indicator is simply finished so it does not
            // keep spinning.
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                page = 1;
                // Sends mode 1, the token, the order total from ChoiceCouponActivity.totalMoney,
                // status "1", the page, a page size of 10 and the app id. The returned
                // subscription goes into the inherited subscription field.
                subscription = presenter.loadCoupons(1,ApiFactory.createUserApi().getToken(),ChoiceCouponActivity.totalMoney,
                        "1",page,10,ApiFactory.createUserApi().getAppId());
            } else {
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                // Raised before the request. onLoadError or an empty result lowers it again.
                ++page;
                subscription = presenter.loadCoupons(2,ApiFactory.createUserApi().getToken(),ChoiceCouponActivity.totalMoney,
                        "1",page,10,ApiFactory.createUserApi().getAppId());
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        // First load when the view is built, sent as mode 1 so its result takes the replace path.
        subscription = presenter.loadCoupons(1,ApiFactory.createUserApi().getToken(),ChoiceCouponActivity.totalMoney,
                "1",page,10,ApiFactory.createUserApi().getAppId());
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its views are destroyed.
        presenter.detachView();
    }
}
