/*
 * Shows a product's introduction text and its article list, reading the ProductDetail from
 * whichever host holds it instead of from arguments. initViews does all the work. It fills the
 * text and the list, and hides the "more" button when there are no articles. It also wires two
 * clicks that open other screens, with extras taken from the host and from the clicked article. If
 * the host has no detail yet, nothing is filled or wired.
 */
package garsaro.family.family.ui.activity.product_center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.ProductDetail;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.ProductListActivity;
import garsaro.family.family.ui.adapter.ProductArticleListAdapter;

/**
 * 产品中心 产品介绍
 */
public class IntroduceFragment extends BaseFragment {
    @BindView(R.id.rc_article_list)
    RecyclerView rc_article_list;
    @BindView(R.id.tv_more)
    TextView tv_more;
    private ProductArticleListAdapter articleAdapter;
    /**
     * Kept so the article click handler can look up the clicked row's id, link and title.
     */
    private ProductDetail productDetail;
    /**
     * The arguments bundle stays empty; all product data comes from the host.
     */
    public static IntroduceFragment newInstance() {
        Bundle args = new Bundle();
        IntroduceFragment fragment = new IntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }
    /**
     * Found by id in initViews rather than through the view bindings.
     */
    TextView tvIntroduce;
    @Override
    protected void initViews(View mRootView) {
        // The detail is read from the host (a parent ProductFragment, else the activity), not from
        // arguments.
        ProductDetailContract.ProductHost host = (ProductDetailContract.ProductHost) (getParentFragment() != null ? getParentFragment() : getActivity());
        productDetail=host.getProductDetail();
        if(productDetail==null){
            return;
        }
         // Turns off nested scrolling so the list leaves scrolling to any enclosing scrolling
         // parent.
         rc_article_list.setNestedScrollingEnabled(false);
        rc_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        articleAdapter=new ProductArticleListAdapter(productDetail.getArticles());
        // No articles means nothing more to list, so the button that opens the product list is
        // hidden.
        if (productDetail.getArticles().size()==0){
            tv_more.setVisibility(View.GONE);
        }
        rc_article_list.setAdapter(articleAdapter);
        tvIntroduce =null;
        tvIntroduce =mRootView.findViewById(R.id.tv_introduce);
        tvIntroduce.setText(productDetail.getInfo());
        throttleClicks(tv_more).subscribe(v ->{
            Bundle bundle=new Bundle();
            bundle.putInt("id",host.getProductId());
            bundle.putString("name",host.getProductName());
            openActivity(ProductListActivity.class,bundle);
        });
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle=new Bundle();
            // The article id is sent as a string, so id 42 becomes "42"; share is always true for
            // articles opened here.
            bundle.putString("id", productDetail.getArticles().get(position).getId()+"");
            bundle.putString("param_url", productDetail.getArticles().get(position).getLink());
            bundle.putString("title",productDetail.getArticles().get(position).getTitle());
            bundle.putBoolean("share", true);
            openActivity(BrowserActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {

    }
}
