/*
 * Shows the current buyer's welfare orders in a pull-to-refresh list, fetched ten at a time
 * through the injected Api, and handles row taps, continued payment and order cancellation. Both
 * refresh and load-more run through loadWelfareList, which shares pageNum and the orderDetails
 * list with the adapter and the click handlers. pageNum holds the next page to request and
 * advances only when a page comes back non-empty. A failed request swaps the adapter's empty view
 * for a retry view, and a SyncEvent refreshes the list again.
 */
package garsaro.family.family.ui.activity.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import garsaro.family.R;
import garsaro.family.util.DateUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Order;
import garsaro.family.family.bean.OrderDetail;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.SyncEvent;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.adapter.MyWelfareAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: (我的福利)
 */
public class MyWelfareActivity extends BaseActivity implements MyWelfareAdapter.WelfareActionListener {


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
    @BindView(R.id.rv_my_welfare)
    RecyclerView rv_my_welfare;
    /**
     * Not bound from the layout; getComponent().inject in initViews must fill it before any load
     * runs.
     */
    Api api;

    private MyWelfareAdapter welfareAdapter;
    /**
     * Changed in place rather than reassigned, because the adapter was built with this list and
     * the click handlers index it by row position.
     */
    private List<OrderDetail> orderDetails = new ArrayList<>();

    /**
     * Example: a refresh that returns 10 items moves this from 1 to 2, so the next load-more asks
     * for page 2.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_welfare;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        welfareAdapter = new MyWelfareAdapter(orderDetails, this);
        rv_my_welfare.setLayoutManager(new LinearLayoutManager(this));
        rv_my_welfare.setAdapter(welfareAdapter);

        // Both listeners are set before autoRefresh below, so the automatic first refresh reaches
        // onRefresh and performs the initial load.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                // Resets paging so a pull-to-refresh always fetches the first page again.
                pageNum = 1;
                loadWelfareList(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current pageNum, which the last non-empty response already
                // advanced.
                loadWelfareList(2);
            }
        });
        refreshLayout.autoRefresh();

        View emptyView = View.inflate(this, R.layout.empty_view_2, null);
        ImageView emptyIconView = emptyView.findViewById(R.id.icon_empty);
        emptyIconView.setImageResource(R.mipmap.empty_welfare);
        // The adapter shows this view when the list has no rows.
        welfareAdapter.setEmptyView(emptyView);

        welfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The adapter position indexes orderDetails directly; the order id travels inside a
            // nested bundle under the "bundle" extra.
            bundle.putInt("orderId", orderDetails.get(position).getId());
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 1000);
        });

    }

    /**
     * 加载福利列表
     *
     * @param type 刷新类型
     */
    private void loadWelfareList(final int type) {
        // The page size of 10 must match the size check in the load-more branch, which treats a
        // shorter page as the last one.
        PageSizeEntity pageSizeEntity = new PageSizeEntity(pageNum, 10);
        pageSizeEntity.setBuyerId(ApiFactory.createUserApi().getUserId());
        api.getMyWelfareList(pageSizeEntity, new HttpOnNextListener2<List<OrderDetail>>() {
            @Override
            public void onNext(List<OrderDetail> details) {
                // Type 1 is a refresh that replaces the list; type 2 is a load-more that appends
                // to it.
                switch (type) {
                    case 1:
                        refreshLayout.finishRefresh();
                        // An empty refresh result keeps the old rows and leaves pageNum unchanged.
                        if (!details.isEmpty()) {
                            orderDetails.clear();
                            orderDetails.addAll(details);
                            welfareAdapter.notifyDataSetChanged();
                            pageNum++;
                        }
                        break;

                    case 2:
                        if (!details.isEmpty()) {
                            orderDetails.addAll(details);
                            welfareAdapter.notifyDataSetChanged();
                            pageNum++;
                        }
                        // Example: a load-more that returns 4 items appends them, advances pageNum
                        // and then marks the list as having no more data.
                        if (details.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The super call keeps the listener's base handling before the retry view is
                // shown.
                super.onError(e);
                showErrorView();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                showErrorView();
            }
        });
    }

    /**
     * 网络问题,加载失败
     */
    private void showErrorView() {
        // The field becomes null once the binding is unbound, so it is checked before stopping the
        // refresh and load animations.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        View errorView = LayoutInflater.from(this).inflate(R.layout.view_net_err, null);
        welfareAdapter.setEmptyView(errorView);
        // Retry reloads as a type 1 refresh, which replaces the rows if data comes back.
        throttleClicks(errorView.findViewById(R.id.tv_try_again)).subscribe(v -> loadWelfareList(1));
    }


    private void initToolbar() {
        // The container is made visible here and the left icon serves as the back button whose
        // click calls exit in initData.
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的订单");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * 继续支付
     */
    @Override
    public void onPayClick(int position) {
        Bundle bundle = new Bundle();
        // Builds an Order for PayActivity from the tapped row: fee is taken from the row's total
        // and total from its quantity.
        OrderDetail orderDetail = orderDetails.get(position);
        Order order = new Order();
        order.setOrderName(orderDetail.getWelfare().getName());
        order.setFee(orderDetail.getTotal());
        order.setTotal(orderDetail.getQuantity());
        order.setId(orderDetail.getId());
        // The creation time string is parsed with this pattern into the order's creation
        // timestamp.
        order.setCreateAt(DateUtils.parseTimeMillisObject(orderDetail.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
        bundle.putSerializable("order", order);
        openActivity(PayActivity.class, bundle);
    }

    /**
     * 取消订单
     */
    @Override
    public void onCancelClick(int position) {
        // The first action only closes the dialog; the positive action sends the cancel request.
        new QMUIDialog.MessageDialogBuilder(this).setMessage("确定取消订单吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    // The loading dialog is dismissed in both onError and onNext, so it closes
                    // whether the request succeeds or fails.
                    loadingDialog.show();
                    api.cancelOrder(orderDetails.get(position).getId(), new HttpOnNextListener2<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onNext(Object bean) {
                            loadingDialog.dismiss();
                            // Only this row is set to status 2 and redrawn, with no reload from
                            // the server.
                            orderDetails.get(position).setStatus(2);
                            welfareAdapter.notifyItemChanged(position);
                        }
                    });
                    // The confirm dialog closes right away while the cancel request keeps running.
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(SyncEvent success) {
        // Runs on the main thread and repeats the refresh path, which resets pageNum to 1.
        refreshLayout.autoRefresh();
    }
}
