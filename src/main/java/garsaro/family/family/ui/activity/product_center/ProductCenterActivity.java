/*
 * Shows one product's detail screen: a cover image with an optional play button and two tabbed
 * pages, introduction and more. initData reads the product id and name from the start bundle, sets
 * up the toolbar, tabs and clicks, then asks ProductDetailPresenter for the detail. onDetailLoaded
 * stores the detail and only then creates the two pages, which read the detail, id and name back
 * through the ProductHost getters. The CommonTabLayout and the ViewPager are kept in step by two
 * listeners, one in each direction.
 */
package garsaro.family.family.ui.activity.product_center;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ProductDetail;
import garsaro.family.family.ui.activity.ExoPlayerActivity;
import garsaro.family.family.ui.adapter.HomePagerAdapter;
import garsaro.family.family.ui.fragment.home2.HomeTabEntity;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 产品中心
 */
public class ProductCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ProductDetailContract.ProductDetailListener, ProductDetailContract.ProductHost {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_fragment)
    ViewPager vp_fragment;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.view_cover)
    View view_cover;
    @Inject
    ProductDetailPresenter presenter;
    private HomePagerAdapter pagerAdapter;
    /**
     * Two titles give two tab entries, matching the two pages added in onDetailLoaded in the same
     * order.
     */
    private String[] tabTitles = new String[]{"产品介绍", "了解更多"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
    private List<Fragment> fragments = new ArrayList<>();
    private IntroduceFragment introduceFragment;
    private MoreFragment moreFragment;
    private String productName;
    private int  productId;
    /**
     * Null until onDetailLoaded; the play click and getProductDetail both see null before then.
     */
    private ProductDetail detail;


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText(productName);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_center;
    }


    @Override
    protected void initViews() {
        getComponent().inject(this);
        // The presenter reports back through onDetailLoaded; the listener is cleared in onDestroy.
        presenter.setListener(this);

    }

    @Override
    protected void initData() {
        productName = getBundle().getString("name");
        productId = getBundle().getInt("id");
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new HomeTabEntity(tabTitles[i]));
        }
        tabLayout.setTabData(tabEntities);
        vp_fragment.addOnPageChangeListener(this);
        // A tab tap moves the pager, and onPageSelected does the reverse for swipes, so both show
        // the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_fragment.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        throttleClicks(iv_play).subscribe(v -> {
            // Taps before the detail arrives are ignored.
            if (detail == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", detail.getVideoUrl());
            openActivity(ExoPlayerActivity.class, bundle);
        });
        // The id comes from the bundle's "id" entry, which is 0 if absent.
        subscription = presenter.fetchProductDetail(productId);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearListener();
    }

    @Override
    public void onDetailLoaded(ProductDetail detail) {
        // The detail is stored before the pages are created, so when their views are set up the
        // host getter returns it.
        this.detail = detail;
        introduceFragment = IntroduceFragment.newInstance();
        moreFragment = MoreFragment.newInstance();
        fragments.add(introduceFragment);
        fragments.add(moreFragment);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), tabTitles, fragments, this);
        vp_fragment.setAdapter(pagerAdapter);
        // With a video URL, the cover is loaded from that URL with a fixed query suffix appended,
        // and the play controls stay visible. Without one, the detail thumbnail is shown and the
        // play button and its overlay are hidden.
        if(!TextUtils.isEmpty(detail.getVideoUrl())){
            ImageLoader.loadImage(this, detail.getVideoUrl() + "?vframe/jpg/offset/1", iv_cover);
        }else{
            ImageLoader.loadImage(this, detail.getDetailThumbnail(), iv_cover);
            iv_play.setVisibility(View.GONE);
            view_cover.setVisibility(View.GONE);
        }
    }

    /**
     * Read by the introduction and more pages through ProductHost.
     */
    @Override
    public ProductDetail getProductDetail() {
        return detail;
    }

    @Override
    public int getProductId() {
        return productId;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
