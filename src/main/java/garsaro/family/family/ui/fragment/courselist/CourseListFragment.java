/*
 * Shows a two-column, pageable list of courses with pull to refresh and load more. initViews reads
 * type, categoryId and from from the arguments, registers the fragment with the injected
 * CourseListPresenter and starts the first load. loadCourses picks the request by from, and the
 * presenter reports back through onCoursesLoaded with the same mode. Mode 1 replaces the list and
 * mode 2 appends to it, and both share page, the next page to ask for.
 */
package garsaro.family.family.ui.fragment.courselist;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Course;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.CourseListEntity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseListCallbacks.OnCoursesLoadedListener {
    CourseListPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;

    /**
     * The adapter is built on this same list object, so the list is changed in place and never
     * reassigned, and notifyDataSetChanged then redraws it.
     */
    private List<Course> courses=new ArrayList<>();
    private CourseAdapter adapter;
    private int type;
    private int categoryId;
    private int from;
    /**
     * Next page to request. Refresh resets it to 1 and each non-empty response adds 1, so after a
     * first page of 10 items it is 2 and load more asks for page 2.
     */
    private int page=1;
    private String userLevel;

    /**
     * The values go into the arguments Bundle rather than fields so they are still there when the
     * system recreates the fragment.
     */
    public static CourseListFragment newInstance(int type,int categoryId,int from){
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putInt("categoryId",categoryId);
        args.putInt("from",from);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initViews(View view) {
        // presenter must already be injected by initData, or this throws; from here on responses
        // are delivered to this fragment.
        presenter.setListener(this);
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        categoryId = arguments.getInt("categoryId");
        from = arguments.getInt("from");
        // Cached once for the mandatory-course request; the click handler reads the level again on
        // each tap.
        userLevel = ApiFactory.createUserApi().getLevelId();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page=1;
            loadCourses(1);
        });
        // Load more leaves page alone and uses the value left by the last non-empty response.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadCourses(2);
        });
        // autoRefresh calls the refresh listener above, which loads page 1; only when it does not
        // start is page 1 loaded here. Mode 1, so this first response replaces whatever the list
        // holds.
        if (!refreshLayout.autoRefresh()) {
            loadCourses(1);
        }
        rc_course_list.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter=new CourseAdapter(courses);
        rc_course_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter,itemView,position)->{
            // Type 5 courses are blocked for level "4": a toast is shown and no detail screen
            // opens.
            if (type==5&&ApiFactory.createUserApi().getLevelId().equals("4")){
                showToast("您当前级别无法解锁初因子课哦，快去升级");
                return;
            }
            Bundle bundle=new Bundle();
            // position indexes courses, the list the adapter shows, so the id belongs to the
            // tapped cell.
            bundle.putInt("id",courses.get(position).getId());
            openActivity(CourseDetailActivity.class,bundle);
        });
        // The adapter shows this view while courses is empty, including before the first response
        // arrives.
        View emptyView = View.inflate(getContext(), R.layout.empty_view_2, null);
        adapter.setEmptyView(emptyView);
    }

    private void loadCourses(int mode){
        CourseListEntity entity;

        // from values 1 to 3 send the same request. 4 asks for mandatory courses with classifyId 0 and
        // an empty userId. Any other value sends nothing and leaves subscription unchanged.
        switch (from){
            case 1:
                entity=new CourseListEntity(type,"",categoryId,page,10);
                subscription = presenter.getCourses(mode,entity);

                break;
            case 2:
                entity=new CourseListEntity(type,"",categoryId,page,10);
                subscription = presenter.getCourses(mode,entity);
                break;
            case 3:
                entity=new CourseListEntity(type,"",categoryId,page,10);
                subscription = presenter.getCourses(mode,entity);
                break;
            case 4:
                //我的必修课
                subscription = presenter.getMandatoryCourses(mode,0,"",userLevel,categoryId,page);
                break;

        }

    }


    /**
     * The host activity must be a BaseActivity. Its component sets presenter, which initViews
     * needs.
     */
    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
    }

    @Override
    public void onCoursesLoaded(int mode, List<Course> list) {
        // Any mode other than 1 or 2 is ignored.
        switch (mode){
            case 1:
                // The indicator stops even for an empty page. An empty page 1 keeps the old items
                // and leaves page unchanged.
                refreshLayout.finishRefresh();
                if (!list.isEmpty()){
                    courses.clear();
                    courses.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                }

                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()){
                    courses.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                }

                // A page shorter than the size of 10 that loadCourses requests ends paging. For
                // example, 4 items are appended, page goes up by 1, then load more is turned off.
                if (list.size()<10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment so the presenter no longer holds a reference to it.
        presenter.clearListener();
    }
}
