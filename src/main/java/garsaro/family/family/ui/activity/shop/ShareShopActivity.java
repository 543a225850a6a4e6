/*
 * Lists shared stores in a RecyclerView and offers a location filter popup. initData sets up the
 * toolbar and fills the list with ten default ShareShop objects for ShareShopAdapter. It also
 * builds a ShopFilterPopup on the first filter click and reuses it afterwards, and opens
 * ShareShopDetailActivity on any row tap. The activity implements FilterSelectListener through
 * onFilterSelected.
 */
package garsaro.family.family.ui.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.listener.FilterSelectListener;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ShareShop;
import garsaro.family.family.ui.adapter.ShareShopAdapter;
import garsaro.family.widget.ShopFilterPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 门店共享页面
 */
public class ShareShopActivity extends BaseActivity implements FilterSelectListener {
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
    @BindView(R.id.shop_list)
    RecyclerView shop_list;
    @BindView(R.id.filter_provence)
    TextView filter_provence;
    @BindView(R.id.filter_city)
    TextView filter_city;
    @BindView(R.id.filter)
    TextView filter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_shop;
    }

    @Override
    protected void initViews() {
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("共享门店");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Backing list handed to ShareShopAdapter; items are added to it only in initData.
     */
    private List<ShareShop> shops = new ArrayList<>();
    private ShareShopAdapter shopAdapter;

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // Ten default ShareShop instances are added before the adapter is created, giving it ten
        // entries.
        for (int i = 0; i < 10; i++) {
            shops.add(new ShareShop());
        }
        shopAdapter = new ShareShopAdapter(shops);
        shop_list.setLayoutManager(new LinearLayoutManager(this));
        shop_list.setAdapter(shopAdapter);

        throttleClicks(filter).subscribe(v -> {
            // Built once, anchored at filter_provence with no shadow background, then shown again
            // on later clicks.
            if (cityPicker == null) {
                cityPicker = (ShopFilterPopup) new XPopup.Builder(this)
                        .atView(filter_provence)
                        .hasShadowBg(false)
                        .asCustom(new ShopFilterPopup(this));
            }
            cityPicker.show();
        });
        // Every row opens the same detail screen; the clicked position is not passed on.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> openActivity(ShareShopDetailActivity.class));
    }

    /**
     * Null until the first filter click creates the popup.
     */
    private ShopFilterPopup cityPicker;

    @Override
    public void onFilterSelected(String location) {
    }
}
