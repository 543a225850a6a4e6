/*
 * Lists the current user's delivery addresses and lets the user add, edit, delete, set a default
 * or pick one. The list is fetched from apiService in onResume, so it also refreshes after
 * returning from AddAddressActivity. The adapter reports delete, default and edit actions back
 * through OnAddressActionListener. Unless mode is 2, tapping an item returns that Address to the
 * caller as the activity result.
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

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Address;
import garsaro.family.family.data.UserStore;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.AddressListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity implements AddressListAdapter.OnAddressActionListener {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.add_address)
    TextView add_address;
    /**
     * Id of the address the caller marks as chosen, taken from the address extra and 0 when
     * absent; matching items are flagged as selected on every load.
     */
    private int selectedId;
    Api apiService;
    private List<Address> addresses = new ArrayList<>();
    /**
     * Mode from the caller, 0 when absent; it is passed to the adapter, and a value of 2 turns off
     * returning an item on tap.
     */
    private int mode;
    private AddressListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresss_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(aVoid -> exit());
        selectedId = getIntent().getIntExtra("address", 0);
        mode = getIntent().getIntExtra("mode", 0);
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same addresses list object, so later loads change its contents
        // rather than replacing the field.
        adapter = new AddressListAdapter(addresses, mode, this);
        rv_address.setAdapter(adapter);
        throttleClicks(add_address).subscribe(aVoid -> openActivity(AddAddressActivity.class));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_2, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 模式 2 下点击条目不返回所选地址
            if (mode != 2) {
                // The result reuses the launching intent with the chosen Address added under
                // address, then the screen closes.
                Intent intent = getIntent();
                intent.putExtra("address", addresses.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 初始化顶部
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("收货地址");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * 删除收货地址
     *
     * @param position 删除收获地址index
     */
    @Override
    public void onDelete(int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        // Only the confirm action deletes; cancel just closes the dialog.
        builder.setMessage("确认删除该收货地址吗？")
                .addAction("取消", (dialog, which) -> dialog.dismiss())
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, which) -> {
                    deleteAddress(position);
                    dialog.dismiss();
                }).show();
    }

    /**
     * 删除收货地址
     *
     * @param position 收获地址index
     */
    private void deleteAddress(final int position) {
        loadingDialog.show();
        Address address = addresses.get(position);
        // Deletion is a save with isDeleted set to 1. The flag is set on the list item before the
        // request, and is cleared again on error so the item stays in the list unflagged.
        address.setIsDeleted(1);
        subscription = apiService.saveAddress(address, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                address.setIsDeleted(0);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                // On success the item is removed locally by position, without reloading the list.
                addresses.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * 设置默认收货地址
     *
     * @param oldPosition 之前的默认收货地址index
     * @param position    新设置的默认收获地址
     */
    @Override
    public void onDefaultChanged(final int oldPosition, final int position) {
        loadingDialog.show();
        // The item at position is saved as it currently stands. On success the whole list is
        // reloaded instead of updating the two positions, so every item's default state comes from
        // the server.
        Address address = addresses.get(position);
        subscription = apiService.saveAddress(address, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                loadAddresses();
            }
        });
    }

    /**
     * 编辑收货地址
     *
     * @param address 待编辑的收货地址
     */
    @Override
    public void onEdit(Address address) {
        // The address travels as a Serializable under address, the key AddAddressActivity reads in
        // initData to enter edit mode.
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        openActivity(AddAddressActivity.class, bundle);
    }

    //加载数据
    private void loadAddresses() {
        // Fetches by the stored user id and casts the response to a list of Address. Items whose
        // id equals selectedId are flagged, then the shared list is cleared and refilled and the
        // adapter is redrawn in full. Only onNext is overridden here.
        apiService.getAddressList(UserStore.getInstance().getUserId(), new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                List<Address> list = (List<Address>) o;
                for (Address address : list) {
                    if (address.getId() == selectedId) {
                        address.setSelected(true);
                    }
                }
                addresses.clear();
                addresses.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume covers both the first display and the return from the add or
        // edit screen.
        loadAddresses();
    }
}
