/*
 * Shows one junior member's tasks as a paged, pull-to-refresh list grouped under date headers, and
 * lets the user narrow it with a filter chosen on ScreenTaskActivity. The member id arrives as aid
 * in the bundle. Each request carries a type, 1 for a fresh first page and 2 for the next page,
 * and the presenter hands that type back to showTasks or onRequestFailed. listMode chooses between
 * the plain request and the filtered one, while pageIndex, screenKey and screenValue carry paging
 * and filter state between calls. showTasks turns each page into displayItems with header entries,
 * and the adapter draws these as two row types.
 */
package garsaro.family.family.ui.activity.juniortask;

import android.content.Intent;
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
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.JuniorTaskBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.screentask.ScreenTaskActivity;
import garsaro.family.family.ui.activity.taskdetail.TaskDetailActivity;
import garsaro.family.family.ui.adapter.JuniorTaskAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuniorTaskActivity extends BaseActivity implements JuniorTaskContract.JuniorTaskView {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_junior_task)
    RecyclerView rv_junior_task;
    /**
     * Set by the members injector in initViews.
     */
    JuniorTaskPresenter presenter;
    private JuniorTaskAdapter adapter;
    /**
     * 1 selects the plain list and 2 the filtered one. In this class only ScreenTask sets it,
     * always to 2, so later refreshes and load-mores keep the filter.
     */
    private int listMode=1;
    private String memberId;
    /**
     * Filter pair from the last ScreenTask event, reused by refresh and load-more while listMode
     * is 2.
     */
    private String screenKey;
    private String screenValue;
    /**
     * Tasks received so far, without headers. A first page replaces the contents and a next page
     * appends to them.
     */
    private List<JuniorTaskBean> tasks=new ArrayList<>();
    /**
     * What the adapter shows: the tasks, with header items that have a null id inserted wherever
     * the date changes. Positions in click callbacks index into this list.
     */
    private List<JuniorTaskBean> displayItems=new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1. It is incremented before a load-more and
     * rolled back when that page fails or comes back empty.
     */
    private int pageIndex=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_junior_task;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        if(getBundle()!=null){
            // memberId stays null when there is no bundle and is passed unchanged to every
            // request.
            memberId=getBundle().getString("aid");
            LogUtils.error("===== 要查看的成员id ===="+memberId);
        }
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_right).subscribe(v -> openActivity(ScreenTaskActivity.class));

        rv_junior_task.setNestedScrollingEnabled(false);
        rv_junior_task.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter is built over displayItems and receives it again through replaceAll after
        // each rebuild.
        adapter=new JuniorTaskAdapter(this, displayItems, new ItemViewTypeProvider<JuniorTaskBean>() {
            @Override
            public int getLayoutRes(int viewType) {
                if(viewType==0){
                    return R.layout.item_junior_task_time;
                }else{
                    return R.layout.item_junior_task;
                }
            }

            // A null id marks a header, which gets view type 0 and the time row layout. Any item
            // with an id gets type 1 and the task row layout.
            @Override
            public int getViewType(int position, JuniorTaskBean item) {
                if(item.getId() == null){
                    return 0;
                }else{
                    return 1;
                }
            }
        });
        rv_junior_task.setAdapter(adapter);
        // position indexes displayItems, so it counts header rows too. The task id is passed as
        // the string extra tId.
        adapter.setItemClickListener((view,viewType,position) -> {
            startActivity(new Intent(JuniorTaskActivity.this,TaskDetailActivity.class).putExtra("tId",displayItems.get(position).getId()+""));
        });

        // The first page is requested only when a token is present; with no token nothing is
        // loaded at start.
        if(!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())){
            subscription=presenter.getJuniorTasks(1,memberId,pageIndex,10,ApiFactory.createUserApi().getToken());
        }

        refreshLayout.setOnRefreshListener(refresh->{
            if(!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())){
                // A pull always restarts at page 1 and, as request type 1, replaces the whole
                // list.
                pageIndex=1;
                if(listMode==2){
                    subscription=presenter.getJuniorTasksByScreen(1,screenKey,screenValue,memberId,pageIndex,10,ApiFactory.createUserApi().getToken());
                }else{
                    subscription= presenter.getJuniorTasks(1,memberId,pageIndex,10,ApiFactory.createUserApi().getToken());
                }
            } else {
                // With no token, the spinner is stopped at once because no request will end it.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(refresh->{
            if(!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())){
                // pageIndex is incremented before the request, and onRequestFailed or an empty
                // page undoes it. For example, a failed load-more from page 2 asks for page 3,
                // then drops pageIndex back to 2.
                pageIndex++;
                // Follows the same choice as the refresh listener: the plain request for mode 1
                // and the filtered one for mode 2.
                switch (listMode){
                    case 1:
                        subscription=  presenter.getJuniorTasks(2,memberId,pageIndex,10,ApiFactory.createUserApi().getToken());
                        break;
                    case 2:
                        subscription=presenter.getJuniorTasksByScreen(2,screenKey,screenValue,memberId,pageIndex,10,ApiFactory.createUserApi().getToken());
                        break;
                    default:break;
                }

            } else {
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this,lin1);
        toolbar_center_title.setText("下级任务列表");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("筛选");
        setSupportActionBar(my_toolbar);
    }

    /**
     * Receives a filter choice on the main thread and switches to filtered mode for the rest of
     * this screen's life. It then reloads page 1 as request type 1. Unlike the listeners, it does
     * not check the token first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenTask(Models.KeyValue keyValue) {
        this.screenKey=keyValue.key;
        this.screenValue=keyValue.value;
        this.listMode=2;
        pageIndex=1;
        subscription=presenter.getJuniorTasksByScreen(1,screenKey,screenValue,memberId,pageIndex,10,ApiFactory.createUserApi().getToken());
    }

    /**
     * Stops both spinners, because the failed request may have been either kind. Only a failed
     * load-more rolls pageIndex back; a failed refresh had already set it to 1.
     */
    @Override
    public void onRequestFailed(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
       if(type==2){
           pageIndex--;
       }
    }

    // Items with a null id act as date headers in the list.
    @Override
    public void showTasks(int type, List<JuniorTaskBean> page) {
        // Each header is compared with the previous item's day. For days 1,1,2,2 the result is
        // H1 a b H2 c d, with one header per day.
        switch (type){

            // Type 1 rebuilds both lists from this page alone.
            case 1:
                refreshLayout.finishRefresh();
                if(!page.isEmpty()) {

                    tasks.clear();
                    tasks.addAll(page);
                    displayItems.clear();
                    // date holds the day of the latest header. The first item always matches it,
                    // so the loop adds no second header before that item.
                    String date=DateUtils.formatDate(page.get(0).getPeriod(),"yyyy-MM-dd");
                    // The leading header also copies the first item's grade, which the later day
                    // headers do not carry.
                    JuniorTaskBean leadingHeader=new JuniorTaskBean();
                    leadingHeader.setId(null);
                    leadingHeader.setPeriod(page.get(0).getPeriod());
                    leadingHeader.setGrade(page.get(0).getGrade());
                    displayItems.add(leadingHeader);
                    for(int i=0;i<page.size();i++){
                        if(!TextUtils.equals(DateUtils.formatDate(page.get(i).getPeriod(),"yyyy-MM-dd"),date)){
                            JuniorTaskBean dayHeader=new JuniorTaskBean();
                            dayHeader.setId(null);
                            dayHeader.setPeriod(page.get(i).getPeriod());
                            displayItems.add(dayHeader);
                            date=DateUtils.formatDate(page.get(i).getPeriod(),"yyyy-MM-dd");
                        }
                        displayItems.add(page.get(i));
                    }
                }else{
                    // An empty first page clears the display, so rows from an earlier load or
                    // filter disappear. It then returns before the shared replaceAll below.
                    displayItems.clear();
                    adapter.replaceAll(displayItems);
                    adapter.notifyDataSetChanged();
                    return;
                }

                break;

            case 2:
                // Appends to both lists. A page starts with a new header only when its first day
                // differs from the day of the last shown item.
                refreshLayout.finishLoadMore();
                if(!page.isEmpty()){
                    tasks.addAll(page);
                        // date starts at this page's first day and is compared with the period of
                        // the last shown row. For example, if the list ends on day 5 and the page
                        // starts on day 5, no header is added; if the page starts on day 6, a
                        // day-6 header comes first.
                        String date=DateUtils.formatDate(page.get(0).getPeriod(),"yyyy-MM-dd");
                        if(displayItems.isEmpty()||!TextUtils.equals(DateUtils.formatDate(displayItems.get(displayItems.size()-1).getPeriod(),"yyyy-MM-dd"),date)){
                            JuniorTaskBean leadingHeader=new JuniorTaskBean();
                            leadingHeader.setId(null);
                            leadingHeader.setPeriod(page.get(0).getPeriod());
                            leadingHeader.setGrade(page.get(0).getGrade());
                            displayItems.add(leadingHeader);
                        }
                        for(int i=0;i<page.size();i++){
                            if(!TextUtils.equals(DateUtils.formatDate(page.get(i).getPeriod(),"yyyy-MM-dd"),date)){
                                JuniorTaskBean dayHeader=new JuniorTaskBean();
                                dayHeader.setId(null);
                                dayHeader.setPeriod(page.get(i).getPeriod());
                                displayItems.add(dayHeader);
                                date=DateUtils.formatDate(page.get(i).getPeriod(),"yyyy-MM-dd");
                            }
                            displayItems.add(page.get(i));
                        }
                }else{
                    // An empty next page means there is no more data, so the page number goes back
                    // and a further load-more asks for the same page again.
                    pageIndex--;
                    return;
                }
                break;
            // Unknown types leave the display unchanged.
            default:
                return;
        }
        // Reached only from the two non-empty cases, with displayItems already rebuilt.
        adapter.replaceAll(displayItems);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity.
        presenter.detachView();
    }
}
