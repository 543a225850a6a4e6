/*
 * Lists product dynamics in a pull-to-refresh list that loads ten items per page, with a toolbar
 * for going back or opening search, and popups for forwarding and sharing to WeChat. initViews
 * injects and attaches presenter. initData builds the toolbar, popups, adapter and listeners, then
 * requests page 1. Results return through onSuccess and onFailure with the request type, 1 for
 * refresh and 2 for load-more, which keep pageIndex on the last page that loaded. Event-bus
 * handlers on the main thread open the forward popup from a tapped item and replace the list with
 * search results.
 */
package garsaro.family.family.ui.activity.productcenter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.adapter.FengCaiDynamicAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductCenterActivity extends BaseActivity implements ProductCenterContract.ProductCenterCallback{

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
    private PopupWindow shareWindow;
    private PopupWindow relayWindow;
    private LinearLayout wechatShareLayout;
    private LinearLayout friendsShareLayout;
    private RelativeLayout relayLayout;

    ProductCenterModel presenter;

    /**
     * Last page requested. It starts at 1, is raised before a load-more and rolled back when that
     * load-more fails or returns nothing.
     */
    private int pageIndex = 1;
    private FengCaiDynamicAdapter videoAdapter;
    /**
     * Given to the adapter at construction, and every later change is applied to both this list
     * and videoAdapter.
     */
    private List<DynamicListBean> dataList = new ArrayList<>();
    /**
     * Sent with every list request. initData sets it from the launching bundle's "type" string,
     * and a bundle without that key leaves it null.
     */
    String type = "";

    /**
     * Tags a WeChat request: "webpage" becomes "webpage" followed by the current millisecond
     * count, and null gives the count alone.
     */
    private String appendTimestamp(String string){
        if (string == null){
            return String.valueOf(System.currentTimeMillis());
        } else{
            return string + System.currentTimeMillis();
        }
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("产品中心");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_search);
        setSupportActionBar(my_toolbar);
    }

    /**
     * OnClickRelay shows this popup under a list item. Its share entry closes it, dims the window
     * to 0.7 and opens the share popup centred over the list, so initSharePopup must have run
     * before the first click.
     */
    private void initRelayPopup(){
        relayWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_relay, null);
        relayWindow.setBackgroundDrawable(new BitmapDrawable());
        relayWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayWindow.setFocusable(true);
        relayWindow.setOutsideTouchable(false);
        relayWindow.setContentView(view);
        // However the popup closes, the window returns to full opacity.
        relayWindow.setOnDismissListener(()-> setWindowAlpha(1f));
        relayLayout = (RelativeLayout) view.findViewById(R.id.rl_share);
        relayLayout.setOnClickListener(v -> {
            relayWindow.dismiss();
            setWindowAlpha(0.7f);
            shareWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
        });
    }

    private void initSharePopup(){
        // One WeChat API handle is created here and captured by both share click handlers.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        shareWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);
        shareWindow.setBackgroundDrawable(new BitmapDrawable());
        shareWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        shareWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        shareWindow.setFocusable(true);
        shareWindow.setOutsideTouchable(false);
        shareWindow.setContentView(view);
        shareWindow.setOnDismissListener(()-> setWindowAlpha(1f));
        wechatShareLayout = (LinearLayout) view.findViewById(R.id.ll_share_wechat);
        friendsShareLayout = (LinearLayout) view.findViewById(R.id.ll_share_friends);
        // Both entries send the same web-page message and differ only in scene: WXSceneSession
        // sends to a chat, and WXSceneTimeline posts to the moments feed.
        wechatShareLayout.setOnClickListener(v -> {
            shareWindow.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title="网页标题";
            // The thumbnail is decoded from a bundled resource again on every click.
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description="网页描述";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("webpage");
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            iwxapi.sendReq(req);
        });
        friendsShareLayout.setOnClickListener(v -> {
            shareWindow.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title="网页标题";
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description="网页描述";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            iwxapi.sendReq(req);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickFengCaiItem(Models.StateHolder msg){
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>"+ msg.state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickRelay(Models.GravityView msg){
        LogUtils.error(">>>>>>>>>>>>>>>>点击转发>>>>>>>>>>>>>>>>"+ msg.gravity);
        // Anchors the forward popup below the tapped view, shifted 140 pixels to the left.
        relayWindow.showAsDropDown(msg.view, -140, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchDynamicList(Models.DynamicEvent msg){
        // An empty search result keeps the current list instead of clearing it.
        if (!msg.list.isEmpty()){
            dataList.clear();
            dataList.addAll(msg.list);
            videoAdapter.replaceAll(msg.list);
        }
    }


    /**
     * Dims or restores the whole activity window through its alpha attribute. 1f is fully opaque,
     * and the share flow uses 0.7f while a popup is up.
     */
    public void setWindowAlpha(float alpha)
    {
        final WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Type 1 is refresh and 2 is load-more. Both finishRefresh() and finishLoadMore() are called whatever the type. Only a
     * failed load-more rolls pageIndex back, so the same page is requested again next time.
     */
    @Override
    public void onFailure(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (type == 2){
            pageIndex--;
        }
    }

    @Override
    public void onSuccess(int type, List<DynamicListBean> dynamics) {
        // Refresh replaces the list but keeps the old items when the page comes back empty, and
        // load-more appends. An empty load-more rolls pageIndex back: at page 3, load-more asks
        // for 4, and if page 4 is empty pageIndex returns to 3, so the next pull asks for 4 again.
        // Any other type is ignored.
        switch (type){
            case 1:
                refreshLayout.finishRefresh();
                if(!dynamics.isEmpty()){
                    dataList.clear();
                    dataList.addAll(dynamics);
                    videoAdapter.replaceAll(dynamics);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if(!dynamics.isEmpty()){
                    dataList.addAll(dynamics);
                    videoAdapter.addAll(dynamics);
                } else {
                    pageIndex--;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_style;
    }

    @Override
    protected void initViews() {
        // inject must fill presenter before attachView registers this activity as its callback.
        // initData depends on both, since it issues the first request.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        initRelayPopup();
        initSharePopup();

        if (getBundle() != null){
            type = getBundle().getString("type");
        }

        throttleClicks(iv_left).subscribe(v -> exit());

        throttleClicks(iv_right).subscribe(v -> {
            //搜索功能
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 6);
            openActivity(SearchActivity.class, bundle);

        });

        rv_sucai_video_style.setNestedScrollingEnabled(false);
        rv_sucai_video_style.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // getLayoutRes(int) maps view types 0 and 1 to the same layout, view type 2 to a second
        // layout, and all later view types to a third.
        videoAdapter = new FengCaiDynamicAdapter(this, dataList, new ItemViewTypeProvider<DynamicListBean>() {
            @Override
            public int getLayoutRes(int viewType) {
                if (viewType == 0){
                    return R.layout.item_sucai_video_style_num01;
                } else if (viewType == 1){
                    return R.layout.item_sucai_video_style_num01;
                } else if (viewType == 2){
                    return R.layout.item_sucai_video_style_num02;
                } else {
                    return R.layout.item_sucai_video_style_num03;
                }
            }

            // the view type follows the number of comma-separated pictures, capped at 3
            @Override
            public int getViewType(int position, DynamicListBean obj) {
                // "a.jpg,b.jpg" gives 2 and layout num02. An empty string still splits into one
                // empty element, so it gets type 1. Five pictures give 3.
                String[] pictures = obj.getPicture().split(",");
                switch (pictures.length){
                    // Length 0 only happens for a string made entirely of commas, because split
                    // drops trailing empty strings.
                    case 0:
                        return 0;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                }
                return 3;
            }
        });
        rv_sucai_video_style.setAdapter(videoAdapter);

        // Pull-to-refresh always restarts at page 1 with request type 1, and the result replaces
        // the list.
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            subscription = presenter.getDynamicList(1,
                    "5",
                    "",
                    "",
                    ApiFactory.createUserApi().getUserId(),
                    ApiFactory.createUserApi().getToken(),
                    pageIndex,
                    10,
                    type
            );
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Raised before the request so it names the page being asked for. onSuccess or
            // onFailure lowers it again if that page yields nothing.
            pageIndex++;
            subscription = presenter.getDynamicList(2,
                    "5",
                    "",
                    "",
                    ApiFactory.createUserApi().getUserId(),
                    ApiFactory.createUserApi().getToken(),
                    pageIndex,
                    10,
                    type
            );
        });
        // Initial load uses the same call as a pull-to-refresh: type 1, page 1, ten items per
        // page.
        subscription = presenter.getDynamicList(1,
                "5",
                "",
                "",
                ApiFactory.createUserApi().getUserId(),
                ApiFactory.createUserApi().getToken(),
                pageIndex,
                10,
                type
        );


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView done in initViews.
        presenter.detachView();
    }

}
