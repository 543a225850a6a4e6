/*
 * Shows FAQ categories as swipeable tabs, one FAQTabFragment per category fetched from the Api,
 * plus a search entry. initData starts the category request, then styles the scroll indicator and
 * connects it to the ViewPager through TabPagerAdapter, which is built over the titles and
 * fragments lists. When the categories arrive, showTabs appends to both lists, refreshes the
 * adapter and sets up bold styling for the selected tab.
 */
package garsaro.family.family.ui.activity.custom_service;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.QATab;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class FAQListActivity extends BaseActivity {

    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_faq_list)
    ViewPager vp_faq_list;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.view_search)
    View view_search;
    private TabPagerAdapter pagerAdapter;
    private IndicatorViewPager indicatorPager;
    @Inject
    Api api;
    /**
     * titles and fragments are filled in step, one entry each per category, so index i of one
     * matches index i of the other.
     */
    private List<String> titles=new ArrayList();
    private List<Fragment> fragments=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // The request starts before pagerAdapter and indicatorPager exist. showTabs uses both, so
        // the reply must be delivered after initData returns.
        loadTabs();
        Drawable drawable= getResources().getDrawable(R.mipmap.tab_bar);
        scrollIndicatorView.setScrollBar(new DrawableBar(this,drawable));
        scrollIndicatorView.setSplitAuto(true);
        int selectedColor = this.getResources().getColor(R.color.text_black);
        int normalColor = this.getResources().getColor(R.color.text_gray);
        // Selected tabs use text_black at size 15.400001 and the others use text_gray at size 14,
        // with the change driven by page transitions.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(selectedColor,normalColor).setSize(15.400001f,14));
        pagerAdapter=new TabPagerAdapter(getSupportFragmentManager(),this,titles,fragments, 20);
        // IndicatorViewPager links the indicator and the ViewPager, so tapping a tab and swiping
        // pages stay in sync.
        indicatorPager=new IndicatorViewPager(scrollIndicatorView, vp_faq_list);
        indicatorPager.setAdapter(pagerAdapter);
        throttleClicks(view_search).subscribe(v -> {
            openActivity(QuestionSearchActivity.class);
        });
    }
    private void loadTabs() {
        loadingDialog.show();
        subscription=api.getQATypeList(new HttpOnNextListener2(){
            // When there is at least one tab, item view 0 is made bold here, since the change listener
            // only fires on later selection changes.
            public void showTabs(List<QATab> data){
                loadingDialog.dismiss();
                for(QATab t:data){
                    titles.add(t.getName());
                    FAQTabFragment fragment=FAQTabFragment.newInstance(t.getId());
                    fragments.add(fragment);
                }
                // The adapter is refreshed once after all categories are added, not once per tab.
                pagerAdapter.notifyDataSetChanged();
                if (!data.isEmpty()) {
                    ((TextView) scrollIndicatorView.getItemView(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // the previous tab goes back to normal, the newly selected one is bold
                indicatorPager.setOnIndicatorPageChangeListener((preSelect, select) -> {
                    // preSelect and select are item positions, and the casts assume each indicator
                    // item view is a TextView. Each reply replaces this listener.
                    TextView previousTab = (TextView) scrollIndicatorView.getItemView(preSelect);
                    TextView selectedTab = (TextView) scrollIndicatorView.getItemView(select);
                    previousTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    selectedTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                });
            }
            @Override
            public void onNext(Object o) {
                // The untyped reply is cast to a List of QATab. The cast is unchecked, so a wrong
                // element type only fails when an element is used in the loop.
                showTabs((List<QATab>) o);
            }
        });
    }

    /**
     * Unlike the toolbar setup in FAQDetailActivity, this one leaves the back tap to initData.
     */
    private void initToolbar(){
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("常见问题");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
