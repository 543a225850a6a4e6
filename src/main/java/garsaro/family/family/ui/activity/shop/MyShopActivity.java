/*
 * Shows the current user's store and drives its open, pay, close and cancel actions. Each onResume
 * calls getMyStore, which fetches the store through the injected api and passes it to
 * showStoreStatus. That method switches on the numeric status to choose which panel and buttons
 * are visible and what text tv_positive carries. The tv_positive click handler reads that text
 * back to decide where to go, so the labels set in showStoreStatus and the case labels in initData
 * must stay identical. Cancelling goes through a reason picker whose choice reaches onSelected,
 * which posts the cancel with the storeId cached by the last load and then reloads.
 */
package garsaro.family.family.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Store;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.StoreCancel;
import garsaro.family.widget.TabPickerDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: 我的店铺
 */
public class MyShopActivity extends BaseActivity implements TabPickerDialog.TabSelectListener {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    @BindView(R.id.view_no_shop)
    View view_no_shop;
    @BindView(R.id.view_shop)
    View view_shop;
    @BindView(R.id.tv_negative)
    TextView tv_negative;
    @BindView(R.id.tv_positive)
    TextView tv_positive;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_is_share)
    TextView tv_is_share;
    /**
     * Id of the store from the last successful getMyStore; it stays 0 until a non-null store
     * arrives, and onSelected sends whatever value it holds at that moment.
     */
    private int storeId;
    /**
     * Built on the first tv_negative click and reused afterwards, so later clicks show the same
     * dialog with the same tabs.
     */
    private TabPickerDialog reasonDialog;
    /**
     * Holds one Tab per entry of R.array.reasons, filled in initData before the dialog can be
     * built from it.
     */
    private List<Tab> reasonTabs = new ArrayList<>();
    private String[] reasons;

    /**
     * Supplied by getComponent().inject in initViews; getMyStore and onSelected both call it, so
     * both depend on that injection having run.
     */
    @Inject
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // Opens ShopWebActivity with store_open 0 and the basic-info page address, without the
        // userId query that the tv_positive path appends.
        throttleClicks(tv_apply).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("store_open", 0);//跳的页面
            bundle.putString("param_url", "https://mall.shop.example/h5/#/pages/store/basicMessage/index");
            openActivity(ShopWebActivity.class, bundle);
        });
        throttleClicks(tv_positive).subscribe(v -> {
            Bundle bundle = new Bundle();
            // The action is chosen from the button's visible text, which showStoreStatus sets; any
            // label not listed below makes the click do nothing.
            String status = tv_positive.getText().toString();
            String param_url;
            switch (status) {
                case "我要开店":
                case "申请开店":
                    bundle.putInt("store_open", 1);//跳的页面1
                    // The user id from ApiFactory is appended as a query value, so user 42 gives
                    // an address ending in ?userId=42.
                    param_url = "https://mall.shop.example/h5/#/pages/store/basicMessage/index?userId=" + ApiFactory.createUserApi().getUserId();
                    break;
                case "申请关店":
                    // Close requests go to a native screen, so this branch returns before any
                    // bundle extras are written.
                    openActivity(CloseApplyActivity.class);
                    return;
                case "去付款":
                    bundle.putInt("store_open", 1);//跳的页面
                    param_url = "https://mall.shop.example/h5/#/pages/store/storePay/index";
                    break;
                default:
                    return;
            }
            bundle.putString("param_url", param_url);
            openActivity(ShopWebActivity.class, bundle);
        });

        reasons = getResources().getStringArray(R.array.reasons);
        for (String reason : reasons) {
            reasonTabs.add(new Tab(reason));
        }
        // A reason is picked first; the chosen Tab reaches onSelected through the method reference
        // handed to the dialog.
        throttleClicks(tv_negative).subscribe(v -> {
            if (reasonDialog == null) {
                reasonDialog = new TabPickerDialog(this, this::onSelected)
                        .buildWithTabs(reasonTabs, "请选择取消原因");
            }
            reasonDialog.show();
        });
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的店铺");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Fetching here means the store is loaded again each time the user returns, for example from
     * ShopWebActivity or CloseApplyActivity, so the panel shows the status as it is now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyStore();
    }

    /**
     * Sends the picked reason's name together with the cached storeId. The loading dialog is
     * dismissed on every outcome. A failure shows the server message, while success shows a toast
     * and reloads the store so the panel reflects the new status.
     */
    @Override
    public void onSelected(Tab tab) {
        loadingDialog.show();
        StoreCancel storeCancel = new StoreCancel();
        storeCancel.setCancelReason(tab.getName());
        storeCancel.setId(storeId);
        // Assigning to the shared subscription field replaces the reference kept from any earlier
        // request, such as getMyStore.
        subscription = api.storeCancel(storeCancel, new HttpOnNextListener2<Object>() {
            @Override
            public void onFail(BaseResponse bean) {
                super.onFail(bean);
                loadingDialog.dismiss();
                showToast(bean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object baseResponse) {
                showToast("取消成功");
                loadingDialog.dismiss();
                getMyStore();
            }
        });

    }

    /**
     * Fetches the store for the current user id. A non-null result caches its id and redraws
     * through showStoreStatus. A null store, an error or a failure only dismisses the loading
     * dialog and leaves the views unchanged.
     */
    private void getMyStore() {
        loadingDialog.show();
        subscription = api.getMyStore(ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<Store>() {
            @Override
            public void onNext(Store store) {
                loadingDialog.dismiss();
                if (store != null) {
                    storeId = store.getId();
                    showStoreStatus(store);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse bean) {
                super.onFail(bean);
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Fills the name, address and share line, then switches on status to set panel visibility,
     * button visibility, button label and status text; a status outside the listed cases leaves
     * visibility and labels as the previous render set them.
     */
    private void showStoreStatus(Store store) {
        // Only storeShared equal to 1 reads as 是; every other value, including 0, reads as 否.
        String isShared = store.getStoreShared() == 1 ? "是" : "否";
        String shared = String.format(getResources().getString(R.string.is_share), isShared);
        tv_is_share.setText(shared);
        // Area and address are joined with no separator before being formatted into
        // R.string.shop_address.
        tv_shop_address.setText(String.format(getResources().getString(R.string.shop_address), store.getStoreArea() + store.getStoreAddress()));
        tv_shop_name.setText(store.getStoreName());
        int status = store.getStatus();
        switch (status) {
            case 1:
                view_shop.setVisibility(View.VISIBLE);
                view_no_shop.setVisibility(View.GONE);
                tv_negative.setVisibility(View.VISIBLE);
                tv_positive.setVisibility(View.VISIBLE);
                // This label is what routes the next tv_positive click to the payment page.
                tv_positive.setText("去付款");
                tv_is_share.setVisibility(View.GONE);
                tv_status.setText(String.format(getResources().getString(R.string.state), "待支付"));
                break;
            case 2:
                view_shop.setVisibility(View.VISIBLE);
                view_no_shop.setVisibility(View.GONE);
                tv_negative.setVisibility(View.GONE);
                tv_positive.setVisibility(View.GONE);
                tv_is_share.setVisibility(View.GONE);
                tv_status.setText(String.format(getResources().getString(R.string.state), "审核中"));
                break;
            case 8:
                view_shop.setVisibility(View.VISIBLE);
                view_no_shop.setVisibility(View.GONE);
                tv_negative.setVisibility(View.GONE);
                tv_positive.setVisibility(View.VISIBLE);
                tv_is_share.setVisibility(View.VISIBLE);
                tv_status.setText(String.format(getResources().getString(R.string.state), "已驳回"));
                // For status 8 the share line is reused to show the first check's remark as the
                // reason; with a null or empty check list it keeps the share text set above.
                if (store.getChecks() != null && store.getChecks().size() > 0) {
                    String cancel = store.getChecks().get(0).getRemark();
                    String cancel_reason = String.format(getResources().getString(R.string.cancel_reason), cancel);
                    tv_is_share.setText(cancel_reason);
                }
                // This label sends the next tv_positive click to the open-store page with the user
                // id.
                tv_positive.setText("申请开店");
                break;
            case 4:
                view_shop.setVisibility(View.VISIBLE);
                view_no_shop.setVisibility(View.GONE);
                tv_negative.setVisibility(View.GONE);
                tv_positive.setVisibility(View.GONE);
                tv_is_share.setVisibility(View.VISIBLE);
                tv_status.setText(String.format(getResources().getString(R.string.state), "营业中"));
                break;
            // Statuses 16 and 64 share one rendering: 已取消 with the 申请开店 button.
            case 16:
            case 64:
                view_shop.setVisibility(View.VISIBLE);
                view_no_shop.setVisibility(View.GONE);
                tv_negative.setVisibility(View.GONE);
                tv_positive.setVisibility(View.VISIBLE);
                tv_is_share.setVisibility(View.GONE);
                tv_status.setText(String.format(getResources().getString(R.string.state), "已取消"));
                tv_positive.setText("申请开店");
                break;
            // This case changes only the two panels' visibility; the button labels and status text
            // are not touched.
            case 32:
                view_shop.setVisibility(View.GONE);
                view_no_shop.setVisibility(View.VISIBLE);
                break;
        }
    }

}
