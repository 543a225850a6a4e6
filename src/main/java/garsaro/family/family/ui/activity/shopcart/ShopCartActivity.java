/*
 * Shows the shopping cart for a user with a non-empty token as a pull-to-refresh list fetched ten
 * items a page, and lets the user select rows, delete them or go on to order submission. initViews
 * injects and attaches the presenter. The presenter reports back through onGoodsLoaded,
 * onRequestError and removeCheckedItems, where type 1 is a fresh first page and type 2 appends the
 * next page. goodsList is passed to the adapter and is where the select-all, checkout and delete
 * handlers read checked flags. The total shown and sent to checkout comes only from AmountHolder
 * events, so checkout depends on those events having arrived.
 */
package garsaro.family.family.ui.activity.shopcart;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.app.ActivityStack;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.bean.ShopCartTransMitBean;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;
import garsaro.family.family.ui.adapter.ShopCartAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class ShopCartActivity extends BaseActivity implements ShopCartContract.ShopCartView {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.ll_select_all)
    LinearLayout ll_select_all;
    @BindView(R.id.iv_select_all)
    TextView iv_select_all;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.ll_total_price)
    LinearLayout ll_total_price;
    @BindView(R.id.tv_to_balance)
    TextView tv_to_balance;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.rl_nothing)
    RelativeLayout rl_nothing;
    @BindView(R.id.tv_guangguang)
    TextView tv_guangguang;
    /**
     * Assigned directly by ShopCartActivity_MembersInjector, which is why it is not private. It
     * stays null until initViews calls inject, so attachView and every load call must come after
     * that.
     */
    ShopCartPresenter presenter;
    private ShopCartAdapter adapter;
    // 购物车编辑模式
    private boolean editMode = false;
    // 购物车全选
    private boolean allSelected = false;
    /**
     * Page number sent to the server. Refresh resets it to 1, and load-more increments it before
     * the request. An empty or failed load-more page decrements it again, so the next pull asks
     * for the same page: page 2 returns nothing, page goes back to 1, and the next load-more asks
     * for 2 again.
     */
    private int page = 1;
    //商品列表集合
    private List<ShopCartListBean> goodsList = new ArrayList<>();
    // 购物车总价格
    private Double totalPrice = 0.00;

    /**
     * Delete confirmation popup, built once in initPopup. popSure and popCancel are its two
     * buttons, and the delete handler only shows it after checking for a selected row.
     */
    private PopupWindow popupWindow;
    private TextView popSure, popCancel;

    /**
     * Shows the custom title bar and pads it below the status bar. It sets the right-hand text to
     * the edit label that the tv_right click handler later swaps with the done label.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("购物车");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("编辑");
        setSupportActionBar(my_toolbar);
    }

    /**
     * Setting a background drawable is what lets the back key and outside touches close the popup,
     * as the inline note says. The dismiss listener restores full window alpha however the popup
     * was closed, including after either button.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(ShopCartActivity.this);
        //设置弹窗的布局界面
        View popview = getLayoutInflater().inflate(R.layout.pop_delete_shopcart, null);
        //这句的作用是可以通过返回键关闭PopuWindow
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置弹窗的宽度和高度
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setOutsideTouchable(true);
        //设置PopuWindow的View
        popupWindow.setContentView(popview);
        //设置PopuWindow弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1.0f));
        //获取popwindow布局控件id
        popSure = popview.findViewById(R.id.tv_pop_sure);
        popCancel = popview.findViewById(R.id.tv_pop_cancel);

        // Collects the ids of checked rows as a comma list and cuts the trailing comma, so ids 3
        // and 7 become "3,7,", then "3,7". It sends the edit request with flag "2" and an empty
        // area code. The rows leave the list only when the edit callback calls removeCheckedItems,
        // not here.
        popSure.setOnClickListener(view -> {

            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isChecked())
                    ids.append(adapter.getData().get(i).getId() + ",");
            }
            LogUtils.error("=============购物车Id========="+ids.substring(0, ids.length() - 1));
            subscription = presenter.editShopCart("2", ids.substring(0, ids.length() - 1), "");

            if (goodsList.isEmpty()) {
                rv_goods.setVisibility(View.GONE);
                rl_nothing.setVisibility(View.VISIBLE);
                //底部结算按钮置灰
                tv_to_balance.setBackgroundColor(ContextCompat.getColor(ShopCartActivity.this, R.color.d5d8d9));
                tv_to_balance.setClickable(false);
            }
            popupWindow.dismiss();
        });
        popCancel.setOnClickListener(view -> popupWindow.dismiss());
    }

    /**
     * 重新计算价格
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReCountPrice(Models.AmountHolder amount) {
        // Handles AmountHolder events on the main thread. The posted value replaces totalPrice
        // outright rather than being added to it. goodsList is re-pointed at the adapter's data so
        // the select-all, checkout and delete handlers read the rows the adapter shows.
        goodsList = adapter.getData();
        LogUtils.error("列表条数："+goodsList.size());
        LogUtils.error("======总价为======："+amount.value);
        totalPrice =amount.value;
        tv_total_price.setText("¥ " +amount.value+"");
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changing the window's alpha dims or restores the whole activity, where 1.0f is fully
        // opaque. Within this class it is only called with 1.0f, from the popup's dismiss
        // listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }



    @Override
    public void onRequestError(int type) {
        // Both spinners are stopped because the failed request could have been either a refresh or
        // a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        //请求方式为2时撤销 page 的 +1
        if (type == 2)
            page--;
    }

    @Override
    public void onGoodsLoaded(int type, List<ShopCartListBean> shopCartListBeans) {
        // Type 1 replaces the whole list and switches between the list and the empty view,
        // enabling or greying the checkout button to match. Type 2 only appends; an empty page
        // rolls page back and changes no visibility.
        switch (type) {
            case 1://刷新
                refreshLayout.finishRefresh();
                if (!shopCartListBeans.isEmpty()) {
                    rv_goods.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                    //数据源，用于统计价格
                    goodsList.clear();
                    goodsList.addAll(shopCartListBeans);
                    //重置适配器
                    adapter.replaceAll(shopCartListBeans);
                    //去结算按钮根据数据源的有无来决定
                    tv_to_balance.setBackgroundColor(ContextCompat.getColor(ShopCartActivity.this, R.color.F51d1cc));
                    tv_to_balance.setClickable(true);
                } else {
                    rv_goods.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                    tv_to_balance.setBackgroundColor(ContextCompat.getColor(ShopCartActivity.this, R.color.d5d8d9));
                    tv_to_balance.setClickable(false);
                }
                break;
            case 2://加载
                refreshLayout.finishLoadMore();
                if (!shopCartListBeans.isEmpty()) {
                    goodsList.addAll(shopCartListBeans);
                    adapter.addAll(shopCartListBeans);
                } else
                    page--;
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void initViews() {
        // Injection has to come first: it fills presenter, and attachView is then called on it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // initPopup must run before the delete handler can show popupWindow. The adapter is
        // created further down, before the first load, because onGoodsLoaded and the popup's
        // confirm button both call into it.
        initToolbar();
        initPopup();
        final Drawable checked = ContextCompat.getDrawable(this, R.mipmap.content_icon_choose_on);
        final Drawable unChecked = ContextCompat.getDrawable(this, R.mipmap.content_icon_choose_off);
        throttleClicks(iv_left).subscribe(v -> exit());
        //点击逛一逛
        throttleClicks(tv_guangguang).subscribe(v -> {
            // Posts ResetEvent on the default EventBus, then asks ActivityStack to finish its
            // activities.
            EventBus.getDefault().post(new Models.ResetEvent());
            ActivityStack.getInstance().finishActivities();
        });

        //编辑点击事件
        throttleClicks(tv_right).subscribe(v -> {
            // Edit mode swaps the total and the checkout button for the delete button and relabels
            // the toggle; leaving edit mode restores them. Checked flags are not cleared on either
            // switch, so a selection carries across modes.
            if (editMode) {
                editMode = false;
                ll_total_price.setVisibility(View.VISIBLE);
                tv_to_balance.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
                tv_right.setText("编辑");
            } else {
                editMode = true;
                ll_total_price.setVisibility(View.GONE);
                tv_to_balance.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_right.setText("完成");
            }
        });
        //全选
        throttleClicks(ll_select_all).subscribe(v -> {
            // Sets every row's checked flag to the new select-all state, then redraws the whole
            // list. It walks goodsList by the adapter's item count, so both must hold the same
            // rows. Ticking rows one by one does not update allSelected.
            if (allSelected) {
                iv_select_all.setCompoundDrawablesWithIntrinsicBounds(unChecked, null, null, null);
                allSelected = false;
                //切换回来全不选
                for (int i = 0; i < adapter.getItemCount(); i++)
                    goodsList.get(i).setChecked(false);
            } else {
                iv_select_all.setCompoundDrawablesWithIntrinsicBounds(checked, null, null, null);
                allSelected = true;
                //全部选中
                for (int i = 0; i < adapter.getItemCount(); i++)
                    goodsList.get(i).setChecked(true);
            }
            adapter.notifyDataSetChanged();
        });
        throttleClicks(tv_to_balance).subscribe(v -> {
            // Checkout is gated on totalPrice rather than on checked rows. A total of 0 shows a
            // centred toast. Otherwise it sends the checked rows, the total and the
            // "ShopCartActivity" source tag to SubMitOrderActivity in a Bundle.
            if (totalPrice != 0) {
                List<ShopCartListBean> dataList = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++)
                    if (goodsList.get(i).isChecked())
                        dataList.add(goodsList.get(i));
                ShopCartTransMitBean shopCartTransMitBean = new ShopCartTransMitBean();
                shopCartTransMitBean.setItems(dataList);
                Bundle bundle = new Bundle();
                bundle.putString("fromActivity", "ShopCartActivity");
                bundle.putDouble("totalPrice", totalPrice);
                bundle.putSerializable("goodInfo", shopCartTransMitBean);
                openActivity(SubMitOrderActivity.class, bundle);
            } else {
                View toastView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView tv_toast_message = toastView.findViewById(R.id.tv_toast_message);
                tv_toast_message.setText("请选择要结算的商品");
                TimedToast.make(Gravity.CENTER, 2.0, toastView).show();
            }
        });
        //删除点击
        throttleClicks(tv_delete).subscribe(v -> {
            // The confirmation popup only opens when at least one row is checked. This also keeps
            // the id string that popSure builds non-empty before its trailing comma is cut.
            boolean isChecked = false;
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).isChecked()) {
                    isChecked = true;
                    break;
                }
            }
            if (isChecked) {
                //弹窗提示
                popupWindow.showAtLocation(tv_delete, Gravity.BOTTOM, 0, 0);
            } else {
                View toastView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView tv_toast_message = toastView.findViewById(R.id.tv_toast_message);
                tv_toast_message.setText("请选择要删除的商品");
                TimedToast.make(Gravity.CENTER, 2.0, toastView).show();
            }
        });

        rv_goods.setNestedScrollingEnabled(false);
        rv_goods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built over goodsList. It must exist before any load callback, because
        // onGoodsLoaded calls replaceAll and addAll on it.
        adapter = new ShopCartAdapter(this, goodsList, R.layout.item_shop_cart);
        rv_goods.setAdapter(adapter);

        // Refresh resets page to 1 and requests type 1. Without a token it only stops the spinner
        // and sends nothing.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                page = 1;
                subscription = presenter.loadShopCartList(1, ApiFactory.createUserApi().getToken(), page + "", "10", ApiFactory.createUserApi().getServiceAreaCode());
            } else {
                refreshLayout.finishRefresh();
            }
        });
        // Load-more increments page before requesting type 2. onGoodsLoaded or onRequestError step
        // it back if the page comes back empty or fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                page++;
                subscription = presenter.loadShopCartList(2, ApiFactory.createUserApi().getToken(), page + "", "10", ApiFactory.createUserApi().getServiceAreaCode());
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        // The initial load happens only when a token exists. page is still 1 here, so this request
        // matches a refresh.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            subscription = presenter.loadShopCartList(1, ApiFactory.createUserApi().getToken(), page + "", "10", ApiFactory.createUserApi().getServiceAreaCode());
        }

    }

    //删除选中的商品并重置总价
    @Override
    public void removeCheckedItems() {
        // Called when a delete request succeeds. The shown total resets to "¥ 0.0", since a Double
        // 0.00 concatenates as 0.0. Checked rows are gathered first and removed together with
        // removeAll, because removing by index inside the loop would skip the row after each
        // removal.
        totalPrice = 0.00;
        tv_total_price.setText("¥ " + totalPrice + "");
        List<ShopCartListBean> dataList = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++)
            if (goodsList.get(i).isChecked()) {
                dataList.add(goodsList.get(i));
                LogUtils.error("删除》》》》》》》" + i);
            }
        goodsList.removeAll(dataList);
        adapter.notifyDataSetChanged();
        // An emptied cart switches to the empty view and greys out and disables checkout. This is
        // the same state onGoodsLoaded sets for an empty first page.
        if (goodsList.isEmpty()) {
            rv_goods.setVisibility(View.GONE);
            rl_nothing.setVisibility(View.VISIBLE);
            //底部结算按钮置灰
            tv_to_balance.setBackgroundColor(ContextCompat.getColor(ShopCartActivity.this, R.color.d5d8d9));
            tv_to_balance.setClickable(false);
        }
        LogUtils.error("===最终适配器的条目===" + adapter.getData().size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity after the base class teardown has run.
        presenter.detachView();
    }
}
