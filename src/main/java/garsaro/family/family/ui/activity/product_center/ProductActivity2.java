/*
 * Loads the product list through NewsPresenter and shows one tab and one ProductFragment page per
 * product. It opens on the tab index passed in the start bundle. The presenter is attached in
 * initViews and detached in onDestroy. loadProducts shows a loading dialog, and the presenter
 * answers through showProducts or onLoadFailed, each of which dismisses it. On failure the pager
 * and tabs are hidden, and an inflated error layout offers a retry that calls loadProducts again.
 */
package garsaro.family.family.ui.activity.product_center;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Article;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.Message;
import garsaro.family.family.bean.Product;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.ui.fragment.news.NewsContract;
import garsaro.family.family.ui.fragment.news.NewsPresenter;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 产品中心
 */
public class ProductActivity2 extends BaseActivity implements NewsContract.NewsView {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.vp_product)
    ViewPager vp_product;
    @BindView(R.id.err_stud)
    ViewStub err_stud;
    @Inject
    NewsPresenter presenter;
    private ProductPagerAdapter pagerAdapter;
    private TextView errorTextView;
    /**
     * The page to select once products arrive, read from the start bundle's "index" entry.
     */
    private int index;
    /**
     * Pages and products stay index-aligned: page i is built from products[i], and getPageTitle
     * reads products[i] for the tab text.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private List<Product> products=new ArrayList<>();

    private void loadProducts() {
        loadingDialog.show();
        // The returned subscription is stored in the base class's subscription field.
        subscription=presenter.loadProducts();
    }

    /**
     * This screen ignores the news-related results; only products and load failure are handled.
     */
    @Override
    public void showArticles(int type, List<Article> articles) {

    }

    @Override
    public void showLogin(LoginErpBean loginErpBean) {

    }

    @Override
    public void showBanners(List<SlideShowBean> slideShowBeans) {

    }

    @Override
    public void onLoadFailed() {
        loadingDialog.dismiss();
        // A ViewStub can be inflated only once, so it is inflated on the first failure only;
        // errorTextView is non-null after that.
        if(errorTextView==null){
            err_stud.inflate();
        }
        vp_product.setVisibility(View.GONE);
        tab_layout.setVisibility(View.GONE);
        errorTextView=findViewById(R.id.tv_try_again);
        throttleClicks(errorTextView).subscribe(v ->{
            loadProducts();
            });

    }

    @Override
    public void showProducts(List<Product> productList) {
        loadingDialog.dismiss();
        vp_product.setVisibility(View.VISIBLE);
        tab_layout.setVisibility(View.VISIBLE);
        // After a failed load the stub has been inflated, and setVisibility on an inflated
        // ViewStub applies to the inflated layout, so this hides the error view after a successful
        // retry.
        err_stud.setVisibility(View.GONE);
        pagerAdapter=new ProductPagerAdapter(getSupportFragmentManager());
        tab_layout.setupWithViewPager(vp_product);
        products.addAll(productList);
        for (Product product : products) {
            fragments.add(ProductFragment.newInstance(product.getId(),product.getName()));
        }
        // Four or fewer products use fixed tabs; with more, such as six, the mode set in the
        // layout stays.
        if(products.size()<=4){
            tab_layout.setTabMode(TabLayout.MODE_FIXED);
        }
        vp_product.setAdapter(pagerAdapter);
        // ViewPager clamps the index, so an index past the last product opens the last page.
        vp_product.setCurrentItem(index);
    }

    @Override
    public void showShopUrl(String url) {

    }

    @Override
    public void showMessages(List<Message> messageList) {

    }


    private class ProductPagerAdapter extends FragmentPagerAdapter {

        public ProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified, so pages are fetched again from the list.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return products.get(position).getName();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_center_2;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        index=getBundle().getInt("index");
        throttleClicks(iv_left).subscribe(v ->{
            exit();
        });
         loadProducts();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("产品中心");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
