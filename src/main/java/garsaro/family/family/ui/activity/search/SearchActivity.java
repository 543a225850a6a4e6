/*
 * Shows search results of one kind, chosen by searchType from the launch bundle, in a single
 * RecyclerView, and keeps them up to date through refresh, paging and favourite changes. The
 * keyboard search action, pull-down refresh and pull-up load-more set requestMode and pageNo, then
 * call searchKeyword, which picks the matching SearchPresenter request. The presenter answers
 * through one of the View2 callbacks. The first answer builds the adapter and layout, and later
 * answers replace or append rows depending on the mode passed back. The materials list is shared
 * with MaterialListAdapter, so favourite toggles and EventBus events edit it in place and notify
 * single rows.
 */
package garsaro.family.family.ui.activity.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.util.TipDialog;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.FindAllBean;
import garsaro.family.family.bean.Material;
import garsaro.family.family.bean.SearchBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.MaterialListEntity;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;
import garsaro.family.family.ui.adapter.MaterialListAdapter;
import garsaro.family.family.ui.adapter.SearchResultAdapter;
import garsaro.family.family.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Paging, mode and adapter state live in fields because results arrive later through the View2
 * callbacks, which read pageNo and adaptersReady to decide how to apply each answer.
 */
public class SearchActivity extends BaseActivity implements SearchContract.View2, MaterialListAdapter.OnCollectListener {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * The view with id et_search is the search input; its IME search action starts a new keyword
     * search.
     */
    @BindView(R.id.et_search)
    EditText et_toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    /**
     * Hidden by showSearchToolbar and shown again only in filter mode (focusOff).
     */
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * Hidden in filter mode, where results come from tags instead of a typed keyword.
     */
    @BindView(R.id.search_view)
    View search_view;
    /**
     * Only the adapter that matches searchType is ever built, by the first result callback that
     * arrives.
     */
    private SearchAdapter dynamicAdapter;
    private SearchResultAdapter findAllAdapter;
    private MaterialListAdapter materialAdapter;
    //数据
    private List<SearchBean> searchBeans = new ArrayList<>();
    /**
     * Backing list handed directly to MaterialListAdapter; every change here is followed by a
     * notify call so the grid matches it.
     */
    private List<Material> materials = new ArrayList<>();
    private List<FindAllBean> findAllList = new ArrayList<>();
    private List<DynamicListBean> dynamicList = new ArrayList<>();
    /**
     * Page sent with each request, starting at 1. A new keyword search and a pull-down reset it to
     * 1; showMaterials advances it after each delivered page, a load-more of other results
     * before asking.
     */
    private int pageNo = 1;
    /**
     * When non-empty, initData runs a refresh-mode search with it and puts it into the input box
     * and the title.
     */
    private String initialKeyword;
    /**
     * Last keyword submitted from the keyboard; refresh and load-more reuse it rather than
     * rereading the input box.
     */
    private String inputKeyword;
    /**
     * 请求模式
     * 0:init, 1:refresh, 2:load more
     */
    private int requestMode = 0;
    /**
     * 适配器就绪标识，首次链接服务器后置1
     */
    private int adaptersReady = 0;
    /**
     * Package-visible so SearchActivity_MembersInjector can assign it; it stays null until
     * getComponent().inject(this) runs in initViews.
     */
    SearchPresenter presenter;
    /**
     * Values 1 to 6 pick the request in searchKeyword; with no bundle it stays -1, and
     * searchKeyword then sends nothing.
     */
    private int searchType = -1;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.labels)
    LabelsView labels;
    /**
     * Reused for every material request: initData fills the fixed fields once, and searchKeyword
     * updates only keyword and page.
     */
    private MaterialListEntity materialEntity = new MaterialListEntity();
    /**
     * Filled from the bundle key "id" and sent as the tag filter of material requests.
     */
    private ArrayList<Integer> tagIds = new ArrayList<>();
    //标签
    private ArrayList<String> keywords = new ArrayList<>();
    /**
     * True means filter mode: materials load at once by tag, with the keyword labels shown instead
     * of the search box.
     */
    private boolean focusOff;
    //收藏选择
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        // Injection must come first, because attachView is called on the injected presenter.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getBundle();
        // Without a bundle none of the request fields are set, and searchType stays -1.
        if (bundle != null) {
            searchType = bundle.getInt("searchType");
            focusOff = bundle.getBoolean("focus_off");
            tagIds = bundle.getIntegerArrayList("id");
            keywords = bundle.getStringArrayList("keyword");
            showSearchToolbar();
            //init
            materialEntity.setPageNo(pageNo);
            // Page size 10 matches the size-below-10 check in showMaterials that ends loading
            // more.
            materialEntity.setPageSize(10);
            materialEntity.setMemberId(ApiFactory.createUserApi().getMemberId());
            materialEntity.setTagList(tagIds);
            materialEntity.setStatus(5);
            // In filter mode the first request goes out with requestMode 0, so showMaterials
            // appends the first page to the empty list.
            if (focusOff) {
                lin1.setVisibility(View.VISIBLE);
                search_view.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                labels.setVisibility(View.VISIBLE);
                labels.setLabels(keywords);
                toolbar_center_title.setText("筛选结果");
                // The inherited subscription field holds the latest request; each new request
                // overwrites it.
                subscription = presenter.fetchMaterials(requestMode, materialEntity);
            }
        }
        // Mode 1 makes the result callback replace rows rather than append them.
        if (!TextUtils.isEmpty(initialKeyword)) {
            requestMode = 1;
            searchKeyword(initialKeyword);
            et_toolbar_center_title.setText(initialKeyword);
            et_toolbar_center_title.setSelection(initialKeyword.length());
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(et_toolbar_center_title.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The keyboard is hidden before exit so the input method does not stay open over the
        // previous screen.
        throttleClicks(tv_cancel)
                .subscribe(aVoid -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(et_toolbar_center_title.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    exit();
                });
        throttleClicks(iv_clear)
                .subscribe(aVoid -> et_toolbar_center_title.setText(""));
        throttleClicks(iv_left)
                .subscribe(aVoid -> exit());
        //搜索框点击搜索键监听
        et_toolbar_center_title.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the search action starts a request; an empty or blank input shows a toast and
            // sends nothing.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    inputKeyword = et_toolbar_center_title.getText().toString().trim();
                    if (TextUtils.isEmpty(inputKeyword)) {
                        showToast("请输入搜索内容");
                    } else {
                        // Resetting adaptersReady makes the next callback rebuild the layout
                        // manager and adapter, so a new keyword starts from a fresh list rather
                        // than going through the refresh branch.
                        adaptersReady = 0;
                        pageNo = 1;
                        requestMode = 1;
                        searchKeyword(inputKeyword);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null)
                            imm.hideSoftInputFromWindow(et_toolbar_center_title.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
                default:
                    break;
            }
            // Returning true consumes every editor action, including ones other than search.
            return true;
        });
        //下拉刷新与上拉加载更多监听
        refreshLayout.setOnRefreshListener(layout -> {
            // A pull-down always asks for page 1 in mode 1, so the callback replaces the rows with
            // the first page.
            pageNo = 1;
            requestMode = 1;
            searchKeyword(inputKeyword);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            requestMode = 2;
            // showMaterials advances pageNo as each page arrives; the other results ask for the
            // next page here, and step back when it comes empty.
            if (searchType != 4) pageNo++;
            searchKeyword(inputKeyword);
        });
    }

    /**
     * The event carries a material id in x and its new collected value in y; each row with that id
     * is updated and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectSuccess(Models.Point event) {
        for (int i = 0; i < materials.size(); i++) {
            if (materials.get(i).getId() == event.x) {
                materials.get(i).setIsCollected(event.y);
                materialAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * A start value of 1 triggers a full refresh; any other value treats end as a material id and
     * removes rows with that id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialPublish(Models.Range2 event) {
        Log.e("materialListFragment", "" + event.getStart());
        if (event.getStart() == 1) {
            refreshLayout.autoRefresh();
        } else {
            for (int i = 0; i < materials.size(); i++) {
                if (materials.get(i).getId() == event.getEnd()) {
                    Material temp = materials.get(i);
                    materials.remove(temp);
                    materialAdapter.notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Every branch passes the current requestMode and pageNo, and the presenter hands requestMode
     * back to the callback, which uses it to choose between replacing and appending.
     */
    private void searchKeyword(String keyword) {
        switch (searchType) {
            case 1: {
                // Page number and page size are sent as strings, with 15 rows per page instead of
                // 10.
                subscription = presenter.findAll(requestMode, keyword, "" + pageNo, "15");
            }
            break;
            case 2: {
                // Types 2 and 3 both use published dynamics; 2 passes the member id as the first
                // id and type 1, while 3 passes the uid and type 2.
                subscription = presenter.fetchPublishedDynamics(requestMode, ApiFactory.createUserApi().getMemberId(), ApiFactory.createUserApi().getMemberId(), keyword, "", pageNo, 10, 1);
            }
            break;
            case 3: {
                subscription = presenter.fetchPublishedDynamics(requestMode, ApiFactory.createUserApi().getUid(), ApiFactory.createUserApi().getMemberId(), keyword, "", pageNo, 10, 2);
            }
            break;
            case 4: {
                // Only keyword and page change on the shared entity; the tags, status and member
                // id set in initData are sent again unchanged.
                materialEntity.setKeyword(keyword);
                materialEntity.setPageNo(pageNo);
                subscription = presenter.fetchMaterials(requestMode, materialEntity);
            }
            break;
            case 5: {
                // Types 5 and 6 differ only in the type string "2" or "3"; the keyword is sent as
                // both keyword and title, together with the stored tag ids.
                subscription = presenter.fetchDynamics(requestMode, "2", keyword, keyword, ApiFactory.createUserApi().getMemberId(), ApiFactory.createUserApi().getTagIds(), pageNo, 10);
            }
            break;
            case 6: {
                subscription = presenter.fetchDynamics(requestMode, "3", keyword, keyword, ApiFactory.createUserApi().getMemberId(), ApiFactory.createUserApi().getTagIds(), pageNo, 10);
            }
            break;
            default:
                return;
        }
    }

    /**
     * 初始化标题栏
     */
    private void showSearchToolbar() {
        lin1.setVisibility(View.GONE);
        //设置标题
        toolbar_center_title.setVisibility(View.VISIBLE);
        // Shows initialKeyword as the title; in filter mode initData overwrites it right after
        // this call.
        toolbar_center_title.setText(initialKeyword);
        //设置左边按钮
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        // Installs my_toolbar as the action bar only after its title and back icon are set up.
        setSupportActionBar(my_toolbar);
    }

    /**
     * A findAll answer arrives here; the first one builds a vertical list with SearchResultAdapter
     * over findAllList, and later ones use loadType.
     */
    @Override
    public void showFindAllResult(int loadType, List<FindAllBean> list) {
        // On the first answer loadType is not checked; the page is used only to fill the new
        // adapter.
        if (adaptersReady == 0) {
            findAllList.clear();
            findAllList.addAll(list);

            rv_search.setNestedScrollingEnabled(false);
            rv_search.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            findAllAdapter = new SearchResultAdapter(this, findAllList, R.layout.item_search);
            rv_search.setAdapter(findAllAdapter);
            //设置适配器就绪标识
            adaptersReady = 1;
        } else {
            switch (loadType) {
                case 1:
                    refreshLayout.finishRefresh();
                    // An empty refresh keeps the rows already shown.
                    if (!list.isEmpty()) {
                        findAllList.clear();
                        findAllList.addAll(list);
                        findAllAdapter.replaceAll(list);
                    }
                    break;
                case 2:
                    refreshLayout.finishLoadMore();
                    if (!list.isEmpty()) {
                        findAllAdapter.addAll(list);
                    } else {
                        // An empty page steps pageNo back, undoing the increment from the
                        // load-more listener, so the same page is asked for next time.
                        pageNo--;
                    }
                    break;
            }
        }

    }

    /**
     * Favourite tap on a grid item: a positive isCollected value sends status 0 to remove the
     * favourite, and 0 sends status 1 to add it.
     */
    @Override
    public void onCollect(int position) {
        loadingDialog.show();
        // Kept so onCollectToggled can find the same row once the server answers.
        selectedPosition = position;
        Material material = materials.get(selectedPosition);
        int status = material.getIsCollected() > 0 ? 0 : 1;
        presenter.toggleFavorite(
                material.getId(),
                Integer.parseInt(ApiFactory.createUserApi().getMemberId()),
                status);
    }

    /**
     * Answers to the published-dynamics requests (types 2 and 3) land here. Each DynamicListBean
     * becomes a SearchBean with its id and title and other fields null, and dynamicList is handed
     * to the adapter alongside them.
     */
    @Override
    public void showDynamicResult(int loadType, List<DynamicListBean> list) {
        if (adaptersReady == 0) {
            searchBeans.clear();
            dynamicList.clear();
            dynamicList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                SearchBean bean = new SearchBean();
                bean.setId("" + list.get(i).getId());
                bean.setName(list.get(i).getTitle());
                bean.setDec(null);
                bean.setGoodPrice(null);
                bean.setIsErpGood(null);
                searchBeans.add(bean);
            }
            rv_search.setNestedScrollingEnabled(false);
            rv_search.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            dynamicAdapter = new SearchAdapter(searchType, this, searchBeans, R.layout.item_search, dynamicList);
            rv_search.setAdapter(dynamicAdapter);
            // Set only after the adapter exists, so later callbacks can call replaceAll and addAll
            // on it.
            adaptersReady = 1;
        } else {
            switch (loadType) {
                case 1:
                    refreshLayout.finishRefresh();
                    if (!list.isEmpty()) {
                        searchBeans.clear();
                        dynamicList.clear();
                        dynamicList.addAll(list);
                        for (int i = 0; i < list.size(); i++) {
                            SearchBean bean = new SearchBean();
                            bean.setId("" + list.get(i).getId());
                            bean.setName(list.get(i).getTitle());
                            bean.setDec(null);
                            bean.setGoodPrice(null);
                            bean.setIsErpGood(null);
                            searchBeans.add(bean);
                        }
                        // The adapter receives the list that was just rebuilt.
                        dynamicAdapter.replaceAll(searchBeans);
                    }
                    break;
                case 2:
                    refreshLayout.finishLoadMore();
                    if (!list.isEmpty()) {
                        dynamicList.addAll(list);
                        // Only the new page is turned into beans and appended, while dynamicList
                        // gains the same items in the same order.
                        List<SearchBean> moreBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            SearchBean bean = new SearchBean();
                            bean.setId("" + list.get(i).getId());
                            bean.setName(list.get(i).getTitle());
                            bean.setDec(null);
                            bean.setGoodPrice(null);
                            bean.setIsErpGood(null);
                            moreBeans.add(bean);
                        }
                        dynamicAdapter.addAll(moreBeans);
                    } else {
                        // An empty page undoes the load-more increment, as in showFindAllResult.
                        pageNo--;
                    }
                    break;
            }
        }
    }

    /**
     * The row's value before the change decides the result: 0 means it has just been added, and it
     * is set to 2; any other value means it was removed, and it is set to 0.
     */
    @Override
    public void onCollectToggled() {
        loadingDialog.dismiss();
        Material material = materials.get(selectedPosition);
        if (material.getIsCollected() == 0) {
            TipDialog.show(this, 2, "收藏成功");
            material.setIsCollected(2);
        } else {
            TipDialog.show(this, 2, "取消收藏");
            material.setIsCollected(0);
        }
        materialAdapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Only closes the loading dialog; the row keeps its previous collected value.
     */
    @Override
    public void onCollectFailed() {
        loadingDialog.dismiss();
    }

    /**
     * Answers to the dynamics requests (types 5 and 6) are handled the same way as
     * showDynamicResult.
     */
    @Override
    public void showDynamicPage(int loadType, List<DynamicListBean> list) {
        if (adaptersReady == 0) {
            searchBeans.clear();
            dynamicList.clear();
            dynamicList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                SearchBean bean = new SearchBean();
                bean.setId("" + list.get(i).getId());
                bean.setName(list.get(i).getTitle());
                bean.setDec(null);
                bean.setGoodPrice(null);
                bean.setIsErpGood(null);
                searchBeans.add(bean);
            }
            rv_search.setNestedScrollingEnabled(false);
            rv_search.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            dynamicAdapter = new SearchAdapter(searchType, this, searchBeans, R.layout.item_search, dynamicList);
            rv_search.setAdapter(dynamicAdapter);
            adaptersReady = 1;
        } else {
            switch (loadType) {
                case 1:
                    refreshLayout.finishRefresh();
                    if (!list.isEmpty()) {
                        searchBeans.clear();
                        dynamicList.clear();
                        dynamicList.addAll(list);
                        for (int i = 0; i < list.size(); i++) {
                            SearchBean bean = new SearchBean();
                            bean.setId("" + list.get(i).getId());
                            bean.setName(list.get(i).getTitle());
                            bean.setDec(null);
                            bean.setGoodPrice(null);
                            bean.setIsErpGood(null);
                            searchBeans.add(bean);
                        }
                        dynamicAdapter.replaceAll(searchBeans);
                    }
                    break;
                case 2:
                    refreshLayout.finishLoadMore();
                    if (!list.isEmpty()) {
                        dynamicList.addAll(list);
                        List<SearchBean> moreBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            SearchBean bean = new SearchBean();
                            bean.setId("" + list.get(i).getId());
                            bean.setName(list.get(i).getTitle());
                            bean.setDec(null);
                            bean.setGoodPrice(null);
                            bean.setIsErpGood(null);
                            moreBeans.add(bean);
                        }
                        dynamicAdapter.addAll(moreBeans);
                    } else {
                        pageNo--;
                    }
                    break;
            }
        }
    }

    /**
     * Material pages arrive here. Unlike the other callbacks, the first call sets up the grid and
     * then still applies the page below.
     */
    @Override
    public void showMaterials(int loadType, List<Material> list) {
        if (adaptersReady == 0) {
            // Two-column staggered grid for material cards.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rv_search.setLayoutManager(manager);
            // The adapter wraps materials itself, so the clear and addAll calls below change what
            // it shows.
            materialAdapter = new MaterialListAdapter(materials, this::onCollect);
            rv_search.setAdapter(materialAdapter);
            materialAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                Bundle bundle = new Bundle();
                // The position indexes materials directly because the adapter was built over that
                // list.
                bundle.putInt("id", materials.get(position).getId());
                openActivity(MaterialDetailActivity.class, bundle);
            });

            // The empty view replaces the grid when materials is empty; its text is left blank.
            View emptyView = View.inflate(this, R.layout.empty_view, null);
            ImageView iconEmpty = (ImageView) emptyView.findViewById(R.id.icon_empty);
            TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
            iconEmpty.setImageResource(R.mipmap.empty_material);
            tvEmpty.setText("");
            materialAdapter.setEmptyView(emptyView);
            adaptersReady = 1;
        }
        // Mode 1 replaces the list; modes 0 and 2 append. Only the append path also calls
        // refreshLayout.finishLoadMore() and, for a page shorter than 10, refreshLayout.finishLoadMoreWithNoMoreData().
        if (loadType == 1) {
            refreshLayout.finishRefresh();
            materials.clear();
            materials.addAll(list);
        } else {
            materials.addAll(list);
            refreshLayout.finishLoadMore();
            if (list.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        materialAdapter.notifyDataSetChanged();
        // pageNo advances after every page that arrives, a refresh included. Example: a refresh
        // loads page 1 and sets pageNo to 2, so the next load-more asks for page 2.
        pageNo++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity after the base class has finished its
        // own teardown.
        presenter.detachView();
    }

}
