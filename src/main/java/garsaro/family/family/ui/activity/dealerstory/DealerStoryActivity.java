/*
 * Shows dealer stories as one swipeable tab per category. initData wires the toolbar buttons and
 * attaches the pager adapter and tab strip, then loadCategories fetches the categories. On success
 * it creates one DealerStoryFragment per category and notifies the adapter. On failure it replaces
 * the pager with a stub-based error view that offers a retry. The adapter reads fragments and
 * tabs, which are filled in the same order, so page i shows category i under its title.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


/**
 * @describe 经销商故事列表
 */
public class DealerStoryActivity extends BaseActivity {

  @BindView(R.id.iv_left) ImageView iv_left;
  @BindView(R.id.toolbar_center_title) TextView toolbar_center_title;
  @BindView(R.id.tv_right) TextView tv_right;
  @BindView(R.id.my_toolbar) Toolbar my_toolbar;
  @BindView(R.id.lin1) RelativeLayout lin1;
  @BindView(R.id.tab_layout) TabLayout tab_layout;
  @BindView(R.id.vp_story) ViewPager vp_story;
  @BindView(R.id.view_category) View view_category;
  @BindView(R.id.view_tab) View view_tab;

  @BindView(R.id.err_stud) ViewStub err_stud;

  /**
   * Stays null until the error layout has been inflated, and showErrorView relies on this to
   * inflate the stub only once.
   */
  private TextView tryAgainButton;

  private List<Tab> tabs = new ArrayList<>();
  private DealerStoryPagerAdapter pagerAdapter;
  private ArrayList<Fragment> fragments = new ArrayList<>();

  @Inject Api api;

  @Override protected int getLayoutId() {
    return R.layout.activity_dealer_story;
  }

  @Override protected void initViews() {
    // The api field must be injected before loadCategories uses it.
    getComponent().inject(this);
  }

  @Override protected void initData() {
    initToolbar();
    throttleClicks(iv_left).subscribe(v -> {
      exit();
    });

    throttleClicks(tv_right).subscribe(v -> {
      openActivity(MyStoryActivity.class);
    });

    throttleClicks(view_category).subscribe(v -> {
      openActivity(StorySearchActivity.class);
    });


    pagerAdapter = new DealerStoryPagerAdapter(getSupportFragmentManager());
    vp_story.setAdapter(pagerAdapter);
    // Linking the tabs to the pager makes the tab strip take its titles from the adapter, so it
    // rebuilds its tabs when the adapter is notified later.
    tab_layout.setupWithViewPager(vp_story);

    loadCategories();
  }

  private void loadCategories() {
    loadingDialog.show();
    subscription = api.storyCategory(new HttpOnNextListener2<List<Tab>>() {
      @Override
      public void onNext(List<Tab> list) {
        vp_story.setVisibility(View.VISIBLE);
        view_tab.setVisibility(View.VISIBLE);
        err_stud.setVisibility(View.GONE);
        loadingDialog.dismiss();
        // Both lists grow in the same order, so fragment i and tab i describe the same category.
        for (Tab tab : list) {
          fragments.add(DealerStoryFragment.newInstance(tab.getId()));
        }
        tabs.addAll(list);
        pagerAdapter.notifyDataSetChanged();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        showErrorView();
      }

      @Override
      public void onFail(BaseResponse response) {
        super.onFail(response);
        showErrorView();
      }
    });
  }

  private void showErrorView() {
    loadingDialog.dismiss();
    // ViewStub.inflate() works only once, because the stub leaves the view tree when it inflates;
    // a non-null tryAgainButton shows that this already happened. After inflation, setVisibility
    // on the stub applies to the inflated layout.
    if (tryAgainButton == null) {
      err_stud.inflate();
    }
    err_stud.setVisibility(View.VISIBLE);

    vp_story.setVisibility(View.GONE);
    view_tab.setVisibility(View.GONE);
    // The retry button exists only after inflation, so it is looked up here rather than bound with
    // the other views.
    tryAgainButton= findViewById(R.id.tv_try_again);
    throttleClicks(tryAgainButton).subscribe(v -> {
      loadCategories();
    });
  }

  private void initToolbar() {
    lin1.setVisibility(View.VISIBLE);
    toolbar_center_title.setText("经销商故事");
    iv_left.setVisibility(View.VISIBLE);
    iv_left.setImageResource(R.mipmap.nav_icon_back_green);
    tv_right.setVisibility(View.VISIBLE);
    tv_right.setText("我的故事");
    tv_right.setTextColor(getResources().getColor(R.color.text_gray_66));
    // getDimensionPixelSize already converts the value to pixels, so it is passed with
    // COMPLEX_UNIT_PX to avoid scaling it a second time.
    int dimension = getResources().getDimensionPixelSize(R.dimen.text_size_right);
    tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
    setSupportActionBar(my_toolbar);
  }

  private class DealerStoryPagerAdapter extends FragmentPagerAdapter {

    public DealerStoryPagerAdapter(FragmentManager fm) {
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
      // POSITION_NONE makes ViewPager treat every existing page as changed on
      // notifyDataSetChanged, so it rebuilds its pages once the category list arrives.
      return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabs.get(position).getName();
    }
  }

}
