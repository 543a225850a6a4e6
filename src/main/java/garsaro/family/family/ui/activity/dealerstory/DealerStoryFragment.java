/*
 * Shows one category's stories in a paged, pull-to-refresh list. newInstance stores the category
 * id in the arguments, and initViews sets up the list and issues the first load. loadStories
 * requests the page held in page, ten items per page, and either replaces the list (mode 1,
 * refresh) or appends to it (mode 2, load more). The page counter advances after each non-empty
 * response and goes back to 1 on refresh.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.StoryOptionEntity;
import garsaro.family.family.ui.adapter.DealerStoryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 故事
 */
public class DealerStoryFragment extends BaseFragment {

  @BindView(R.id.rc_story) RecyclerView rc_story;
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

  private int page = 1;
  private DealerStoryAdapter adapter;
  private List<DealerStory> stories = new ArrayList<>();
  private StoryOptionEntity options = new StoryOptionEntity();

  @Inject Api api;

  /**
   * @param type 分类 id
   */
  public static DealerStoryFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    DealerStoryFragment fragment = new DealerStoryFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void loadStories(final int mode) {
    options.setPageNo(page);
    subscription = api.storyList(options, new HttpOnNextListener2<List<DealerStory>>() {
      @Override
      public void onNext(List<DealerStory> list) {
        if (list.size() > 0) {
          switch (mode) {
            case 1:
              stories.clear();
              stories.addAll(list);
              adapter.notifyDataSetChanged();
              refreshLayout.finishRefresh();
              break;
            case 2:
              stories.addAll(list);
              adapter.notifyDataSetChanged();
              refreshLayout.finishLoadMore();
              break;
          }
          // A short page is taken as the last one. For example, with 25 stories the loads return
          // 10, 10 and 5 items; the third load leaves page at 4 and disables further load-more.
          if (list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
          }
          page += 1;
        } else {
          if (mode == 1) {
            stories.clear();
            adapter.notifyDataSetChanged();
          }
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadMoreWithNoMoreData();
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // A failure ends whichever state was active and also marks load-more as having no more
        // data.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
      }

      @Override
      public void onFail(BaseResponse response) {
        super.onFail(response);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
      }


    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_dealer_story;
  }

  @Override
  protected void initViews(View view) {
    rc_story.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new DealerStoryAdapter(stories);
    rc_story.setAdapter(adapter);

    // This size must match the 10 checked in loadStories, which treats any shorter page as the
    // last one.
    options.setPageSize(10);
    int type = getArguments().getInt("type");
    options.setCategoryId(type);
    loadStories(1);

    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      loadStories(2);
    });
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      // A refresh restarts at page 1; without this reset, the refreshed list would begin at the
      // next unread page.
      page = 1;
      loadStories(1);
    });
    adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
      Bundle bundle = new Bundle();
      // The tapped story's id is passed to StoryDetailActivity under the key "id".
      bundle.putInt("id", stories.get(position).getId());
      openActivity(StoryDetailActivity.class, bundle);
    });
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_2, null);
    adapter.setEmptyView(emptyView);
  }

  @Override
  protected void initData() {
    ((BaseActivity) getActivity()).getComponent().inject(this);
  }
}
