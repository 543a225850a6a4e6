/*
 * Shows a paged, pull-to-refresh list of video feed items and lets the user collect, forward-share
 * or open each one. initViews injects the presenter and attaches this activity as its view.
 * initData then wires the toolbar, both popups, the click handlers and the refresh and load-more
 * listeners, and requests the first page. Every list request carries a type code, 1 to replace and
 * 2 to append, which comes back in onDynamicListLoaded or onRequestFailed so the result is applied
 * in the same mode. Item actions arrive through the @Subscribe handlers on the main thread, and
 * the relay handler stores the tapped index in position, which the share handlers later read.
 */
package garsaro.family.family.ui.activity.video;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.UpUserCollectEntity;
import garsaro.family.family.ui.activity.detailvideo.DetailVideoActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.adapter.DynamicListAdapter3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoActivity extends BaseActivity implements VideoContract.View2 {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_sucai_video_style)
    RecyclerView rv_sucai_video_style;

    /**
     * 当前page
     */
    private int page = 1;
    /**
     * 点击Item位置
     */
    private int position = 1;
    /**
     * view 的数据源
     */
    private List<DynamicListBean> dynamicList = new ArrayList<>();
    /**
     * 列表适配器
     */
    private DynamicListAdapter3 adapter;

    /**
     * Small popup shown under an item's forward control; its share row swaps it for sharePopup.
     */
    private PopupWindow relayPopup;
    private RelativeLayout relayShareLayout;

    /**
     * Centered popup with two WeChat targets; both read position to choose which item in
     * dynamicList is shared.
     */
    private PopupWindow sharePopup;
    private LinearLayout wechatShareLayout;
    private LinearLayout friendsShareLayout;

    /**
     * Assigned by VideoActivity_MembersInjector during getComponent().inject(this), so it is null
     * until initViews runs.
     */
    VideoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_style;
    }

    /**
     * Category filter sent as the last argument of every list request; it stays empty unless the
     * launch bundle supplies a value.
     */
    String type = "";
    @Override
    protected void initViews() {
        // Injection must come before attachView, because presenter is only assigned by the
        // injector.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * Toolbar title text, read from the launch bundle in initToolbar.
     */
    String name = "";
    @Override
    protected void initData() {
        // initToolbar also reads type and name from the bundle, so type is already set before the
        // check below reads it again.
        initToolbar();

        // Both popups must exist before a relay event arrives, since OnClickRelay shows relayPopup
        // and its share row shows sharePopup.
        initRelayPopup();
        initSharePopup();

        if (getBundle() != null) {
            type = getBundle().getString("type");
        }
        // Back exits; search opens SearchActivity with searchType 5. Both clicks go through
        // throttleClicks.
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(iv_right).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 5);
            openActivity(SearchActivity.class, bundle);
        });
        // 初始化列表
        rv_sucai_video_style.setNestedScrollingEnabled(false);
        // Vertical single-column list; nested scrolling is turned off just above so the refresh
        // layout handles the drag.
        rv_sucai_video_style.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given dynamicList together with the row layout for each video item.
        adapter = new DynamicListAdapter3(this, dynamicList, R.layout.item_sucai_video_style_num01);
        rv_sucai_video_style.setAdapter(adapter);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(layout -> {
            // Refresh goes back to page 1 and uses type 1, so onDynamicListLoaded clears the list
            // and replaces its contents; each page asks for 10 items.
            page = 1;
            subscription = presenter.loadDynamicList(1, "2", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken(), page, 10, type);
        });

        // 上拉加载
        refreshLayout.setOnLoadMoreListener(layout -> {
            // page is raised before the request. A failed or empty reply lowers it again: if page
            // 3 fails, page returns to 2, so the next pull asks for page 3 again.
            page++;
            subscription = presenter.loadDynamicList(2, "2", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken(), page, 10, type);
        });

        // 加载数据
        subscription = presenter.loadDynamicList(1, "2", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getToken(), page, 10, type);

    }

    /**
     * Shows the title bar with status-bar padding. The title comes from the bundle's name, or a
     * fixed default when there is no bundle. It then shows the back and search icons and installs
     * my_toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        if (getBundle() != null) {
            type = getBundle().getString("type");
            name = getBundle().getString("name");
            toolbar_center_title.setText(name);
        } else {
            toolbar_center_title.setText("精彩视频");
        }

        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);

        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_search);
        // 设置导航栏
        setSupportActionBar(my_toolbar);
    }

    /**
     * Builds the forward popup from pop_relay with wrap-content size. Any dismissal restores full
     * window opacity.
     */
    private void initRelayPopup() {
        relayPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_relay, null);
        //设置弹出窗体的背景
        relayPopup.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体的宽高
        relayPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        relayPopup.setFocusable(true);
        relayPopup.setOutsideTouchable(false);
        //设置弹出窗体的布局view
        relayPopup.setContentView(view);
        /**
         * 设置响应监听事件
         */
        relayPopup.setOnDismissListener(() -> setWindowAlpha(1));
        relayShareLayout = view.findViewById(R.id.rl_share);
        // dismiss fires the listener above, which resets alpha to 1, so the 0.7 dim has to be set
        // after dismiss or it would be overwritten.
        relayShareLayout.setOnClickListener((v) -> {
            relayPopup.dismiss();
            setWindowAlpha(0.7f);
            sharePopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
        });
    }

    /**
     * Builds the share popup from pop_share. Its two handlers build the same webpage message for
     * dynamicList.get(position) and differ only in the target scene.
     */
    private void initSharePopup() {
        // One API object is created here and captured by both click handlers.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        sharePopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);
        //设置弹出窗体的背景
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体的宽高
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        //设置弹出窗体的布局view
        sharePopup.setContentView(view);
        /**
         * 设置响应监听事件
         */
        sharePopup.setOnDismissListener(() -> setWindowAlpha(1));
        wechatShareLayout = view.findViewById(R.id.ll_share_wechat);
        friendsShareLayout = view.findViewById(R.id.ll_share_friends);
        wechatShareLayout.setOnClickListener((v) -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            // The link carries the shared item's id and the current user id as query parameters.
            webpage.webpageUrl = "http://share.example/h5/videodetail.html?pId="
                    + dynamicList.get(position).getId() + "&uId=" + ApiFactory.createUserApi().getUserId();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dynamicList.get(position).getTitle();
            // The thumbnail is a bundled image resource, not a frame of the item's own video.
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = dynamicList.get(position).getTitle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction string tags the request, for example "webpage" followed by the
            // current epoch milliseconds.
            req.transaction = appendTimestamp("webpage");
            // WXSceneSession sends the link into a chat.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            wxApi.sendReq(req);
        });
        friendsShareLayout.setOnClickListener((v) -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://share.example/h5/videodetail.html?pId="
                    + dynamicList.get(position).getId() + "&uId=" + ApiFactory.createUserApi().getUserId();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dynamicList.get(position).getTitle();
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = dynamicList.get(position).getTitle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("webpage");
            // WXSceneTimeline posts the same link to the timeline instead of a chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            wxApi.sendReq(req);
        });
    }

    /**
     * 生成一个用于识别请求的唯一标识
     */
    private String appendTimestamp(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }

    /**
     * 点击收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickCollect(Models.Bounds bounds) {
        LogUtils.error(">>>>>>>>>>>>>>>>点击收藏>>>>>>>>>>>>>>>>" + bounds.min);
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            // The requested state flips the current one: max 1 sends "2" and any other value sends
            // "1". max is also passed as collect so that onCollectResult knows which way the
            // toggle went.
            subscription = presenter.collectDynamic(bounds.min, bounds.max + "",
                    new UpUserCollectEntity(ApiFactory.createUserApi().getUserId(), dynamicList.get(bounds.min).getId() + "", 2,
                            ApiFactory.createUserApi().getToken(), TextUtils.equals(bounds.max + "", "1") ? "2" : "1"));
        } else {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * 点击转发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickRelay(Models.GravityView gravityView) {
        LogUtils.error(">>>>>>>>>>>>>>>>点击转发>>>>>>>>>>>>>>>>" + gravityView.gravity);
        position = gravityView.gravity;
        relayPopup.showAsDropDown(gravityView.view, -140, 0);
    }

    /**
     * 点击列表
     * @param feed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchDynamicList(Models.DynamicEvent feed) {
        Intent intent = new Intent(this, DetailVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", feed.item.getVideo());
        bundle.putSerializable("bean", feed.item);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Sets the alpha of the whole activity window; values below 1 make it translucent behind a
     * popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRequestFailed(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (type == 2){
            page--;
        }
    }

    @Override
    public void onCollectResult(int position, String collect) {
        if (TextUtils.equals(collect, "1")) {
            showToast("取消成功");
            dynamicList.get(position).setIsCollection(2);
        } else {
            showToast("收藏成功");
            dynamicList.get(position).setIsCollection(1);
        }
        adapter.notifyItemChanged(position);
    }
    @Override
    public void onDynamicListLoaded(int type, List<DynamicListBean> list) {
        switch (type) {
            case 1:
                // 停止刷新
                refreshLayout.finishRefresh();
                // 添加数据
                dynamicList.clear();
                dynamicList.addAll(list);
                // Both the field and the adapter are updated, because the collect, relay and share
                // handlers look items up by index in dynamicList.
                adapter.replaceAll(list);
                break;
            case 2:
                // 停止刷新
                refreshLayout.finishLoadMore();
                // 添加数据
                if (!list.isEmpty()) {
                    dynamicList.addAll(list);
                    adapter.addAll(list);
                } else {
                    // An empty page means there is nothing further, so page is lowered to the last
                    // page that had data.
                    page--;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // release detaches this activity from the presenter.
        super.onDestroy();
        // 解注册
        presenter.release();
    }
}
