/*
 * Lists the current user's collected items in a pull-to-refresh list whose row layout depends on
 * how many pictures an item has. It also offers a relay popup that leads to a share popup, which
 * sends a web page through the WeChat open SDK. Requests go through CollectSuCaiPresenter only
 * when the user API reports a token; refresh uses mode 1 and load-more uses mode 2. pageNo is
 * raised before a load-more request and lowered again by onRequestError or by an empty page.
 * EventBus delivers item and relay clicks; registration in initViews is paired with unregistration
 * in onDestroyView.
 */
package garsaro.family.family.ui.fragment.collectsucai;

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
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.MyCollectSuCaiBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.MyConectInfoEntity;
import garsaro.family.family.ui.adapter.MyCollectSuCaiAdapter;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectSuCaiFragment extends BaseFragment implements CollectSuCaiContract.View2 {
    @BindView(R.id.rv_sucai)
    RecyclerView rv_sucai;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Injected in initData; initViews needs it in order to attach and load.
     */
    CollectSuCaiPresenter presenter;

    private MyCollectSuCaiAdapter adapter;
    private List<MyCollectSuCaiBean> sucaiList = new ArrayList<>();
    /**
     * Holds the number of the last page requested, not the next one, because load-more increments
     * it before sending.
     */
    private int pageNo = 1;
    /**
     * Built once by initRelayPopup and shown from ClickCollectSuCaiRelay.
     */
    private PopupWindow relayPopup;
    /**
     * Built by initSharePopup and opened from the relay popup's share entry.
     */
    private PopupWindow sharePopup;
    private LinearLayout wechatButton;
    private LinearLayout friendsButton;
    private RelativeLayout shareLayout;

    /**
     * Appends the current time in milliseconds to body: "webpage" at 123 ms gives "webpage123". A
     * null body yields the digits alone.
     */
    private String appendTimestamp(String body) {
        if (body == null) return String.valueOf(System.currentTimeMillis());
        return body + System.currentTimeMillis();
    }

    public static CollectSuCaiFragment newInstance() {
        Bundle args = new Bundle();
        CollectSuCaiFragment fragment = new CollectSuCaiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the relay popup; its share entry swaps it for the share popup.
     */
    private void initRelayPopup() {
        relayPopup = new PopupWindow(getActivity());
        View v = getLayoutInflater().inflate(R.layout.pop_relay, null);
        relayPopup.setBackgroundDrawable(new BitmapDrawable());
        relayPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setFocusable(true);
        relayPopup.setOutsideTouchable(false);
        relayPopup.setContentView(v);
        // Any dismissal restores full window opacity.
        relayPopup.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });
        shareLayout = (RelativeLayout) v.findViewById(R.id.rl_share);
        shareLayout.setOnClickListener(v1 -> {
            relayPopup.dismiss();
            // Dimming comes after dismiss(), so it follows the relay popup's dismiss listener that
            // resets alpha to 1 rather than being undone by it.
            setWindowAlpha(0.7f);
            // refreshLayout serves only as the anchor whose window the popup attaches to.
            sharePopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);

        });
    }

    private void initSharePopup() {
        String WECHAT_APP_KEY = "YOUR_WECHAT_APP_ID";
        // One IWXAPI is created here and captured by both share buttons' listeners.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), WECHAT_APP_KEY);

        sharePopup = new PopupWindow(getActivity());
        View v = getLayoutInflater().inflate(R.layout.pop_share, null);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(v);
        sharePopup.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });
        wechatButton = (LinearLayout) v.findViewById(R.id.ll_share_wechat);
        friendsButton = (LinearLayout) v.findViewById(R.id.ll_share_friends);
        // Both buttons build the same web page message and differ only in scene: WXSceneSession
        // sends to a chat, WXSceneTimeline posts to the timeline.
        wechatButton.setOnClickListener(v1 -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";

            // The thumbnail is decoded from resources again on every click.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = "网页描述";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The time-suffixed transaction string gives each share request its own id.
            req.transaction = appendTimestamp("webpage");
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            api.sendReq(req);
        });
        friendsButton.setOnClickListener(v1 -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";

            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb);
            msg.description = "网页描述";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("webpage");
            // Timeline scene, instead of the chat scene used by the other button.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            api.sendReq(req);
        });
    }

    /**
     * Runs on the main thread and only logs the position it receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickCollectSuCaiItem(Models.TypeHolder event) {
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + event.type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickCollectSuCaiRelay(Models.ResViewHolder v) {
        // relayPopup must already exist from initViews before this event can be shown.
        LogUtils.error(">>>>>>>>>>>>>>>>点击转发>>>>>>>>>>>>>>>>" + v.resId);
        // Opens the relay popup under the view carried by the event, shifted 140 pixels to the
        // left.
        relayPopup.showAsDropDown(v.view, -140, 0);
    }

    /**
     * Changes the alpha of the whole activity window, which is why each popup's dismiss listener
     * sets it back to 1.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_sucai;
    }

    @Override
    protected void initViews(View view) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        initRelayPopup();
        initSharePopup();
        rv_sucai.setNestedScrollingEnabled(false);
        rv_sucai.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyCollectSuCaiAdapter(getActivity(), sucaiList, new ItemViewTypeProvider<MyCollectSuCaiBean>() {
            @Override
            public int getLayoutRes(int viewType) {
                // Types 0 and 1 share the first layout, type 2 gets the second, and any other
                // value falls back to the third.
                if (viewType == 0)
                    return R.layout.item_sucai_video_style_num01;
                else {
                    if (viewType == 1) {
                        return R.layout.item_sucai_video_style_num01;
                    } else {
                        if (viewType == 2) {
                            return R.layout.item_sucai_video_style_num02;
                        } else {
                            return R.layout.item_sucai_video_style_num03;
                        }
                    }
                }
            }

            // The view type follows the number of comma-separated pictures
            @Override
            public int getViewType(int position, MyCollectSuCaiBean bean) {
                // split drops trailing empty strings: "a.jpg,b.jpg" gives 2, "" gives 1 (a single
                // empty element), "," gives 0, and four pictures give 3.
                switch (bean.getPicture().split(",").length) {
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
        rv_sucai.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1. Without a token no request is made, and the indicator is
            // stopped at once so it does not keep spinning.
            pageNo = 1;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken()))
                subscription = presenter.loadCollectList(1, new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), pageNo, 10, 1, ApiFactory.createUserApi().getToken()));
            else refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                // Incremented before requesting; onRequestError or an empty page lowers it again.
                // Example: at page 2, a failed load-more asks for page 3, drops back to 2, and the
                // next attempt asks for page 3 again.
                pageNo++;
                subscription = presenter.loadCollectList(2, new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), pageNo, 10, 1, ApiFactory.createUserApi().getToken()));
            } else refreshLayout.finishLoadMore();
        });
        // Initial load of page 1, made only when a token is present; otherwise the list stays
        // empty until a refresh.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken()))
            subscription = presenter.loadCollectList(1, new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), pageNo, 10, 1, ApiFactory.createUserApi().getToken()));
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onRequestError(int mode) {
        // Both indicators are stopped because the failing request may be a refresh or a load-more;
        // only a load-more has moved pageNo.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mode == 2) pageNo--;
    }

    @Override
    public void onDataLoaded(int mode, List<MyCollectSuCaiBean> list) {
        LogUtils.error("========素材=====数量：" + list.size());
        switch (mode) {
            // Mode 1 replaces both the fragment's list and the adapter's data; an empty reply
            // keeps what is already shown.
            case 1:
                refreshLayout.finishRefresh();
                if (!list.isEmpty()) {
                    sucaiList.clear();
                    sucaiList.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()) {
                    sucaiList.addAll(list);
                    adapter.addAll(list);
                } else pageNo--;
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching and unregistering on view teardown mirror the attach and register in
        // initViews.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
