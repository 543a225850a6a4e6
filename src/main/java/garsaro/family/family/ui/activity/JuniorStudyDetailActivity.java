package garsaro.family.family.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.fragment.juniorbixiu.JuniorBiXiuFragment;
import garsaro.family.family.ui.fragment.juniorjinjie.JuniorJinJieFragment;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习详情：必修（页 0）与进阶（页 1）两个课程列表。
 */
public class JuniorStudyDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_bixiu)
    TextView tv_bixiu;
    @BindView(R.id.view_bixiu)
    View view_bixiu;
    @BindView(R.id.rl_bixiu)
    RelativeLayout rl_bixiu;
    @BindView(R.id.tv_jinjie)
    TextView tv_jinjie;
    @BindView(R.id.view_jinjie)
    View view_jinjie;
    @BindView(R.id.rl_jinjie)
    RelativeLayout rl_jinjie;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_junior_study_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("学习详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(rl_bixiu).subscribe(v -> vp_content.setCurrentItem(0));
        throttleClicks(rl_jinjie).subscribe(v -> vp_content.setCurrentItem(1));

        fragments.add(JuniorBiXiuFragment.newInstance());
        fragments.add(JuniorJinJieFragment.newInstance());
        vp_content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        vp_content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        showTab(0);
    }

    private void showTab(int select) {
        int on = ContextCompat.getColor(this, R.color.F4A4A4A);
        int off = ContextCompat.getColor(this, R.color.a5a5a5);
        tv_bixiu.setTextColor(select == 0 ? on : off);
        tv_jinjie.setTextColor(select == 1 ? on : off);
        view_bixiu.setVisibility(select == 0 ? View.VISIBLE : View.INVISIBLE);
        view_jinjie.setVisibility(select == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
