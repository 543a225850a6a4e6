/*
 * Shows a fixed vertical list of 23 integer rows through EmptyIntegerAdapter, while holding a
 * CoursePresenter that is injected and attached in initData and detached in onDestroyView. Both
 * presenter callbacks are empty, so nothing here changes the rows after initViews builds them.
 */
package garsaro.family.family.ui.fragment.mustclass02;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.ui.adapter.EmptyIntegerAdapter;
import garsaro.family.family.ui.fragment.mustclass01.CourseListContract;
import garsaro.family.family.ui.fragment.mustclass01.CoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class MustClass02Fragment extends BaseFragment implements CourseListContract.View2 {


    /**
     * Set by MustClass02Fragment_MembersInjector through the component's inject call in initData,
     * and null until then.
     */
    CoursePresenter presenter;

    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    private List<Integer> courseIds = new ArrayList<>();

    private EmptyIntegerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mustclass02;
    }

    @Override
    public void onRequestFailed(int code) {
    }

    @Override
    public void onCourseListLoaded(int code,List<CourseListBean> courseList) {
    }

    @Override
    protected void initViews(View view) {
        // Adds ids 0 through 22, giving 23 rows. The list is a field, so it is cleared first in
        // case initViews runs again on one instance.
        courseIds.clear();
        for (int i = 0; i < 23; i++) {
            courseIds.add(i);
        }
        // Disables nested scrolling, so this RecyclerView does not pass nested scroll events to a
        // scrolling parent.
        rv_course.setNestedScrollingEnabled(false);
        rv_course.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given courseIds and inflates item_my_must_class for each row.
        adapter = new EmptyIntegerAdapter(getActivity(),courseIds,R.layout.item_my_must_class);
        rv_course.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        ((BaseActivity) getActivity()).getComponent().inject(this);
        // attach has to follow inject, because presenter is null until the injection runs.
        presenter.attach(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attach in initData, so the presenter is released together with the view.
        presenter.detach();
    }
}
