/*
 * Shows the signed-in user's own published materials, grouped into one section per day, with
 * pull-to-refresh and paged load-more. initViews builds the request filter, wires the refresh
 * layout and starts an automatic refresh. Each refresh resets the page and the grouping, and
 * loadMaterials asks the injected Api for the current page. groupByDate merges each result into
 * materialsByDate and rebuilds the adapter's list from it. A Models.Range2 event from the publish
 * screen and the retry button of the network error view both start a fresh refresh.
 */
package garsaro.family.family.ui.activity.material;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import garsaro.family.family.bean.MyPublishMaterial;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MaterialListEntity;
import garsaro.family.family.ui.adapter.MyPublishMaterialAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPublishMaterialFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_material_list)
    RecyclerView rc_material_list;
    private MyPublishMaterialAdapter adapter;
    /**
     * This is the same list the adapter was built with, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<MyPublishMaterial> publishMaterials = new ArrayList<>();
    Api api;
    /**
     * Holds the next page to request. It starts at 1, returns to 1 on refresh, and goes up only
     * after a non-empty page arrives.
     */
    private int page = 1;
    private MaterialListEntity listEntity;
    /**
     * Maps the first ten characters of each item's time to that day's items, in the order the days
     * first arrive. It keeps growing across load-more pages until a refresh clears it.
     */
    private LinkedHashMap<String, List<Material>> materialsByDate = new LinkedHashMap<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_material;
    }

    @Override
    protected void initViews(View root) {
        EventBus.getDefault().register(this);
        listEntity = new MaterialListEntity();
        // Member and author ids are both the signed-in user's id. The page size of 10 matches the
        // size < 10 end-of-data checks in loadMaterials.
        listEntity.setMemberId(ApiFactory.getUserApi().getUserId());
        listEntity.setAuthorId(ApiFactory.getUserApi().getUserId());
        listEntity.setPageSize(10);
        listEntity.setDeleted(0);
        listEntity.setStatus(null);
        adapter = new MyPublishMaterialAdapter(publishMaterials);
        rc_material_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rc_material_list.setAdapter(adapter);
        // The refresh empties both collections before loading; otherwise the first page would be
        // merged into the groups left from the previous listing.
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            materialsByDate.clear();
            publishMaterials.clear();
            adapter.notifyDataSetChanged();
            loadMaterials(1);
        });
        // Load-more reuses the current page number, which loadMaterials advanced after the last
        // non-empty result.
        refreshLayout.setOnLoadMoreListener(refresh -> {
            loadMaterials(2);
        });
        refreshLayout.autoRefresh();
        View view = View.inflate(getContext(), R.layout.empty_view, null);
        ImageView emptyIcon = (ImageView) view.findViewById(R.id.icon_empty);
        TextView emptyText = (TextView) view.findViewById(R.id.tv_empty);
        emptyIcon.setImageResource(R.mipmap.empty_material);
        emptyText.setText("这里空空如也");
        adapter.setEmptyView(view);
    }

    /**
     * Assigns api through the activity's component. loadMaterials dereferences api, so this
     * injection must have happened before the first load runs.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }
    /**
     * type 1 is a refresh and type 2 is a load-more, and it only decides which spinner to finish.
     * For example, a first page of 10 items moves page to 2 and keeps load-more open. A page of 7
     * marks no more data. An empty page finishes both spinners, marks no more data and leaves page
     * unchanged.
     */
    private void loadMaterials(int type){
        listEntity.setPageNo(page);
        subscription = api.getMaterialList(listEntity, new HttpOnNextListener2<List<Material>>() {
            @Override
            public void onNext(List<Material> materials) {
                // Grouping runs before the size check, so even an empty page rebuilds the list and
                // notifies the adapter.
                groupByDate(materials);
                if (materials.size() > 0) {
                    switch (type) {
                        case 1:
                            refreshLayout.finishRefresh();
                            if (materials.size()<10){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            break;
                        case 2:
                            if (materials.size()<10){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            refreshLayout.finishLoadMore();
                            break;
                    }
                    page++;
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                showNetError();
            }
        });
    }
    /**
     * Rebuilds publishMaterials from the whole map, not just the new page. A day whose items span
     * two pages therefore stays a single section.
     */
    private void groupByDate(List<Material> materials) {
        for (Material material : materials) {
            // A fresh list is made for every item but is stored only when its day is not yet a
            // key.
            ArrayList<Material> materialArrayList = new ArrayList<>();
            // Prefers the release time and falls back to the creation time when the release time
            // is empty.
            String date = TextUtils.isEmpty(material.getReleaseTime())?material.getCreatedAt(): material.getReleaseTime();
            date = date.substring(0, 10);
            if (materialsByDate.get(date) == null) {
                materialsByDate.put(date, materialArrayList);
            }
            materialsByDate.get(date).add(material);

        }
        publishMaterials.clear();
        Iterator<String> iterator = materialsByDate.keySet().iterator();
        while (iterator.hasNext()) {
            String date = iterator.next();
            MyPublishMaterial publishMaterial = new MyPublishMaterial();
            publishMaterial.setReleaseTime(date);
            publishMaterial.setMaterialList(materialsByDate.get(date));
            publishMaterials.add(publishMaterial);

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the fragment with an empty arguments bundle; nothing is read from it.
     */
    public static MyPublishMaterialFragment newInstance(){
        Bundle args = new Bundle();
        MyPublishMaterialFragment fragment = new MyPublishMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews so that publish events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
    /**
     * MaterialPublishActivity posts Models.Range2(1) after a successful publish. This runs on the
     * main thread because it touches the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialPublish(Models.Range2 range) {
        Log.e("materialListFragment", range.getStart()+"");
        range.getStart();
        refreshLayout.autoRefresh();

    }
    /**
     * 网络异常
     */
    private void showNetError() {
        // Stops both spinners and blocks further load-more. The error view then replaces the empty
        // view, and its retry button starts a new automatic refresh.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_net_err, null);
        View tryAgain = view.findViewById(R.id.tv_try_again);
        throttleClicks(tryAgain).subscribe(v -> refreshLayout.autoRefresh());
        adapter.setEmptyView(view);
    }

}
