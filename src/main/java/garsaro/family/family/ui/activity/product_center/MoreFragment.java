/*
 * Builds the "learn more" list for a product from the host's ProductDetail: up to three sections,
 * each a labelled file list, plus the material download link handed to the adapter. Sections are
 * added in a fixed order, and each only when its list is non-empty.
 */
package garsaro.family.family.ui.activity.product_center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.ProductDetail;
import garsaro.family.family.bean.ProductMoreItem;
import garsaro.family.family.ui.adapter.MoreItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品中心 了解更多
 */
public class MoreFragment extends BaseFragment {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    private MoreItemAdapter adapter;
    /**
     * Reused list; initViews clears it before refilling, so a recreated view does not repeat
     * sections.
     */
    private  List<ProductMoreItem> items=new ArrayList<>();
    public static MoreFragment newInstance() {
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }


    @Override
    protected void initViews(View mRootView) {
        rc_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductDetailContract.ProductHost host = (ProductDetailContract.ProductHost) (getParentFragment() != null ? getParentFragment() : getActivity());
        ProductDetail product=host.getProductDetail();
        items.clear();
        // With no detail yet, no adapter is set and the list stays empty.
        if(product!=null){
            // For example, 2 posters, no qualification files and 3 material files give two
            // sections, posters then materials.
            if(product.getPapers().size()>0){
                items.add(new ProductMoreItem("海报",product.getPapers()));
            }
            if(product.getQualificationFiles().size()>0){
                items.add(new ProductMoreItem("资质文件",product.getQualificationFiles()));
            }
            if(product.getMaterialFiles().size()>0){
                items.add(new ProductMoreItem("地推物料",product.getMaterialFiles()));
            }
            adapter=new MoreItemAdapter(items);
            // The download link is set once for the whole adapter, not per section.
            adapter.setDownloadUrl(product.getMaterialDownloadLink());
            rc_list.setAdapter(adapter);
        }
     }

    @Override
    protected void initData() {

    }
}
