/*
 * Hosts two swipeable tabs of the user's materials: a published-materials fragment and a
 * collected-materials fragment. initData sets up the toolbar and the back button, then fills the
 * parallel tabs and fragments lists. Only after that does it create the pager adapter and link the
 * TabLayout, which reads its titles from that adapter.
 */
package garsaro.family.family.ui.activity.material;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.net.okhttp.Api;

import java.util.ArrayList;
import java.util.List;


public class MyMaterialActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.vp_my_material)
    ViewPager vp_my_material;
    private MyPagerAdapter pagerAdapter;
    /**
     * Indexed together with tabs: page i shows fragments[i] under the title tabs[i]. The page
     * count comes from this list, so tabs must be at least as long.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<Tab> tabs = new ArrayList<>();
    Api api;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的素材");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_material;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Throttled clicks on the back icon close the screen. throttleClicks comes from
        // BaseActivity.
        throttleClicks(iv_left)
                .subscribe(v -> exit());

        tabs.add(new Tab("发布"));
        tabs.add(new Tab("收藏"));
        fragments.add(MyPublishMaterialFragment.newInstance());
        // Argument 1 makes MyMaterialFragment load the collected list, so it uses the collection
        // request.
        fragments.add(MyMaterialFragment.newInstance(1));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp_my_material.setAdapter(pagerAdapter);
        // Must come after setAdapter. setupWithViewPager builds one tab per adapter page and takes
        // the labels from getPageTitle.
        tab_layout.setupWithViewPager(vp_my_material);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * An inner class rather than a static one, because it reads the activity's fragments and tabs
     * lists.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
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
            // POSITION_NONE makes the ViewPager treat every page as changed whenever the adapter
            // is notified, so pages are fetched again instead of kept at their old positions.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getName();
        }
    }
}
