package garsaro.family.family.ui.fragment.materiallist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Material;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.MaterialListEntity;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.adapter.MaterialListAdapter;
import garsaro.family.util.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialListFragment extends BaseFragment implements MaterialListAdapter.OnCollectListener,MaterialListContract.MaterialListView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_material_list)
    RecyclerView rc_material_list;

    private MaterialListAdapter adapter;
    private int pageNo = 1;
    private int searchPageNo = 1;
    private List<Material> materials = new ArrayList<>();
    private List<Material> searchMaterials = new ArrayList<>();
    private MaterialListEntity listParams = new MaterialListEntity();
    private int categoryId;
    private int memberId;
    private MaterialListAdapter searchAdapter;

    private boolean searchEmpty;
    private String keyword;
    private int selectedPosition;

    MaterialListModel presenter;

    public static MaterialListFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("id", categoryId);
        MaterialListFragment fragment = new MaterialListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_list;
    }

    @Override
    protected void initViews(View view) {
        categoryId = getArguments().getInt("id", 0);
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getMemberId())) {
            memberId = Integer.parseInt(ApiFactory.createUserApi().getMemberId());
        } else {
            memberId = 0;
        }

        loadingDialog.show();
        listParams.setPageNo(pageNo);
        listParams.setPageSize(10);
        listParams.setCategoryId(categoryId);
        listParams.setMemberId(ApiFactory.createUserApi().getMemberId());
        listParams.setTagList(new ArrayList<>());
        listParams.setStatus(5);
        subscription = presenter.fetchMaterials(1, listParams);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rc_material_list.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }

        });
        rc_material_list.setLayoutManager(layoutManager);
        adapter = new MaterialListAdapter(materials, this::onCollect);
        rc_material_list.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_2, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", materials.get(position).getId());
            openActivity(MaterialDetailActivity.class, bundle);
        });

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            if (searchEmpty) {
                requestSearch(3, keyword);
                return;
            }
            listParams.setPageNo(pageNo);
            subscription = presenter.fetchMaterials(1, listParams);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchEmpty) {
                requestSearch(4, keyword);
                return;
            }
            listParams.setPageNo(pageNo);
            subscription = presenter.fetchMaterials(2, listParams);
        });
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        presenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    private void requestSearch(int type, String keyword) {
        subscription = presenter.searchMaterials(type, keyword, ApiFactory.createUserApi().getMemberId(), searchPageNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectSuccess(Models.Point point) {
        for (int i = 0; i < materials.size(); i++) {
            if (materials.get(i).getId() == point.x) {
                materials.get(i).setIsCollected(point.y);
                adapter.notifyItemChanged(i);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialPublish(Models.Range2 range2) {
        Log.e("materialListFragment", range2.getStart() + "");
        if (range2.getStart() == 1) {
            refreshLayout.autoRefresh();
            return;
        }
        for (int i = 0; i < materials.size(); i++) {
            Material material = materials.get(i);
            if (material.getId() == range2.getEnd()) {
                materials.remove(material);
                adapter.notifyItemRemoved(i);
            }
        }

    }

    @Override
    public void onCollect(int index) {
        selectedPosition = index;
        Material material = materials.get(selectedPosition);
        int status = 1;
        String memberIdText = ApiFactory.createUserApi().getMemberId();
        int memberId = TextUtils.isEmpty(memberIdText) ? 0 : Integer.parseInt(memberIdText);
        if (material.getIsCollected() > 0) {
            status = 0;
        }
        presenter.toggleFavorite(material.getId(), memberId, status);
    }

    @Override
    public void showNetError() {
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_net_err, null);
        adapter.setEmptyView(emptyView);
        throttleClicks(emptyView.findViewById(R.id.tv_try_again)).subscribe(v -> {
            refreshLayout.autoRefresh();
        });
    }

    // type: 1 refresh, 2 load more, 3 search refresh, 4 search load more
    @Override
    public void onListLoaded(int type, List<Material> data) {
        loadingDialog.dismiss();
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                if (!data.isEmpty()) {
                    materials.clear();
                    materials.addAll(data);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                }
                return;
            case 2:
                refreshLayout.finishLoadMore();
                if (!data.isEmpty()) {
                    int start = materials.size();
                    materials.addAll(data);
                    adapter.notifyItemRangeInserted(start, data.size());
                    pageNo++;
                }
                if (data.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            case 3:
                refreshLayout.finishRefresh();
                if (!data.isEmpty()) {
                    searchMaterials.clear();
                    searchMaterials.addAll(data);
                    searchAdapter.notifyDataSetChanged();
                    searchPageNo++;
                }
                searchEmpty = true;
                rc_material_list.setVisibility(View.GONE);
                return;
            case 4:
                if (!data.isEmpty()) {
                    materials.addAll(data);
                    adapter.notifyItemInserted(materials.size());
                    searchPageNo++;
                }
                if (data.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
        }
    }

    @Override
    public void onFavoriteToggled() {
        Material material = materials.get(selectedPosition);
        if (material.getIsCollected() == 0) {
            TipDialog.show(getContext(), 2, "收藏成功");
            material.setIsCollected(2);
        } else {
            TipDialog.show(getContext(), 2, "取消收藏");
            material.setIsCollected(0);
        }
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void onFavoriteFailed() {

    }
}
