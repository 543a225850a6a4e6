/*
 * Runs the material feed screen: a horizontal row of top-level categories, a paged list of posts
 * with pull-to-refresh and load-more, a subcategory filter popup, and a forward flow that shares a
 * post to WeChat chat or Moments. Requests go through the injected SuCaiModel, and the overridden
 * View2 callbacks put results into the lists and adapters. Row actions such as collect, forward
 * and open arrive as EventBus events on the main thread. The page counter is shared by refresh,
 * load-more and the filter buttons. dynamicList must keep the adapter's row order, because event
 * positions and selectedPosition index into it.
 */
package garsaro.family.family.ui.activity.sucai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.MaterialTypeBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.UpUserCollectEntity;
import garsaro.family.family.ui.activity.detailsucai.DetailSuCaiActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.adapter.MaterialTypeAdapter;
import garsaro.family.family.ui.adapter.MaterialTypeCheckAdapter;
import garsaro.family.family.ui.adapter.SuCaiDynamicAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材
 */

public class SuCaiActivity extends BaseActivity implements SuCaiContract.View2 {
    /**
     * Filled by getComponent().inject in initViews. It sends every request and is detached in
     * onDestroy.
     */
    SuCaiModel presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rv_sucai_video_style)
    RecyclerView rv_sucai_video_style;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;


    /**
     * One-based page of the post list. Refresh and both filter buttons reset it to 1, load-more
     * increments it before requesting, and showError or an empty load-more page steps it back.
     */
    private int page = 1;

    private MaterialTypeAdapter categoryAdapter;
    private MaterialTypeCheckAdapter typeAdapter;
    private SuCaiDynamicAdapter videoAdapter;

    private PopupWindow typePopup;
    private PopupWindow relayPopup;
    private PopupWindow sharePopup;

    private RelativeLayout relayShareLayout;
    private LinearLayout wechatShareLayout;
    private LinearLayout friendsShareLayout;
    private int popupWidth;
    private int popupHeight;
    /**
     * Index into dynamicList of the post being forwarded. It is -1 until OnClickRelay sets it, and
     * both share buttons read it.
     */
    private int selectedPosition = -1;
    private int selectedTypeIndex = -1;
    TextView typeText;
    RecyclerView leftTypeList;
    Button allButton;
    Button confirmButton;
    /**
     * Comma-separated ids of checked subcategories, rebuilt on each confirm tap; an empty string
     * sends no type filter.
     */
    String selectedTypeIds = "";

    /**
     * Holds the same rows, in the same order, that videoAdapter shows; collect and share look
     * posts up here by position.
     */
    private List<DynamicListBean> dynamicList = new ArrayList<>();
    /**
     * Top-level categories from showMaterialTypes; a category click passes its position, which
     * indexes this list.
     */
    List<MaterialTypeBean> categoryList = new ArrayList<>();
    /**
     * Subcategories shown in the filter popup; the confirm button reads each item's checked flag
     * from here.
     */
    List<MaterialTypeBean> typeList = new ArrayList<>();


    /**
     * Runs once, on the first subcategory response. typeAdapter must already exist, because the
     * four-column grid is bound to it here.
     */
    private void initTypePopup(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_sucai_type, null, false);
        leftTypeList = (RecyclerView) contentView.findViewById(R.id.recycle_view_left);
        typeText = contentView.findViewById(R.id.tv_type);
        allButton = contentView.findViewById(R.id.btn_all);
        confirmButton = contentView.findViewById(R.id.btn_yes);
        leftTypeList.setLayoutManager(new GridLayoutManager(this, 4));
        leftTypeList.setAdapter(typeAdapter);
        typePopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A tap on this area closes the popup without reloading anything.
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePopup.dismiss();
            }
        });

        /**
         * 全部
         */
        throttleClicks(allButton).subscribe(aVoid -> {
                    //刷新数据
                    page = 1;
                    // Reloads page 1 with an empty type filter; selectedTypeIds and the items'
                    // checked flags are left as they are.
                    subscription = presenter.loadDynamic(1, "1", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getErp(), page, 10, "");
                    typePopup.dismiss();
                }
        );

        /**
         * 确定
         */
        throttleClicks(confirmButton).subscribe(aVoid -> {
                    //刷新数据
                    selectedTypeIds = "";
                    // Example: items with ids 3 and 7 checked build "3,7," and the trim below
                    // leaves "3,7". With nothing checked the string stays empty, and the request
                    // matches the "全部" button's.
                    if (typeList.size() != 0) {
                        for (int i = 0; i < typeList.size(); i++) {
                            if (typeList.get(i).isChecked()) {
                                selectedTypeIds += typeList.get(i).getId() + ",";
                            }
                        }
                        if (selectedTypeIds.length() > 0) {
                            selectedTypeIds = selectedTypeIds.substring(0, selectedTypeIds.length() - 1);
                        }
                    }
                    page = 1;
                    // Type 1 marks this as a first-page load, so showDynamicList replaces the list
                    // rather than appending.
                    subscription = presenter.loadDynamic(1, "1", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getErp(), page, 10, selectedTypeIds);
                    typePopup.dismiss();
                }
        );

        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

//实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // The transparent background together with outside touch lets a tap outside the popup
        // dismiss it, and focus lets Back dismiss it.
        typePopup.setBackgroundDrawable(dw);
        typePopup.setOutsideTouchable(true);
        typePopup.setFocusable(true);
        // Passing 0 for both specs measures with no size limit, so popupHeight and popupWidth hold
        // the content's natural size.
        contentView.measure(0, 0);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
    }

    private String buildTransactionId(String type) {
        // Returns the type followed by the current millisecond clock, for example "webpage" plus
        // the clock digits; a null type gives the digits alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        //适配状态栏
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("发圈素材");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_search);
        // The views above are configured first, then my_toolbar becomes the support action bar.
        setSupportActionBar(my_toolbar);

    }

    /**
     * Builds the small forward popup that OnClickRelay anchors to the tapped row; dismissing it
     * resets the window alpha to 1.0.
     */
    private void initRelayPopup() {
        relayPopup = new PopupWindow(SuCaiActivity.this);
        View view = getLayoutInflater().inflate(R.layout.pop_relay, null);
        relayPopup.setBackgroundDrawable(new BitmapDrawable());
        relayPopup.setWidth(LayoutParams.WRAP_CONTENT);
        relayPopup.setHeight(LayoutParams.WRAP_CONTENT);
        relayPopup.setFocusable(true);
        relayPopup.setOutsideTouchable(false);
        relayPopup.setContentView(view);
        relayPopup.setOnDismissListener(() -> {
            setWindowAlpha(1.0f);
        });

        relayShareLayout = view.findViewById(R.id.rl_share);
        // The relay popup is dismissed first so its listener's reset to 1.0 runs before the window
        // is dimmed to 0.7 for the share popup.
        relayShareLayout.setOnClickListener(view1 -> {
            relayPopup.dismiss();
            setWindowAlpha(0.7f);
            sharePopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
        });
    }

    /**
     * Builds the share popup with two targets. Both send a web-page message with the selected
     * post's id and the user id in the link, the post title as title and description, and a
     * bundled thumbnail.
     */
    private void initSharePopup() {
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        sharePopup = new PopupWindow(SuCaiActivity.this);

        View view = getLayoutInflater().inflate(R.layout.pop_share, null);

        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(view);
        sharePopup.setOnDismissListener(() -> {
            setWindowAlpha(1.0f);
        });

        wechatShareLayout = view.findViewById(R.id.ll_share_wechat);
        friendsShareLayout = view.findViewById(R.id.ll_share_friends);

        // Sends to a WeChat chat, scene WXSceneSession.
        wechatShareLayout.setOnClickListener(view1 -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            // selectedPosition must be a valid index here. The share popup is only reached through
            // the relay popup, which OnClickRelay opens after setting it.
            webpage.webpageUrl = "http://share.example/app_h5/finddetail.html?pId=" + dynamicList.get(selectedPosition).getId() + "&uId=" + ApiFactory.createUserApi().getUserId();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dynamicList.get(selectedPosition).getTitle();
            // The thumbnail is decoded from resources again on every tap.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = dynamicList.get(selectedPosition).getTitle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // A fresh timestamp-based transaction id is made for each request.
            req.transaction = buildTransactionId("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            mWxApi.sendReq(req);
        });
        // Same message as the chat button, but sent to Moments, scene WXSceneTimeline.
        friendsShareLayout.setOnClickListener(view1 -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://share.example/app_h5/finddetail.html?pId=" + dynamicList.get(selectedPosition).getId() + "&uId=" + ApiFactory.createUserApi().getUserId();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dynamicList.get(selectedPosition).getTitle();
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = dynamicList.get(selectedPosition).getTitle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            mWxApi.sendReq(req);
        });
    }

    /**
     * 收藏相应
     *
     * @param bounds collect  1 - 取消收藏   2 -  收藏  position 具体位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickCollect(Models.Bounds bounds) {
        // bounds.min is both the dynamicList index whose id is sent and the position passed to the
        // presenter; it must be within dynamicList.
        LogUtils.error(">>>>>>>>>>>>>>>>点击收藏>>>>>>>>>>>>>>>>" + bounds.min);
        // When ApiFactory.createUserApi().getUserId() is empty, no request is sent and LoginActivity opens
        // instead. The last argument toggles: a bounds.max of 1 sends "2", any other value sends
        // "1".
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()))
            this.subscription = presenter.collect(bounds.min, bounds.max + "", new UpUserCollectEntity(
                    ApiFactory.createUserApi().getUserId(),
                    dynamicList.get(bounds.min).getId() + "",
                    1, ApiFactory.createUserApi().getErp(),
                    TextUtils.equals(bounds.max + "", "1") ? "2" : "1"));
        else openActivity(LoginActivity.class);
    }

    /**
     * 点击转发相应(显示转发PopupWindow)
     *
     * @param gravityView 显示位置View
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickRelay(Models.GravityView gravityView) {
        // The popup appears just below the anchor and is shifted 140 px to the left; the row index
        // is saved for the share buttons.
        relayPopup.showAsDropDown(gravityView.view, -140, 0);
        selectedPosition = gravityView.gravity;
        LogUtils.error(">>>>>>>>>>>>>>>>点击转发>>>>>>>>>>>>>>>>" + gravityView.gravity);
    }

    /**
     * 点击适配器Item
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickSuCaiItem(Models.Rank rankItem) {
        // Only logs the clicked rank and takes no other action.
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + rankItem.rank);
    }

    /**
     * 打开素材详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchDynamicList(Models.DynamicEvent feed) {
        // Opens the detail screen with the event item's picture, title and content as "picture",
        // "title" and "content" extras.
        Intent intent = new Intent(this, DetailSuCaiActivity.class);
        intent.putExtra("picture", feed.item.getPicture());
        intent.putExtra("title", feed.item.getTitle());
        intent.putExtra("content", feed.item.getContent());
        startActivity(intent);
    }

    /**
     * Changes the alpha of the whole activity window: 0.7 dims it while the share popup is up, and
     * 1.0 restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showCollectResult(int position, String collect) {
        // A collect value of "1" means the collection was cancelled, so the row's isCollection
        // becomes 2; any other value sets 1. Only this row is rebound.
        if (TextUtils.equals(collect, "1")) {
            showToast("取消成功");
            dynamicList.get(position).setIsCollection(2);
        } else {
            showToast("收藏成功");
            dynamicList.get(position).setIsCollection(1);
        }
        videoAdapter.notifyItemChanged(position);
    }

    @Override
    public void showMaterialTypes(List<MaterialTypeBean> list) {
        // A null list leaves the current categories in place, while an empty list clears them.
        if (list != null) {
            categoryList.clear();
            categoryList.addAll(list);
            categoryAdapter.replaceAll(categoryList);
        }
    }

    @Override
    public void showSecondMaterialTypes(List<MaterialTypeBean> list, int position) {
        if (list != null) {
            typeList.clear();
            typeList.addAll(list);
            typeAdapter.replaceAll(typeList);
            if (typePopup == null) {
                // Lazy creation also sets typeText, which is needed just below.
                initTypePopup(this);
            }
            if (typePopup.isShowing()) {
                typePopup.dismiss();
            } else {
                typeText.setText(categoryList.get(position).getName());
                // On API level 24 the position is worked out by hand: with rv_category at screen y
                // 200 and 120 px tall, the popup is placed at y 320 with no gravity flags.
                if (Build.VERSION.SDK_INT != 24) {
                    typePopup.showAsDropDown(rv_category);
                } else {
                    int[] location = new int[2];
                    rv_category.getLocationOnScreen(location);
                    int y = location[1];
                    typePopup.showAtLocation(rv_category, 0, 0, y + rv_category.getHeight());// 在控件下方显示
                }
            }

        } else {
            showToast("暂无分类");
        }
    }

    @Override
    public void showError(int type) {
        // Either a refresh or a load-more may have failed, so both indicators are stopped. Only a
        // failed load-more, type 2, gives back its page increment.
        refreshLayout.finishRefresh();// 关闭刷新
        refreshLayout.finishLoadMore();// 关闭加载更多
        if (type == 2) page--;
    }

    @Override
    public void showDynamicList(int type, List<DynamicListBean> list) {
        // type matches the first argument of loadDynamic: 1 is a first-page load and 2 is
        // load-more. Any other value changes nothing.
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                if (!list.isEmpty()) {
                    dynamicList.clear();
                    dynamicList.addAll(list);
                    videoAdapter.replaceAll(list);
                } else {
                    // An empty first page clears the adapter's rows.
                    videoAdapter.clear();
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()) {
                    dynamicList.addAll(list);
                    videoAdapter.addAll(list);
                } else {
                    // Example: if page 3 comes back empty, page returns to 2, so the next
                    // load-more asks for page 3 again.
                    page--;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sucai_video_style;
    }

    @Override
    protected void initViews() {
        // Injection must precede attach, because presenter is null until injected.
        getComponent().inject(this);
        presenter.attach(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        initRelayPopup();
        initSharePopup();
        // The top-level categories come back through showMaterialTypes.
        this.subscription = presenter.loadMaterialType("1");

        throttleClicks(iv_left).subscribe(aVoid -> exit());
        // The search icon opens SearchActivity with searchType 4 in the bundle.
        throttleClicks(iv_right).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 4);
            openActivity(SearchActivity.class, bundle);
        });
        //分类标签
        rv_category.setNestedScrollingEnabled(false);
        // Nested scrolling is off on both lists, so they scroll inside the refresh layout rather
        // than on their own.
        rv_category.setLayoutManager(new LinearLayoutManager(SuCaiActivity.this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new MaterialTypeAdapter(this, categoryList, R.layout.item_sucai_type);
        typeAdapter = new MaterialTypeCheckAdapter(this, typeList, R.layout.item_sucai_type2);
        rv_category.setAdapter(categoryAdapter);
        categoryAdapter.setItemClickListener(new ClickableRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, int position) {
                // Loads the clicked category's subcategories and passes its position on, so
                // showSecondMaterialTypes can title the popup from categoryList.
                subscription = presenter.loadMaterialTypeSecond(categoryList.get(position).getId() + "", position);
            }
        });

        //素材列表
        rv_sucai_video_style.setNestedScrollingEnabled(false);
        rv_sucai_video_style.setLayoutManager(new LinearLayoutManager(SuCaiActivity.this, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new SuCaiDynamicAdapter(this, dynamicList, new ItemViewTypeProvider<DynamicListBean>() {
            @Override
            public int getLayoutRes(int viewType) {
                // View types 0 and 1 share the one-picture layout, 2 uses num02, and any higher
                // type uses num03.
                if (viewType == 0) {
                    return R.layout.item_sucai_video_style_num01;
                } else if (viewType == 1) {
                    return R.layout.item_sucai_video_style_num01;
                } else if (viewType == 2) {
                    return R.layout.item_sucai_video_style_num02;
                } else {
                    return R.layout.item_sucai_video_style_num03;
                }
            }

            @Override
            public int getViewType(int position, DynamicListBean dynamicListBean) {
                // The type comes from the number of comma-separated pictures: "a.jpg,b.jpg" gives
                // 2, one name or an empty string gives 1, three or more give 3, and 0 happens only
                // for a string made of commas alone.
                switch (dynamicListBean.getPicture().split(",").length) {
                    case 0:
                        return 0;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        return 3;
                }
            }
        });
        rv_sucai_video_style.setAdapter(videoAdapter);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            // Pull-to-refresh reloads page 1 with no type filter, whatever the popup last
            // selected.
            subscription = presenter.loadDynamic(1, "1", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getErp(), page, 10, "");
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The increment happens before the request and is reverted in showError or on an empty
            // page.
            page++;
            // Type 2 makes showDynamicList append this page instead of replacing the list.
            subscription = presenter.loadDynamic(2, "1", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getErp(), page, 10, "");
        });
        // First load of page 1 when the screen opens; the categories are requested separately
        // above.
        subscription = presenter.loadDynamic(1, "1", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getErp(), page, 10, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's reference to this activity after the base teardown has
        // run.
        presenter.detach();
    }

}
