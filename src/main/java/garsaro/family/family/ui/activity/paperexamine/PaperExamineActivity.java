/*
 * Shows a paged, pull-to-refresh list of paper approval items. The activity asks
 * PaperExaminePresenter for pages of ten through fetchPaper, tagging each request with code 1 for
 * a first-page reload or 2 for an appended page, and the presenter answers through onExamineLoaded
 * or onRequestFailed with that same code. pageIndex is the shared paging state: load-more raises
 * it before asking, and an empty or failed code-2 reply lowers it again. paperList is the
 * adapter's backing list and is brought in line with each successful reply.
 */
package garsaro.family.family.ui.activity.paperexamine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import garsaro.family.family.bean.PaperExamineBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.PaperExamineEntity;
import garsaro.family.family.ui.adapter.ExamineAdapter;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;


/**
 * <p>
 *     试卷审批列表
 * </p>
 */
public class PaperExamineActivity extends BaseActivity implements PaperExamineContract.View2 {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_examine)
    RecyclerView rv_examine;

    PaperExaminePresenter presenter;

    private ExamineAdapter adapter;

    /**
     * Number of the page to request, starting at 1. Load-more raises it before the call, and an
     * empty or failed append lowers it again. For example, if page 3 is requested and comes back
     * empty, it returns to 2, so the next load-more asks for page 3 again.
     */
    private int pageIndex = 1;
    /**
     * The same list instance is handed to ExamineAdapter in initData, and each reply changes it
     * and the adapter together.
     */
    private List<PaperExamineBean> paperList = new ArrayList<>();

    /**
     * Shows the custom toolbar row, pads it below the status bar, sets the title and back icon,
     * then installs my_toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("试题审批");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Both the refresh and load-more animations are ended, whichever request failed. Only code 2
     * rolls pageIndex back; a code 1 reload sets it to 1 before asking anyway.
     */
    @Override
    public void onRequestFailed(int code) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (code == 2) {
            pageIndex--;
        }
    }

    @Override
    public void onExamineLoaded(int code, List<PaperExamineBean> paperList) {
        switch (code) {
            case 1:
                refreshLayout.finishRefresh();

                if (!paperList.isEmpty()) {
                    this.paperList.clear();
                    this.paperList.addAll(paperList);
                    adapter.replaceAll(paperList);
                } else {
                    this.paperList.clear();
                    adapter.replaceAll(paperList);
                }

                break;
            case 2:
                refreshLayout.finishLoadMore();

                if (!paperList.isEmpty()) {
                    this.paperList.addAll(paperList);
                    adapter.addAll(paperList);

                } else {
                    pageIndex--;

                }

                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_examine;
    }

    @Override
    protected void initViews() {
        // Injection has to come first: before it, presenter is null and attachView would fail.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        rv_examine.setNestedScrollingEnabled(false);
        rv_examine.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new ExamineAdapter(this, paperList,R.layout.item_paper_examine);
        rv_examine.setAdapter(adapter);

        // pull to refresh: reload the first page
        refreshLayout.setOnRefreshListener(layout -> {
            // Only requests when a user id is present. Resetting to page 1 makes the next
            // load-more continue from page 2. Without an id, the spinner is stopped and a toast is
            // shown.
            if(!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                pageIndex = 1;
            subscription = presenter.fetchPaper(1,new PaperExamineEntity(ApiFactory.createUserApi().getUserId(),pageIndex+"","10",ApiFactory.createUserApi().getToken()));
            }else{
                refreshLayout.finishRefresh();
                showToast("登录失效",1.0);
            }
        });

        // load more: request the next page
        refreshLayout.setOnLoadMoreListener(layout -> {
            // pageIndex is raised before the call, so with pageIndex at 1 this asks for page 2.
            // The entity carries the user id, the page, the page size "10" and the token, all as
            // strings.
            if(!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
            pageIndex++;
            subscription = presenter.fetchPaper(2,new PaperExamineEntity(ApiFactory.createUserApi().getUserId(),pageIndex+"","10",ApiFactory.createUserApi().getToken()));
            }else{
                refreshLayout.finishLoadMore();
                showToast("登录失效",1.0);
            }
        });

        // The first load uses code 1 with pageIndex still at 1. Without a user id nothing is
        // requested and the list stays empty.
        if(!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
            subscription = presenter.fetchPaper(1,new PaperExamineEntity(ApiFactory.createUserApi().getUserId(),pageIndex+"","10",ApiFactory.createUserApi().getToken()));
        }

    }

    /**
     * Clears the presenter's reference to this activity once the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
