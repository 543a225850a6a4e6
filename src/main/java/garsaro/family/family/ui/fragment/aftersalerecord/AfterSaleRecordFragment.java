/*
 * Shows one page of after-sale records in a RecyclerView, or an empty-state layout when none come
 * back. initData injects the presenter. initViews then attaches this fragment and requests page 1
 * with size 10, so the presenter must be injected before initViews runs. There is no paging or
 * refresh here: each successful load replaces the whole list.
 */
package garsaro.family.family.ui.fragment.aftersalerecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.AfterSaleRecordBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.AfterSaleRecordEntity;
import garsaro.family.family.ui.adapter.AfterSaleRecordAdapter;
import garsaro.family.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AfterSaleRecordFragment extends BaseFragment implements RecordContract.RecordView {


    @Inject
    RecordPresenter presenter;
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.ll_no_order)
    LinearLayout ll_no_order;

    /**
     * This same list is passed to the adapter's constructor and is refilled whenever records
     * arrive.
     */
    private List<AfterSaleRecordBean> records = new ArrayList<>();
    private AfterSaleRecordAdapter adapter;
    /**
     * A null token from the user API becomes an empty string. It is read once, when the fragment
     * is built.
     */
    private String  token = TextUtils.isEmpty(ApiFactory.createUserApi().getToken()) ? "" : ApiFactory.createUserApi().getToken();
    /**
     * Not changed anywhere in this class, so each request asks for page 1.
     */
    private int  pageNo = 1;
    private int  pageSize = 10;

    public static AfterSaleRecordFragment newInstance() {

        Bundle args = new Bundle();
        AfterSaleRecordFragment fragment = new AfterSaleRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onRecordsLoaded(List<AfterSaleRecordBean> records) {
        DebugLog.debug("=======售后申请记录列表======="+records.toString());
        // A non-empty result is cleared and then copied in, so repeated loads do not duplicate
        // rows. An empty result hides the list and shows the no-order layout.
        if (records.size() != 0) {
            this.records.clear();
            rv_service.setVisibility(View.VISIBLE);
            ll_no_order.setVisibility(View.GONE);
            this.records.addAll(records);
            adapter.replaceAll(records);
        }else {
            rv_service.setVisibility(View.GONE);
            ll_no_order.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aftersale_record;
    }

    @Override
    protected void initViews(View rootView) {
        // The view is attached before the request is sent, so the presenter has a view set when
        // the result arrives.
        presenter.attachView(this);
        subscription =  presenter.loadRecords(new AfterSaleRecordEntity(token, "" + pageNo, ""+pageSize, ApiFactory.createUserApi().getUserId()));

        rv_service.setNestedScrollingEnabled(false);
        rv_service.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter = new AfterSaleRecordAdapter(getActivity(), records, R.layout.item_aftersale_record);
        rv_service.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}
