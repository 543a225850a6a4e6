/*
 * Shows the signed-in user's task list in a pull-to-refresh RecyclerView, fetched ten items per
 * page through MyTaskPresenter. The first load and each refresh request page 1 with type 1 and
 * replace the list. Each load-more bumps page, requests it with type 2 and appends what comes
 * back. The presenter hands the type back in onLoadSuccess or onLoadFailed, which stop the
 * matching spinner and roll page back when an appended page brings nothing. Requests are sent only
 * while the user API holds a non-empty token, and each one also carries that API's name type.
 */
package garsaro.family.family.ui.fragment.mytask;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.MyTaskListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.MyTaskEntity;
import garsaro.family.family.ui.adapter.TaskListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTaskFragment extends BaseFragment implements MyTaskContract.MyTaskView{
    MyTaskPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_my_task)
    RecyclerView rv_my_task;
    private TaskListAdapter adapter;

    /**
     * Page of the latest request; a load-more that fails or comes back empty rolls it back, so the
     * next load-more asks for the same page again.
     */
    private int page = 1;
    private List<MyTaskListBean> tasks = new ArrayList<>();

    public static MyTaskFragment newInstance() {
        Bundle bundle = new Bundle();
        MyTaskFragment myTaskFragment = new MyTaskFragment();
        myTaskFragment.setArguments(bundle);
        return myTaskFragment;
    }

    @Override
    public void onLoadFailed(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed load-more undoes its increment: if page 3 fails, page returns to 2 and the
        // next pull asks for 3 again.
        if(type == 2){
            page--;
        }
    }

    @Override
    public void onLoadSuccess(int type, List<MyTaskListBean> tasks) {
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty first page leaves the current list and adapter as they were.
                if (!tasks.isEmpty()) {
                    this.tasks.clear();
                    this.tasks.addAll(tasks);
                    adapter.replaceAll(tasks);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!tasks.isEmpty()) {
                    this.tasks.addAll(tasks);
                    adapter.addAll(tasks);
                }else{
                    // Nothing was appended, so page returns to the value it had before the
                    // request.
                    page--;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    protected void initViews(View view) {
        // presenter is set by the injection in initData and must already be in place when this
        // runs.
        presenter.attachView(this);

        rv_my_task.setNestedScrollingEnabled(false);
        rv_my_task.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new TaskListAdapter(getActivity(), tasks, new ItemViewTypeProvider<MyTaskListBean>() {
            @Override
            public int getLayoutRes(int viewType) {
                return R.layout.item_my_task02;
            }

            @Override
            public int getViewType(int position, MyTaskListBean bean) {
                return 1;
            }
        });
        rv_my_task.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken()))
            {
                // A refresh always starts again from the first page.
                page = 1;
                int nameType = ApiFactory.createUserApi().getNameType();
                String token = ApiFactory.createUserApi().getToken();
                // Each request overwrites subscription, so only the latest one is held there.
                subscription = presenter.requestTaskList(1, new MyTaskEntity(token, page, 10, nameType));
            } else {
                // Without a token no request is sent, so the spinner has to be ended here.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken()))
            {
                page ++;
                int nameType = ApiFactory.createUserApi().getNameType();
                String token = ApiFactory.createUserApi().getToken();
                subscription = presenter.requestTaskList(2, new MyTaskEntity(token, page, 10, nameType));
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        // The initial load uses page as it stands, 1 for a fresh instance, and replaces the list
        // as type 1.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken()))
        {
            int nameType = ApiFactory.createUserApi().getNameType();
            String token = ApiFactory.createUserApi().getToken();
            subscription = presenter.requestTaskList(1, new MyTaskEntity(token, page, 10, nameType));
        }
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the presenter holds no view until attachView is called again.
        presenter.detachView();
    }
}
