/*
 * Welfare center list: a pull-to-refresh RecyclerView of welfare categories loaded from the
 * server, where tapping an item opens its detail and a category's "more" opens that category's
 * list. initData builds the adapter over the shared welfareTypes list and starts a refresh whose
 * listener calls loadWelfareTypes; each response replaces the list contents in place and stops the
 * refresh indicator. The adapter calls back into this activity through WelfareCenterListener.
 */
package garsaro.family.family.ui.activity.welfare;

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
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.bean.WelfareType;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.WelfareCenterAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * 福利中心
 */
public class WelfareCenterActivity extends BaseActivity implements WelfareCenterAdapter.WelfareCenterListener {


    @BindView(R.id.rv_welfare)
    RecyclerView rv_welfare;
    /**
     * The adapter holds this same list instance; it is refilled in place and never replaced, so
     * the adapter keeps seeing current data.
     */
    private List<WelfareType> welfareTypes = new ArrayList<>();
    private WelfareCenterAdapter adapter;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    /**
     * Filled by the injection in initViews; loadWelfareTypes uses it for every refresh.
     */
    Api api;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_center;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);


    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        adapter = new WelfareCenterAdapter(welfareTypes, this);
        rv_welfare.setLayoutManager(new LinearLayoutManager(this));
        rv_welfare.setAdapter(adapter);
        // autoRefresh fires this listener, so the first load takes the same path as a user pull.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadWelfareTypes());
        refreshLayout.autoRefresh();

        // Shared empty layout with the welfare icon swapped in, handed to the adapter for when the
        // list holds nothing.
        View emptyView = View.inflate(this, R.layout.empty_view_2, null);
        ((ImageView) emptyView.findViewById(R.id.icon_empty)).setImageResource(R.mipmap.empty_welfare);
        adapter.setEmptyView(emptyView);
    }

    private void loadWelfareTypes() {
        api.getWelFareCenterList(new HttpOnNextListener2<List<WelfareType>>() {
            @Override
            public void onNext(List<WelfareType> welfareTypeList) {
                // clear then addAll makes a refresh replace the data rather than append to it.
                welfareTypes.clear();
                welfareTypes.addAll(welfareTypeList);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every outcome, including errors and failures, ends the refresh so that the
                // indicator does not keep spinning.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * @Title: initToolbar
     * @Description: 初始化toolbar
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("福利中心");

        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        setSupportActionBar(my_toolbar);
    }


    @Override
    public void onWelfareClick(Welfare welfare) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", welfare.getId());
        // Sends the welfare id and the first entry of its price list; getPrices() must hold at
        // least one price or get(0) throws.
        bundle.putDouble("price", welfare.getPrices().get(0).getPrice());
        openActivity(WelfareDetailActivity.class, bundle);

    }

    @Override
    public void onWelfareTypeMore(WelfareType welfareType) {
        Bundle bundle = new Bundle();
        // Passes the category id as "type" and its name as "categoryName" to the category list
        // screen.
        bundle.putInt("type", welfareType.getId());
        bundle.putString("categoryName", welfareType.getName());
        openActivity(WelfareListActivity.class, bundle);
    }
}
