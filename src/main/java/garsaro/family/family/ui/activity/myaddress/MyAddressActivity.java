/*
 * Lists the user's shipping addresses with paging, and lets the user add an address, delete one
 * after confirming in a bottom popup, or make one the default. Row actions arrive as EventBus
 * events: ClickAddressDelete records the row index and opens the popup, and SetDefaultAddress
 * saves the chosen address through the presenter. MyAddressPresenter runs the requests and answers
 * through the AddressView methods, which update addresses, the adapter and page. The presenter
 * must be injected and attached in initViews before any request is issued, and it is detached in
 * onDestroy.
 */
package garsaro.family.family.ui.activity.myaddress;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MyAddressBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.EditShopAddressEntity;
import garsaro.family.family.requestbean.MyAddressEntity;
import garsaro.family.family.ui.activity.addaddress.AddAddressActivity;
import garsaro.family.family.ui.adapter.AddressListAdapter2;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MyAddressActivity extends BaseActivity implements MyAddressContract.AddressView {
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
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.tv_add_receiver)
    TextView tv_add_receiver;

    /**
     * Name of the calling screen, read from the launch bundle; it stays null without a bundle.
     * Only the value "SubMitOrderActivity" changes behaviour, through the flag passed to the
     * adapter.
     */
    private String fromActivity;
    private PopupWindow popupWindow;
    private TextView sureView;
    private TextView cancelView;
    private AddressListAdapter2 adapter;
    private int page = 1;
    private List<MyAddressBean> addresses = new ArrayList<>();
    /**
     * Row index chosen for deletion. ClickAddressDelete sets it, and it is read both when the
     * delete is confirmed and when onItemRemoved removes the row.
     */
    private int position;

    /**
     * Set through MyAddressActivityInjector when initViews calls inject.
     */
    MyAddressPresenter presenter;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);

        toolbar_center_title.setText("地址管理");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    private void initPopup() {
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_delete_address, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        // However the popup closes (confirm, cancel or a touch outside), the window alpha returns
        // from the 0.7 dimming to full.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        sureView = (TextView) view.findViewById(R.id.tv_pop_sure);
        cancelView = (TextView) view.findViewById(R.id.tv_pop_cancel);
        sureView.setOnClickListener(v -> {
            showToast("确定删除", 1.0D);
            // The id comes from addresses, the activity's own copy of the loaded rows, at the
            // stored position.
            subscription = presenter.deleteAddress(addresses.get(position).getId());
            popupWindow.dismiss();
        });
        cancelView.setOnClickListener(v -> popupWindow.dismiss());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickAddressDelete(Models.Counter counter) {
        // count is used as an index into addresses, and an out-of-range value only fails later,
        // when the delete is confirmed.
        position = counter.count;
        setWindowAlpha(0.7f);
        popupWindow.showAtLocation(rv_address, Gravity.BOTTOM, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SetDefaultAddress(Models.OffsetHolder offsetHolder) {
        // Copies every field of the tapped address into an edit request along with the user id and
        // token. On success the presenter calls onReload, which fetches page 1 again.
        subscription = presenter.saveAddress(new EditShopAddressEntity(
                addresses.get(offsetHolder.offset).getId(),
                ApiFactory.createUserApi().getUserId(),
                addresses.get(offsetHolder.offset).getName(),
                addresses.get(offsetHolder.offset).getPhone(),
                addresses.get(offsetHolder.offset).getPostCode(),
                addresses.get(offsetHolder.offset).getArea(),
                addresses.get(offsetHolder.offset).getAddress(),
                "1", ApiFactory.createUserApi().getToken()));
    }

    /**
     * Dims or restores the whole activity window: 0.7 while the popup is up and 1.0 after it
     * closes.
     */
    public void setWindowAlpha(float f) {
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.alpha = f;
        getWindow().setAttributes(localLayoutParams);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, because presenter is null until inject runs.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        if (getBundle() != null){
            fromActivity = getBundle().getString("fromActivity");
        }
        initToolbar();
        initPopup();
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_add_receiver).subscribe(v -> openActivity(AddAddressActivity.class));
        rv_address.setNestedScrollingEnabled(false);
        rv_address.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The last argument is true only when fromActivity equals "SubMitOrderActivity", and
        // TextUtils.equals treats a null fromActivity as unequal.
        adapter = new AddressListAdapter2(this, addresses, R.layout.item_my_address,
                TextUtils.equals(fromActivity, "SubMitOrderActivity"));
        rv_address.setAdapter(adapter);

        // load type 1 reloads the list, 2 appends the next page
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without a token no request is sent, and the refresh indicator is simply closed.
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())){
                page = 1;
                subscription = presenter.loadAddresses(1, new MyAddressEntity(ApiFactory.createUserApi().getUserId(),
                        page + "", "10", ApiFactory.createUserApi().getToken()));
            } else {
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())){
                // page is advanced before the request, and onRequestFailed or an empty result
                // undoes it. Example: from page 1, load-more asks for page 2; if that fails, page
                // returns to 1 and the next load-more asks for 2 again.
                page++;
                subscription = presenter.loadAddresses(2, new MyAddressEntity(ApiFactory.createUserApi().getUserId(),
                        page + "", "10", ApiFactory.createUserApi().getToken()));
            } else {
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void onRequestFailed(int requestType) {
        // Both indicators are closed whatever requestType is; only the page rollback depends on
        // it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (requestType == 2){
            page--;
        }
    }

    @Override
    public void onReload() {
        // Unlike onResume and the refresh listener, this reload does not check for a token first.
        page = 1;
        subscription = presenter.loadAddresses(1, new MyAddressEntity(ApiFactory.createUserApi().getUserId(),
                page + "", "10", ApiFactory.createUserApi().getToken()));
    }

    @Override
    public void onItemRemoved() {
        // Removes the adapter row at the index that ClickAddressDelete stored.
        adapter.remove(position);
    }

    @Override
    public void onAddressesLoaded(int requestType, List<MyAddressBean> addresses) {
        if (!addresses.isEmpty()) {
            LogUtils.error("============地址成功=======：" + addresses.get(0).getAddress());
        }

        switch (requestType){
            case 1:
                refreshLayout.finishRefresh();
                // An empty reload keeps the rows already shown instead of clearing them.
                if (!addresses.isEmpty()){
                    this.addresses.clear();
                    this.addresses.addAll(addresses);
                    adapter.replaceAll(addresses);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!addresses.isEmpty()){
                    this.addresses.addAll(addresses);
                    adapter.addAll(addresses);
                }else{
                    // Undoes the page++ from the load-more listener, so the same page is asked for
                    // next time.
                    page--;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity.
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on each return, e.g. from AddAddressActivity, reloading from
        // page 1.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())){
            page = 1;
            subscription = presenter.loadAddresses(1, new MyAddressEntity(ApiFactory.createUserApi().getUserId(),
                    page + "", "10", ApiFactory.createUserApi().getToken()));
        }
    }
}
