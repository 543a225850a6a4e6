/*
 * Builds a two-page home screen, a tab strip over a ViewPager holding a NewsFragment and a
 * MaterialFragment, with two listeners keeping the tabs and pages in step. initViews creates one
 * tab entry per title and both child fragments, and hands the fragments to the pager adapter. It
 * then sends page changes to the tab strip and tab taps to the pager. initData injects the
 * presenter through the activity's component and registers this fragment as the presenter's view.
 */
package garsaro.family.family.ui.fragment.home2;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.ui.adapter.HomePagerAdapter;
import garsaro.family.family.ui.fragment.material.MaterialFragment;
import garsaro.family.family.ui.fragment.news.NewsFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView {

    /**
     * Filled by HomeFragment_MembersInjector during initData and null until that inject call.
     */
    HomePresenter presenter;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_fragment)
    ViewPager vp_fragment;


    private HomePagerAdapter pagerAdapter;
    private NewsFragment newsFragment;
    private MaterialFragment materialFragment;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Used both for the tab entries and for the adapter's page titles, so its order has to match
     * the order the fragments are added in initViews.
     */
    private String[] titles = new String[]{"资讯", "素材"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_v2;
    }

    @Override
    protected void initViews(View view) {

        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new HomeTabEntity(titles[i]));
        }

        // Index 0 is the news page and index 1 the material page, matching the title order.
        newsFragment = NewsFragment.newInstance();
        materialFragment = MaterialFragment.newInstance();
        fragments.add(newsFragment);
        fragments.add(materialFragment);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), titles, fragments, getContext());

        vp_fragment.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabEntities);

        vp_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step when the user swipes, and also when a tab tap
                // changes the pager's current item.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onTabSelect(i) sets the pager to page i, and onTabReselect(i) does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                vp_fragment.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        // Has to follow the inject call, because presenter is null until the component fills it.
        presenter.setView(this);
    }
}
