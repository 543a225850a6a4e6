/*
 * Shows the junior members fetched with the user's token in a pull-to-refresh list, and opens one
 * of two screens when a member is tapped, depending on which screen opened this one. initViews
 * injects the presenter and attaches this activity as its view. initData then reads the caller
 * marker, sets up the toolbar and list, and asks the presenter for members, both at start and on
 * each pull. The presenter answers through showJuniors or showError, and both end the refresh.
 * juniors mirrors the adapter's rows so that the index in a tap event can be turned back into a
 * member.
 */
package garsaro.family.family.ui.activity.juniorlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.JuniorChengYuanBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.JuniorStudyDetailActivity;
import garsaro.family.family.ui.activity.juniortask.JuniorTaskActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.adapter.JuniorMemberAdapter;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuniorListActivity extends BaseActivity implements JuniorListContract.JuniorListView {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_junior)
    RecyclerView rv_junior;
    /**
     * Assigned by the members injector during initViews rather than by a constructor, so it must
     * be set before attachView runs.
     */
    JuniorListPresenter presenter;
    private JuniorMemberAdapter adapter;
    private String sourceActivity;
    /**
     * The adapter is built over this list, and showJuniors keeps it in step with the adapter so
     * that the index in a tap event points at the same member.
     */
    private List<JuniorChengYuanBean> juniors = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_junior_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Without an extras bundle sourceActivity stays null, which counts as not coming from
        // TaskListActivity: the search icon is hidden and taps open the study detail screen.
        if(getBundle()!=null){
            sourceActivity=getBundle().getString("fromActivity");
        }
        // initToolbar reads sourceActivity, so the bundle has to be read first.
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(iv_right).subscribe(v -> openActivity(SearchActivity.class));
        rv_junior.setNestedScrollingEnabled(false);
        rv_junior.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter=new JuniorMemberAdapter(this,juniors,R.layout.item_junior);
        rv_junior.setAdapter(adapter);

        // Only pull-down refresh is offered, because the member list comes back in one request
        // with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refresh->subscription=presenter.getJuniorMembers(ApiFactory.createUserApi().getToken()));

        subscription =presenter.getJuniorMembers(ApiFactory.createUserApi().getToken());

    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this,lin1);
        toolbar_center_title.setText("下级代理列表");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        if(!TextUtils.equals(sourceActivity,"TaskListActivity")){
            iv_right.setVisibility(View.GONE);
        }
        setSupportActionBar(my_toolbar);
    }
    /**
     * Handles item taps, which arrive on the main thread as an index. When opened from
     * TaskListActivity, it passes the tapped member's id as aid to JuniorTaskActivity, which reads
     * it as memberId. Otherwise it opens the study detail screen with no arguments. The index must
     * be valid for juniors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickJuniorItem(Models.IndexHolder holder) {
        if(TextUtils.equals(sourceActivity,"TaskListActivity")){
            Bundle bundle=new Bundle();
            bundle.putString("aid",juniors.get(holder.index).getJuniorMembers().getId());
            openActivity(JuniorTaskActivity.class,bundle);
        }else {
            openActivity(JuniorStudyDetailActivity.class);
        }

    }

    @Override
    public void showJuniors(List<JuniorChengYuanBean> members) {
        // Stops the pull spinner for both the first load and later pulls.
        refreshLayout.finishRefresh();
        // The list is replaced rather than appended to, so repeated refreshes never duplicate
        // members.
        juniors.clear();
        juniors.addAll(members);
        adapter.replaceAll(members);
    }

    @Override
    public void showError() {
        // A failure leaves the previous list on screen and only stops the spinner.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity once it is destroyed.
        presenter.detachView();
    }
}
