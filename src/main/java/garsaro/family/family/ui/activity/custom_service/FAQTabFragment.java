/*
 * Shows one FAQ category's questions as a paged list with pull-to-refresh and load-more, and opens
 * FAQDetailActivity for a tapped question. The category id travels in the fragment arguments under
 * "id": newInstance writes it and every request reads it. loadQuestions sends the current pageNo
 * with a page size of 20. A successful reply either replaces the list (mode 1, refresh) or appends
 * to it (mode 2, load-more), and then advances pageNo. The questions list feeds
 * QuestionListAdapter, so each change to it is followed by notifyDataSetChanged.
 */
package garsaro.family.family.ui.activity.custom_service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.QAQuestion;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.QuestionListEntity;
import garsaro.family.family.ui.adapter.QuestionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FAQTabFragment extends BaseFragment {
    @BindView(R.id.rc_question_list)RecyclerView rc_question_list;
    @BindView(R.id.refreshLayout)SmartRefreshLayout refreshLayout;
    Api api;

    /**
     * Backing list given to the adapter and read again on item clicks. It is changed in place,
     * never replaced.
     */
    private List<QAQuestion> questions=new ArrayList<>();
    private QuestionListAdapter adapter;
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and raised only after a
     * successful reply.
     */
    private int pageNo=1;

    public static  FAQTabFragment newInstance(int typeId){
        FAQTabFragment fragment=new FAQTabFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("id",typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq_tab;
    }

    @Override
    protected void initViews(View view) {
        rc_question_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuestionListAdapter(questions);
        rc_question_list.setAdapter(adapter);

        // Starts a refresh as soon as the views are set up, so the list fills without a pull from
        // the user.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            loadQuestions(1);
        });

        // Mode 2 leaves pageNo alone here, because each successful reply has already moved it to
        // the next page.
        refreshLayout.setOnLoadMoreListener(layout -> loadQuestions(2));

        adapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
            Bundle bundle=new Bundle();
            // position indexes the same questions list the adapter shows, so the id sent to the
            // detail screen under "id" belongs to the tapped row.
            bundle.putInt("id", questions.get(position).getId());
            openActivity(FAQDetailActivity.class,bundle);
        });
    }

    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
    }

    private void loadQuestions(int mode){
        QuestionListEntity entity=new QuestionListEntity();
        entity.setPageNo(pageNo);
        entity.setPageSize(20);
        entity.setTypeId(getArguments().getInt("id"));
        subscription = api.getQuestionList(entity, new HttpOnNextListener2<List<QAQuestion>>() {
            @Override
            public void onNext(List<QAQuestion> newQuestions) {
                switch (mode){
                    case 1:
                        refreshLayout.finishRefresh();
                        questions.clear();
                        questions.addAll(newQuestions);
                        adapter.notifyDataSetChanged();
                        // After page 1 succeeds, pageNo becomes 2, which is the page the next
                        // load-more asks for.
                        pageNo++;
                        // A short page marks the end. A reply of 13 items stops further load-more,
                        // while exactly 20 allows another request.
                        if (newQuestions.size()<20){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;

                    case 2:
                        refreshLayout.finishLoadMore();
                        questions.addAll(newQuestions);
                        adapter.notifyDataSetChanged();
                        pageNo++;
                        if (newQuestions.size()<20){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both finish calls run, because the error path does not know which kind of load
                // failed. pageNo is unchanged, so the next attempt asks for the same page.
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        });
    }
}
