/*
 * Hosts the course tabs: a ViewPager holding one MandatoryListFragment and one
 * OptionalListFragment, linked to a TabLayout and titled from the titles array. All setup happens
 * in initData. The toolbar is prepared, the back icon exits through a throttled click stream, and
 * the fragments are added. Only after that is the pager adapter attached, so its count already
 * reads two.
 */
package garsaro.family.family.ui.activity.my_course;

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

import java.util.ArrayList;


public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.vp_course)
    ViewPager vp_course;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by position; getPageTitle indexes this array with the fragment position, so it
     * needs at least as many entries as fragments.
     */
    private String[] titles = {"必修课", "进阶课"};
    private CoursePagerAdapter2 pagerAdapter;

    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的课程");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        // Makes the bound toolbar the activity's action bar after its title and back icon are
        // shown.
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

    /**
     * Left empty; the views are set up in initData instead.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        setupToolbar();
        
        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });

        fragments.add(MandatoryListFragment.newInstance());
        fragments.add(OptionalListFragment.newInstance());

        pagerAdapter = new CoursePagerAdapter2(getSupportFragmentManager());
        vp_course.setAdapter(pagerAdapter);
        // Builds one tab per page from the adapter's count and page titles, so it must follow
        // setAdapter.
        tab_layout.setupWithViewPager(vp_course);
    }


    /**
     * Serves pages straight from the activity's fragments list.
     */
    private class CoursePagerAdapter2 extends FragmentPagerAdapter {

        public CoursePagerAdapter2(FragmentManager fm) {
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
            // POSITION_NONE tells the ViewPager that every page has moved whenever
            // notifyDataSetChanged is called, so it drops and re-adds the pages instead of keeping
            // their old positions.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
