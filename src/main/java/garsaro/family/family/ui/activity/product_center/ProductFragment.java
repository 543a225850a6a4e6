/*
 * Shows one product as a cover image with a play button above two swipeable pages, an introduction
 * and a more-info fragment, whose tabs stay in step with the pager. initData injects the presenter
 * and registers this fragment as its listener. initViews reads the arguments, sets up the tabs and
 * the play click, and starts the detail fetch. onDetailLoaded then creates the child pages and
 * picks the cover, and the children read the detail, id and name back through the ProductHost
 * getters.
 */
package garsaro.family.family.ui.activity.product_center;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.ProductDetail;
import garsaro.family.family.ui.activity.ExoPlayerActivity;
import garsaro.family.family.ui.adapter.HomePagerAdapter;
import garsaro.family.family.ui.fragment.home2.HomeTabEntity;
import garsaro.family.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ProductDetailContract.ProductDetailListener, ProductDetailContract.ProductHost {

    ProductDetailPresenter presenter;
    private ProductDetail productDetail;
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
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;
    private IntroduceFragment introduceFragment;
    private MoreFragment moreFragment;
    private int productId;
    private String productName;

    /**
     * These argument keys must match the ones initViews reads back.
     */
    public static ProductFragment newInstance(int productId, String productName) {
        Bundle args = new Bundle();
        args.putInt("productId", productId);
        args.putString("productName", productName);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pages are created only once the detail arrives, so the pager stays empty until then and
     * children always find getProductDetail() set.
     */
    @Override
    public void onDetailLoaded(ProductDetail detail) {
        this.productDetail = detail;
        introduceFragment = IntroduceFragment.newInstance();
        moreFragment = MoreFragment.newInstance();
        fragments.add(introduceFragment);
        fragments.add(moreFragment);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), tabTitles, fragments, getContext());
        vp_fragment.setAdapter(pagerAdapter);
        // With a video, the thumbnail is used as the cover, or the video URL when there is no
        // thumbnail, and the play button and overlay stay visible. With only a thumbnail, it is
        // shown and the play button and overlay are hidden. With neither, the views are left
        // unchanged.
        if (!TextUtils.isEmpty(detail.getVideoUrl())) {
            ImageLoader.loadImage(getContext(), TextUtils.isEmpty(getProductDetail().getDetailThumbnail()) ? detail.getVideoUrl() : detail.getDetailThumbnail(), iv_cover);
        } else if (!TextUtils.isEmpty(detail.getDetailThumbnail())){
            ImageLoader.loadImage(getContext(), detail.getDetailThumbnail(), iv_cover);
            iv_play.setVisibility(View.GONE);
            view_cover.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initViews(View view) {
        // Needs the arguments set by newInstance; without them getArguments() returns null.
        productId = getArguments().getInt("productId");
        productName = getArguments().getString("productName");

        // The titles feed both the tab strip and the adapter built later, so their order must
        // match the introduce-then-more order of fragments.
        tabTitles = new String[]{"产品介绍", "了解更多"};
        tabEntities.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new HomeTabEntity(tabTitles[i]));
        }
        tabLayout.setTabData(tabEntities);

        // The sync works both ways: a swipe moves the tab through onPageSelected, and a tab tap
        // moves the pager here.
        vp_fragment.addOnPageChangeListener(this);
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
            // Clicks before the detail has loaded are ignored.
            if (productDetail == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", productDetail.getVideoUrl());
            openActivity(ExoPlayerActivity.class, bundle);
        });
        // presenter must already be injected and listening, which initData does.
        subscription = presenter.fetchProductDetail(productId);
    }

    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
        presenter.setListener(this);
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearListener();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

}
