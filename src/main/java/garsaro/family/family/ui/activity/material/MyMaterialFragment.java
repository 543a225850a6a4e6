/*
 * Shows one of the user's material lists in a two-column staggered grid with pull-to-refresh and
 * load-more. A type of 1 fetches the collected list as a single page. Any other type pages through
 * the material list, and pageNo moves forward after each load that adds data. Refresh and
 * load-more both call loadMaterials with a mode. On a network error, a retry view replaces the
 * empty view and restarts a refresh. EventBus events keep the list in step with collect and
 * publish actions made elsewhere.
 */
package garsaro.family.family.ui.activity.material;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Material;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MaterialListEntity;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.adapter.MaterialListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MyMaterialFragment extends BaseFragment implements MaterialListAdapter.OnCollectListener {
    @BindView(R.id.rc_material_list)
    RecyclerView rc_material_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MaterialListEntity listEntity;
    private int type; //0我发布的 1我收藏的
    /**
     * Next page to request on the paged path. Refresh resets it to 1, and it is incremented after
     * a load that adds data.
     */
    private int pageNo = 1;
    private List<Material> materials = new ArrayList<>();
    Api api;
    private MaterialListAdapter adapter;
    private int position;

    /**
     * initViews reads the type back from the arguments, so a fragment created without newInstance
     * has null arguments there.
     */
    public static MyMaterialFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyMaterialFragment fragment = new MyMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mode 1 replaces the list (refresh), and any other value appends to it (load more). The mode
     * is only checked on the paged path.
     */
    private void loadMaterials(int mode) {
        listEntity.setPageNo(pageNo);
        // The collection branch replaces the list and then always reports no more data, so
        // load-more never asks for a second page of collected materials.
        subscription = type == 1 ? api.getCollectMaterialList(listEntity, new HttpOnNextListener2() {
            public void onSuccess(List<Material> data) {
                materials.clear();
                materials.addAll(data);
                adapter.notifyDataSetChanged();
                if (refreshLayout != null) refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                showNetError();
            }

            @Override
            public void onNext(Object o) {
                onSuccess((List) o);
            }
        }) : api.getMaterialList(listEntity, new HttpOnNextListener2() {
            public void onSuccess(List<Material> data) {
                // One extra Material with item type 1 is appended to every response before any
                // counting, so the size checks below include it.
                Material material = new Material();
                material.setItemType(1);
                data.add(material);
                if (mode == 1) {
                    if (data.size() <= 0) {
                        refreshLayout.finishRefresh();
                        return;
                    }
                    materials.clear();
                    materials.addAll(data);
                    adapter.notifyDataSetChanged();
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                } else {
                    // A size of 1 means the server returned nothing beyond the appended item.
                    // Load-more stops here, and the early return leaves pageNo unchanged.
                    if (data.size() <= 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    materials.addAll(data);
                    adapter.notifyDataSetChanged();
                    if (refreshLayout != null) refreshLayout.finishLoadMore();
                    // Compared against the page size of 10 set in initViews. The count includes
                    // the appended item, so 10 materials from the server count as 11 here.
                    if (data.size() < 11) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Reached only when no early return fired. A refresh from page 1 leaves pageNo at
                // 2, and a full load-more of page 2 leaves it at 3.
                pageNo++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                showNetError();
            }

            @Override
            public void onNext(Object o) {
                onSuccess((List) o);
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, then installs a new error view. Its
     * try-again button calls autoRefresh, which runs the refresh listener and so starts again from
     * page 1.
     */
    private void showNetError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_net_err, null);
        throttleClicks(emptyView.findViewById(R.id.tv_try_again))
                .subscribe(v -> refreshLayout.autoRefresh());
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_material;
    }

    @Override
    protected void initViews(View view) {
        // Built once here and reused by every load, with only the page number changing. The
        // collector and member ids both come from the logged-in user.
        listEntity = new MaterialListEntity();
        listEntity.setPageNo(pageNo);
        listEntity.setPageSize(10); //加载10条
        listEntity.setCollectorId(ApiFactory.createUserApi().getUserId());
        listEntity.setMemberId(ApiFactory.createUserApi().getUserId());
        listEntity.setStatus(5);
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type");
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rc_material_list.setLayoutManager(manager);
        // Every change to materials in this class is followed by an adapter notify call, so the
        // grid stays in step with the list.
        adapter = new MaterialListAdapter(materials, this::onCollect);
        rc_material_list.setAdapter(adapter);
        adapter.setHideTop(true);
        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", materials.get(position).getId());
            openActivity(MaterialDetailActivity.class, bundle);
        });

//空白view
        View emptyView = View.inflate(getContext(), R.layout.empty_view_2, null);
        ImageView iconView = emptyView.findViewById(R.id.icon_empty);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        iconView.setImageResource(R.mipmap.empty_material);
        textView.setText("这里空空如也~");
        adapter.setEmptyView(emptyView);

        refreshLayout.autoRefresh();
        // Refresh resets pageNo to 1 before loading with mode 1. Load-more keeps pageNo and uses
        // mode 2.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            loadMaterials(1);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            loadMaterials(2);
        });
    }

    @Override
    public void onCollect(int position) {

        this.position = position;
        Material material = materials.get(this.position);
        // The flag is the requested new state: 0 uncollects an item whose isCollected is above 0,
        // and otherwise 1 collects it. For example, isCollected 1 gives flag 0.
        int flag = material.getIsCollected() > 0 ? 0 : 1;
        // The item is removed from the list before the request is sent. The listener's onNext does
        // nothing with the reply.
        materials.remove(position);
        adapter.notifyItemRemoved(position);
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer.
        api.toggleMaterialFavorite(material.getId(), Integer.parseInt(ApiFactory.createUserApi().getUserId()), flag, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
            }
        });

    }

    /**
     * api is set by this injection, so it is null until initData has run.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * Receives collect-state changes on the main thread. point.x is matched against material ids,
     * and point.y becomes the new isCollected value. Every matching item is updated and redrawn.
     */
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
        // Pairs with the register call in initViews, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A start of 1 reloads the whole list from page 1. Any other start removes the items whose id
     * equals end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialPublish(Models.Range2 range2) {
        Log.e("materialListFragment", range2.getStart() + "");
        if (range2.getStart() == 1) {
            refreshLayout.autoRefresh();
        } else {
            for (int i = 0; i < materials.size(); i++) {
                Material item = materials.get(i);
                if (item.getId() == range2.getEnd()) {
                    materials.remove(item);
                    adapter.notifyItemRemoved(i);
                }
            }
        }
    }
}
