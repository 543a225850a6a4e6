/*
 * Shows the user's integral records as a paged list in a RecyclerView inside a SmartRefreshLayout.
 * Pages are fetched through JiFenMorePresenter, and results come back through the Callback2
 * methods. initViews injects the presenter and registers this activity as its callback, so it has
 * to run before initData, which uses the presenter. initData builds one UserIntegralEntity,
 * requests page 1 as request type 1, and wires pull-to-refresh (type 1, page reset to 1) and
 * load-more (type 2, next page). pageNo and requestEntity are shared by those handlers and the
 * callbacks.
 */
package garsaro.family.family.ui.activity.jifenmore;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.GetUserIntegralBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.UserIntegralEntity;
import garsaro.family.family.ui.adapter.IntegralAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class JiFenMoreActivity extends BaseActivity implements JiFenMoreContract.Callback2 {


    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_my_jifen)
    RecyclerView rv_my_jifen;

    JiFenMorePresenter presenter;
    IntegralAdapter adapter;
    /**
     * pageNo is the page most recently asked for. It starts at 1, and only the load-more handler
     * moves it past 1. pageSize stays 10 and is passed once into requestEntity.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Built once in initData and then changed in place through setPageNo for every later request,
     * so the user id and token are those read when it was built.
     */
    UserIntegralEntity requestEntity;

    private void initView() {

        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的积分");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onError(int requestType) {
        // Both indicators are finished with a 1000 ms delay whichever request failed, so neither
        // the header nor the footer keeps spinning.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        // request type 2 is a load-more request: step back to the page that failed
        if (requestType == 2) {
            // Example: load-more raised pageNo from 2 to 3 and the request failed; pageNo goes
            // back to 2, so the next load-more asks for page 3 again.
            pageNo--;
        }
    }

    @Override
    public void onSuccess(int requestType, GetUserIntegralBean bean) {
        LogUtils.error("=====》" + bean.toString());
        bean.getIntegral();
        switch (requestType) {
            case 1:
                refreshLayout.finishRefresh(1000);
                List<GetUserIntegralBean.UserIntegralBean> list = bean.getUserIntegral();
                // An empty first page leaves the rows already shown in place rather than clearing
                // them.
                if (list.size() != 0) {
                    // integralList is refilled alongside the adapter's replaceAll, so both hold
                    // the same page after a refresh.
                    integralList.clear();
                    integralList.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore(1000);
                List<GetUserIntegralBean.UserIntegralBean> nextPage = bean.getUserIntegral();
                // An empty next page adds no rows and shows a toast instead.
                if (nextPage.size() != 0) {
                    integralList.addAll(nextPage);
                    adapter.addAll(nextPage);
                } else {
                    showToast("没有更多数据");
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_fen_more;
    }

    @Override
    protected void initViews() {
        // Injection has to come first, because presenter stays null until inject fills it.
        getComponent().inject(this);
        presenter.setCallback(this);
    }

    List<GetUserIntegralBean.UserIntegralBean> integralList = new ArrayList<>();

    @Override
    protected void initData() {


        initView();

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        // The user id and token are read from ApiFactory.createUserApi() at this moment, and the
        // page starts at the current pageNo of 1.
        requestEntity = new UserIntegralEntity(ApiFactory.createUserApi().getUserId(), pageNo, pageSize, ApiFactory.createUserApi().getToken());

        // The first load uses request type 1, the same path as pull-to-refresh, so onSuccess
        // replaces the list rather than appending.
        subscription = presenter.getUserIntegral(1, requestEntity);


        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNo is raised before the request is sent; onError lowers it again for type 2
                // if the request fails.
                pageNo++;
                requestEntity.setPageNo(pageNo);
                subscription = presenter.getUserIntegral(2, requestEntity);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh resets to page 1, so the next load-more asks for page 2.
                pageNo = 1;
                requestEntity.setPageNo(pageNo);
                subscription = presenter.getUserIntegral(1, requestEntity);
            }
        });

        rv_my_jifen.setNestedScrollingEnabled(false);
        rv_my_jifen.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given integralList and the row layout used for each record.
        adapter = new IntegralAdapter(this, integralList, R.layout.item_my_jifen_body);
        rv_my_jifen.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release drops the presenter's reference to this activity once it is destroyed.
        presenter.release();
    }
}
