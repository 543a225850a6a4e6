/*
 * A shop screen with a banner carousel and a two-column goods grid, with sort tabs for popularity
 * and price, a filter screen, and pull-to-refresh and load-more. User actions change the shared
 * query state (screenFilter, priceSort, popularitySort, page) and call MallPresenter. The
 * presenter answers through the MallView callbacks, where action 1 replaces the list and action 2
 * appends to it. initViews sends requests through presenter, so initData must already have
 * injected and attached it. EventBus registration in initViews is paired with unregistration in
 * onDestroyView.
 */
package garsaro.family.family.ui.fragment.mall;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.GoodsListBean;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.goodscreen.GoodScreenActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.shopcart.ShopCartActivity;
import garsaro.family.family.ui.adapter.GoodsListAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.widget.BannerImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 益商城
 */
public class MallFragment extends BaseFragment implements MallContract.MallView {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_rank_renqi)
    RelativeLayout rl_rank_renqi;
    @BindView(R.id.rl_rank_jiage)
    RelativeLayout rl_rank_jiage;
    @BindView(R.id.rl_screen)
    RelativeLayout rl_screen;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_mall)
    RecyclerView rv_mall;
    @BindView(R.id.tv_rank_renqi)
    TextView tv_rank_renqi;
    @BindView(R.id.view_rank_renqi)
    View view_rank_renqi;
    @BindView(R.id.tv_rank_jiage)
    TextView tv_rank_jiage;
    @BindView(R.id.view_rank_jiage)
    View view_rank_jiage;
    @BindView(R.id.tv_rank_screen)
    TextView tv_rank_screen;
    @BindView(R.id.view_screen)
    View view_screen;

    /**
     * Built over goodsList and kept in step with it through replaceAll and addAll.
     */
    private GoodsListAdapter adapter;
    /**
     * 1-based page number, sent as a string with a page size of 10. Load more raises it, and a
     * failed or empty load-more lowers it back.
     */
    private int page = 1;

    /**
     * Filled by MallFragment_MembersInjector when initData calls inject.
     */
    MallPresenter presenter;

    /**
     * pictures, titles and links are parallel lists indexed by banner position. onBannerLoaded
     * rebuilds them, and the banner click listener reads links.
     */
    List<String> pictures = new ArrayList();
    List<String> titles = new ArrayList();
    List<String> links = new ArrayList();
    /**
     * 筛选条件
     */
    private String screenFilter="";
    /**
     * 价格排序
     */
    private String priceSort="";
    /**
     * 人气排序
     */
    private String popularitySort="";

    /**
     * Holds the goods shown in the grid, in the same order as the adapter.
     */
    private List<GoodsListBean> goodsList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    /**
     * 点击人气,价格,筛选选了一个,则其他的状态恢复
     */
    private void selectRankTab(TextView tv,View view){
        // Every tab is reset to grey with its indicator hidden before the chosen one is
        // highlighted, so only one tab appears selected.
        tv_rank_renqi.setTextColor(ContextCompat.getColor(getActivity(),R.color.a5a5a5));
        tv_rank_jiage.setTextColor(ContextCompat.getColor(getActivity(),R.color.a5a5a5));
        tv_rank_screen.setTextColor(ContextCompat.getColor(getActivity(),R.color.a5a5a5));

        view_rank_renqi.setVisibility(View.INVISIBLE);
        view_rank_jiage.setVisibility(View.INVISIBLE);
        view_screen.setVisibility(View.INVISIBLE);

        tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.F4A4A4A));
        view.setVisibility(View.VISIBLE);
    }

    private void openShopOrLogin(Class<?> cls){
        // An empty or null token counts as logged out, so the user is sent to LoginActivity
        // instead of cls.
        String token=ApiFactory.createUserApi().getToken();
        if (TextUtils.isEmpty(token)){
            //未登录
            openActivity(LoginActivity.class);
        }else{
            openActivity(cls);
        }
    }
    @Override
    protected void initViews(View view) {
        // EventBus throws if the same subscriber registers twice, so this relies on onDestroyView
        // unregistering before initViews runs again.
        EventBus.getDefault().register(this);
        initToolbar();
        //购物车
        throttleClicks(iv_right)
                .subscribe(v -> openShopOrLogin(ShopCartActivity.class));

        //人气
        throttleClicks(rl_rank_renqi)
                .subscribe(v -> {
                    // Choosing popularity clears the filter and the price sort, goes back to page
                    // 1, and requests with action 1 so the result replaces the list.
                    selectRankTab(tv_rank_renqi,view_rank_renqi);
                    screenFilter="";
                    popularitySort="1";
                    priceSort="";
                    page=1;
                    subscription=presenter.loadGoodsList(1,screenFilter,priceSort,popularitySort,"",page+"","10");
                });

        //价格
        throttleClicks(rl_rank_jiage)
                .subscribe(v -> {
                    selectRankTab(tv_rank_jiage,view_rank_jiage);
                    screenFilter="";
                    popularitySort="";

                    // Toggles the price order. "" or "2" becomes "1", and "1" becomes "2". The
                    // first click gives "1", the second "2", the third "1" again.
                    if (TextUtils.equals(priceSort,"1")){
                        priceSort="2";
                    }else{
                        priceSort="1";
                    }
                    page=1;
                    subscription=presenter.loadGoodsList(1,screenFilter,priceSort,popularitySort,"",page+"","10");
                });

        //筛选
        throttleClicks(rl_screen)
                .subscribe(v -> openActivity(GoodScreenActivity.class));

        // Opens the link at the clicked position in BrowserActivity. Slides with an empty link do
        // nothing.
        banner.setOnBannerListener(position -> {
            if (!TextUtils.isEmpty(links.get(position))){
                Bundle bd = new Bundle();
                bd.putString("param_url", links.get(position));
                openActivity(BrowserActivity.class,bd);
            }

        });
        adapter = new GoodsListAdapter(getActivity(), goodsList, R.layout.item_shop);

        // The grid has two columns. Returning false from canScrollVertically stops the
        // RecyclerView from scrolling on its own.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        LogUtils.error("列数 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>："+gridLayoutManager.getSpanCount());
        // Every item takes one span, so each row holds two goods.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_mall.setFocusable(false);
        rv_mall.setLayoutManager(gridLayoutManager);
        rv_mall.setAdapter(adapter);

        // A refresh keeps the current sort and filter, reloads the banners, and fetches page 1
        // with action 1.
        refreshLayout.setOnRefreshListener(layout -> {
            page=1;
            subscription=presenter.loadPicture("6");
            subscription=presenter.loadGoodsList(1,screenFilter,priceSort,popularitySort,"",page+"","10");
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // page goes up before the request. If it fails or comes back empty, it goes down
            // again, for example 3 to 4 and back to 3, so the next attempt asks for the same page.
            page++;
            subscription=presenter.loadGoodsList(2,screenFilter,priceSort,popularitySort,"",page+"","10");
        });
        // Initial load: banners of type "6" and the first page with the default empty criteria.
        subscription=presenter.loadPicture("6");//轮播图
        subscription=presenter.loadGoodsList(1,screenFilter,priceSort,popularitySort,"",page+"","10");
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // Pads lin1 for the status bar, then shows the title and the cart icon.
        StatusBarUtils2.applyStatusBarPadding(getActivity(), lin1);
        toolbar_center_title.setText("益商城");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.nav_icon_cart);
        ((AppCompatActivity) getActivity()).setSupportActionBar(my_toolbar);
    }
    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
        presenter.attach(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenType(Models.NameHolder name) {
        LogUtils.error("==========筛选的id======"+name.name);
        screenFilter=name.name;
        priceSort="";
        popularitySort="";
        page=1;
        subscription=presenter.loadGoodsList(1,name.name,"","","",page+"","10");
        selectRankTab(tv_rank_screen ,view_screen);
    }

    @Override
    public void onError(int action) {
        // Both indicators are finished because the callback does not say which gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed load-more rolls page back, since a refresh already set it to 1.
        if (action==2){
            page--;
        }
    }

    @Override
    public void onGoodsLoaded(int action, List<GoodsListBean> dataList) {
        // Action 1 replaces goodsList and the adapter contents, and action 2 appends to both. Any
        // other action is ignored.
        switch (action){
            case 1:
                //1.刷新
                refreshLayout.finishRefresh();
                //刷新成功
                if (!dataList.isEmpty()){//请求到的数据不为空
                    //清除旧的数据
                    goodsList.clear();
                    goodsList.addAll(dataList);
                    adapter.replaceAll(dataList);

                }else{//请求到的数据为空,清除旧的数据
                    // An empty refresh clears goodsList and gives the adapter the empty list, so
                    // the grid shows nothing.
                    goodsList.clear();
                    adapter.replaceAll(dataList);
                }
                break;
            case 2:
                //2.加载更多
                refreshLayout.finishLoadMore();
                if (!dataList.isEmpty()){//请求到的数据不为空
                    goodsList.addAll(dataList);
                    adapter.addAll(dataList);
                }else{//加载更多没有数据,页码减一
                    // An empty page means there is nothing more, so page returns to the last page
                    // that loaded.
                    page--;
                }
                break;
        }
    }

    @Override
    public void onBannerLoaded(List<SlideShowBean> banners) {
        // Only reads index 0 when the list has entries.
        if (!banners.isEmpty()) {
            LogUtils.error("=========轮播图片已拿到======："+banners.get(0).getPicture());
        }
        // Clearing first keeps the three lists aligned with the latest banners by index.
        pictures.clear();
        titles.clear();
        links.clear();
        for (int i = 0; i < banners.size(); i++) {
            pictures.add(banners.get(i).getPicture());
            titles.add(banners.get(i).getTitle());
            links.add(banners.get(i).getLink());
        }

        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        banner.setImages(pictures);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After detach the presenter's view is null, so it no longer refers to this fragment.
        // Unregistering pairs with the register call in initViews.
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }
}
