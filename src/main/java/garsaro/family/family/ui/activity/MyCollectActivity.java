/*
 * Shows a two-page pager of collected items, a video page and a sucai page, under two clickable
 * tabs. Tab clicks go through selectTab, which highlights the tab and moves the pager; swipes
 * reach highlightTab through the page-change listener, so the highlight follows the page either
 * way. highlightTab resets both tabs before marking one, so positions 0 and 1 each leave exactly
 * one indicator visible.
 */
package garsaro.family.family.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.fragment.collectsucai.CollectSuCaiFragment;
import garsaro.family.family.ui.fragment.collectvideo.CollectVideoFragment;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.view_video)
    View view_video;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.tv_sucai)
    TextView tv_sucai;
    @BindView(R.id.view_sucai)
    View view_sucai;
    @BindView(R.id.rl_sucai)
    RelativeLayout rl_sucai;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    private CollectVideoFragment videoFragment;
    private CollectSuCaiFragment sucaiFragment;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Fixed order: index 0 is the video page and index 1 the sucai page, matching the tab
     * positions passed to selectTab.
     */
    private List<Fragment> fragments;

    /**
     * A tab click highlights once here and, if the page changes, again from onPageSelected; both
     * calls produce the same state.
     */
    private void selectTab(int position) {
        LogUtils.error(">>>>>>>>>setSelect>>>>>>：" + position);
        highlightTab(position);
        vp_content.setCurrentItem(position);
    }

    /**
     * Any position other than 0 or 1 leaves both tabs reset with no indicator showing.
     */
    private void highlightTab(int position) {
        resetTabColors();
        switch (position) {
            case 0:
                tv_video.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_video.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_sucai.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_sucai.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        // Called before the adapter and page listener are set up, so its effect here is the first
        // tab's highlight; the pager starts on page 0 anyway.
        selectTab(0);
        throttleClicks(iv_left).subscribe(v -> {
            this.exit();
        });
        throttleClicks(rl_video).subscribe(v -> {
            selectTab(0);
        });
        throttleClicks(rl_sucai).subscribe(v -> {
            selectTab(1);
        });
        videoFragment = CollectVideoFragment.newInstance();
        sucaiFragment = CollectSuCaiFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(videoFragment);
        fragments.add(sucaiFragment);

        // FragmentPagerAdapter calls getItem only for pages whose fragment the fragment manager
        // does not already hold; the fragments are built up front and looked up by position.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                LogUtils.error("getItem位置：" + position);
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        vp_content.setAdapter(pagerAdapter);

        // Keeps the tab row in step with swipes, which never pass through selectTab.
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.error("===========vp_content===========" + position);
                // 将选中高亮
                int current = vp_content.getCurrentItem();
                highlightTab(current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的收藏");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * INVISIBLE rather than GONE keeps each indicator's space, so the tab layout does not shift
     * when the highlight moves.
     */
    private void resetTabColors() {
        tv_video.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        tv_sucai.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));

        view_video.setVisibility(View.INVISIBLE);
        view_sucai.setVisibility(View.INVISIBLE);
    }
}
