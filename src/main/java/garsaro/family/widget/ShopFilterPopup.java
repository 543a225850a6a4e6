/*
 * Shows a partial-shadow filter popup with two three-column grids of fixed choices: four shop
 * kinds and three billing periods. Each grid has its own FilterItem list and adapter. A tap flips
 * only that item's selected flag, so any number of choices per grid can be on. The selections are
 * kept in the popup's private lists.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;

import garsaro.family.R;
import garsaro.family.family.bean.FilterItem;
import garsaro.family.family.ui.adapter.ShopFilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城过滤弹窗
 */
public class ShopFilterPopup extends PartShadowPopupView {

    /**
     * The order of items here fixes the click positions used by the adapters' handlers.
     */
    private List<FilterItem> shopTypeItems = new ArrayList<>(), priceTypeItems = new ArrayList<>();
    private ShopFilterAdapter shopAdapter, priceAdapter;

    private RecyclerView priceRecycler, shopRecycler;
    private EditText minPriceEdit, maxPriceEdit;
    private TextView resetView, confirmView;

    public ShopFilterPopup(@NonNull Context context) {
        super(context);
        priceRecycler = (RecyclerView) findViewById(R.id.rc_price_type);
        shopRecycler = (RecyclerView) findViewById(R.id.rc_shop_type);
        minPriceEdit = (EditText) findViewById(R.id.et_min_price);
        maxPriceEdit = (EditText) findViewById(R.id.et_max_price);
        resetView = (TextView) findViewById(R.id.tv_reset);
        confirmView = (TextView) findViewById(R.id.tv_confirm);

        shopRecycler.setLayoutManager(new FullyGridLayoutManager(context, 3));
        priceRecycler.setLayoutManager(new FullyGridLayoutManager(context, 3));
        // Every entry starts unselected, so a fresh popup shows no active filters.
        shopTypeItems.add(new FilterItem("艾灸工作室", false));
        shopTypeItems.add(new FilterItem("沙龙工作室", false));
        shopTypeItems.add(new FilterItem("品牌进驻型", false));
        shopTypeItems.add(new FilterItem("其他", false));

        priceTypeItems.add(new FilterItem("按年", false));
        priceTypeItems.add(new FilterItem("按月", false));
        priceTypeItems.add(new FilterItem("按次", false));

        shopAdapter = new ShopFilterAdapter(shopTypeItems);
        priceAdapter = new ShopFilterAdapter(priceTypeItems);
        shopRecycler.setAdapter(shopAdapter);
        priceRecycler.setAdapter(priceAdapter);
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterItem item = shopTypeItems.get(position);
            item.setSelected(!item.isSelected());
            // Only the tapped row is redrawn, not the whole data set.
            shopAdapter.notifyItemChanged(position);
        });
        // The price grid uses the same toggle rule with its own list, so positions never cross
        // between the two grids.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterItem item = priceTypeItems.get(position);
            item.setSelected(!item.isSelected());
            priceAdapter.notifyItemChanged(position);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.filter_plus_popup;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
