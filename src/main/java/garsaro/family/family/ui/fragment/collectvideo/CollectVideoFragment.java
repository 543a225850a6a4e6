/*
 * Shows the user's collected videos in a vertical list with pull-to-refresh and load-more paging,
 * and offers a relay popup that leads to a WeChat share popup. initViews registers on EventBus,
 * attaches the injected presenter, builds both popups and the adapter, then requests the first
 * page if a user id exists. Each request carries a type (1 for refresh, 2 for load more). The
 * presenter echoes that type back to onVideosLoaded or onLoadFailed, so the matching indicator is
 * closed and the shared page counter stays in step. onDestroyView detaches the presenter and
 * unregisters from EventBus.
 */
package garsaro.family.family.ui.fragment.collectvideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.MyCollectVideoBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.MyConectInfoEntity;
import garsaro.family.family.ui.adapter.CollectVideoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectVideoFragment extends BaseFragment implements CollectVideoContract.CollectVideoView {
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    private CollectVideoAdapter adapter;
    /**
     * Passed to the adapter at construction and updated alongside it in onVideosLoaded, so both
     * hold the same items.
     */
    private List<MyCollectVideoBean> videos = new ArrayList<>();
    CollectVideoPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number of the latest request, starting at 1. Load more increments it before requesting,
     * and an empty or failed load more steps it back, so the next attempt asks for the same page.
     * Example: on page 3, load more sends 4; an empty reply returns page to 3.
     */
    private int page = 1;

    /**
     * Joins the prefix and the current epoch millis, so at 1234 ms "webpage" gives "webpage1234";
     * a null prefix yields only the millis digits.
     */
    private String buildTransactionId(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this fragment reads from it.
     */
    public static CollectVideoFragment newInstance() {
        Bundle args = new Bundle();
        CollectVideoFragment fragment = new CollectVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread for each posted Models.WidthHolder event and only logs its width.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickCollectVideoItem(Models.WidthHolder event) {
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + event.width);
    }

    /**
     * Anchors the relay popup below the view carried by the event, shifted 140 px to the left; the
     * index is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickCollectVideoRelay(Models.IndexedView iview) {
        LogUtils.error(">>>>>>>>>>>>>>>>点击转发>>>>>>>>>>>>>>>>" + iview.index);
        relayPopup.showAsDropDown(iview.view, -140,
                0);
    }

    /**
     * Both are built once in initViews. The relay popup opens the share popup, and each resets
     * window alpha when dismissed.
     */
    private PopupWindow relayPopup, sharePopup;
    private RelativeLayout shareRelayLayout;
    private LinearLayout wechatLayout;
    private LinearLayout friendsLayout;

    private void initRelayPopup() {
        relayPopup = new PopupWindow(getActivity());
        // Inflated with no parent, so the popup's WRAP_CONTENT size, not the layout root's params,
        // decides its size.
        View view = getLayoutInflater().inflate(R.layout.pop_relay, null);
        relayPopup.setBackgroundDrawable(new BitmapDrawable());
        relayPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setFocusable(true);
        relayPopup.setOutsideTouchable(false);
        relayPopup.setContentView(view);
        // Restores full window opacity whenever the popup closes, whatever closed it.
        relayPopup.setOnDismissListener(() -> {
            setBackgroundAlpha(1.0f);
        });

        shareRelayLayout = (RelativeLayout) view.findViewById(R.id.rl_share);

        // Dismiss runs before the dim on purpose: dismiss fires the listener that sets alpha back
        // to 1.0. Dimming afterwards leaves the window at 0.7 while the share popup is centred
        // over the refresh layout.
        shareRelayLayout.setOnClickListener(v -> {
            relayPopup.dismiss();
            setBackgroundAlpha(0.7f);
            sharePopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
        });
    }

    /**
     * One IWXAPI handle is shared by both buttons. The two handlers build the same webpage message
     * and differ only in scene: WXSceneSession sends to a chat, WXSceneTimeline posts to Moments.
     */
    private void initSharePopup() {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        sharePopup = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(view);
        sharePopup.setOnDismissListener(() -> {
            setBackgroundAlpha(1.0f);
        });

        wechatLayout = (LinearLayout) view.findViewById(R.id.ll_share_wechat);
        friendsLayout = (LinearLayout) view.findViewById(R.id.ll_share_friends);
        wechatLayout.setOnClickListener(v -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = "网页描述";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction tag lets a later SDK reply be matched to this request.
            req.transaction = buildTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            //调用api接口发送数据到微信
            api.sendReq(req);
        });
        friendsLayout.setOnClickListener(v -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = "网页描述";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            //调用api接口发送数据到微信
            api.sendReq(req);
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Needs the fragment attached, since getActivity() is dereferenced. Changing the window
        // alpha dims the whole activity behind an open popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_video;
    }

    @Override
    protected void initViews(View mRoot) {
        // Pairs with the unregister in onDestroyView; events posted before this call are not
        // received.
        EventBus.getDefault().register(this);
        // The presenter must already be injected here, and attaching before any loadVideos call
        // gives its callbacks a view to report to.
        presenter.attach(this);
        initRelayPopup();
        initSharePopup();
        rv_video.setNestedScrollingEnabled(false);
        //设置管理器
        rv_video.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //设置适配器
        adapter = new CollectVideoAdapter(getActivity(), videos, R.layout.item_sucai_video_style_num01);
        rv_video.setAdapter(adapter);
        //类型 1 为刷新，2 为加载更多
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            // With no user id no request is sent, so the indicator is finished at once instead of
            // being left spinning.
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                subscription = presenter.loadVideos(1,
                        new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), page, 10, 2, ApiFactory.createUserApi().getUserToken()));
            } else {
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                // The page advances before the request; the result handlers undo this when the
                // page is empty or the call fails.
                page++;
                subscription = presenter.loadVideos(2,
                        new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), page, 10, 2, ApiFactory.createUserApi().getUserToken()));
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        // The first load uses the current page value, which is 1 for a new instance.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            subscription = presenter.loadVideos(1,
                    new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), page, 10, 2, ApiFactory.createUserApi().getUserToken()));
        }
    }

    /**
     * Fills the presenter field through the activity's component; initViews depends on this having
     * run first.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * Type 1 replaces the list only when results are non-empty, so an empty refresh keeps the old
     * items. Type 2 appends, or rolls page back on an empty reply. Example: page 2 returns 0
     * items, page drops to 1, and the next load more sends 2 again. list must be non-null, since
     * its size is read first.
     */
    @Override
    public void onVideosLoaded(int type, List<MyCollectVideoBean> list) {
        LogUtils.error("========视频=====数量：" + list.size());
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                if (!list.isEmpty()) {
                    videos.clear();
                    videos.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()) {
                    videos.addAll(list);
                    adapter.addAll(list);
                } else {
                    page--;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors initViews: detach clears the presenter's view reference and the EventBus
     * subscription is removed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both indicators are finished because the type is not checked first. Only a failed load more
     * rolls page back; a failed refresh leaves page at the value set by the refresh listener.
     */
    @Override
    public void onLoadFailed(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        //加载失败时退回页码
        switch (type) {
            case 1:
                break;
            case 2:
                page--;
                break;
            default:
                break;
        }
    }
}
