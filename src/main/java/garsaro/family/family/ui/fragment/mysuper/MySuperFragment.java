/*
 * Shows a paged list of dynamic posts in a pull-to-refresh list and lets the user like, open,
 * relay and share them. initData injects the presenter and attaches this fragment as its view.
 * initViews, which calls the presenter, relies on that having happened; it registers for EventBus
 * item events, builds the popups, starts the first load and sets up the adapter. Presenter
 * callbacks write into dataList, which the adapter shows and which event row numbers index. A
 * relay tap saves the row in clickedPosition, and the share buttons read it later.
 */
package garsaro.family.family.ui.fragment.mysuper;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.finddetail.FindDetailActivity;
import garsaro.family.family.ui.adapter.DynamicListAdapter2;
import garsaro.family.util.DebugLog;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySuperFragment extends BaseFragment implements MySuperContract.MySuperView {

    /**
     * Set by the members injector when initData runs; null before that.
     */
    MySuperPresenter presenter;
    @BindView(R.id.rv_mysuper)
    RecyclerView rv_mysuper;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_more_data)
    TextView tv_no_more_data;
    /**
     * Both popups are built once in initViews; the relay popup's share row opens sharePopup, so
     * both must exist before any relay tap.
     */
    private PopupWindow relayPopup;
    private PopupWindow sharePopup;
    private RelativeLayout shareRelayLayout;
    private LinearLayout shareWechatLayout;
    private LinearLayout shareFriendsLayout;
    private DynamicListAdapter2 adapter;
    /**
     * Like flag of the tapped row, saved in OnClickAdmire to choose the request type; it always
     * describes the most recently tapped row.
     */
    private int likeState;
    /**
     * Row set by OnSuperClickRelay and read by both share buttons, so a share always uses the row
     * whose relay button was tapped last.
     */
    private int clickedPosition;
    /**
     * Passed through the presenter and returned to onDataLoaded and onRequestFailed, where they
     * decide between replacing and appending; being final constants, they can serve as switch case
     * labels.
     */
    private final int loadTypeRefresh = 1;
    private final int loadTypeMore = 2;
    /**
     * Passed to the adapter's constructor and changed together with the adapter's own replaceAll
     * and addAll, so event positions index the same rows the list shows.
     */
    private List<DynamicListBean> dataList = new ArrayList<>();
    /**
     * Page last requested: reset to 1 on refresh, raised before a load-more and lowered again if
     * that load fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Empty filters sent with every list request.
     */
    private String keyword = "";
    private String category = "";

    /**
     * Appends the current millisecond time to the type, e.g. "webpage" at time 123 gives
     * "webpage123"; a null type gives only the digits.
     */
    private String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MySuperFragment newInstance() {
        Bundle args = new Bundle();
        MySuperFragment fragment = new MySuperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the focusable relay popup, whose dismiss listener restores full window opacity.
     */
    private void initRelayPopup() {
        relayPopup = new PopupWindow(getActivity());
        View mPopRelayContentView = getLayoutInflater().inflate(R.layout.pop_relay, null);
        relayPopup.setBackgroundDrawable(new BitmapDrawable());
        relayPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setFocusable(true);
        relayPopup.setOutsideTouchable(false);
        relayPopup.setContentView(mPopRelayContentView);
        relayPopup.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
        });
        shareRelayLayout = mPopRelayContentView.findViewById(R.id.rl_share);
        // The popup is dismissed before the dim is set, so its dismiss listener's reset to 1 does
        // not cancel the 0.7 dim for the share popup shown next.
        shareRelayLayout.setOnClickListener((v) -> {
            relayPopup.dismiss();
            setBackgroundAlpha(0.7f);
            sharePopup.showAtLocation(rv_mysuper, Gravity.CENTER, 0, 0);
        });
    }

    private void initSharePopup() {
        // One API handle is made here and used by both share handlers below.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
        sharePopup = new PopupWindow(getActivity());
        View mPopShareContentView = getLayoutInflater().inflate(R.layout.pop_share, null);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(mPopShareContentView);
        sharePopup.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
        });
        shareWechatLayout = mPopShareContentView.findViewById(R.id.ll_share_wechat);
        shareFriendsLayout = mPopShareContentView.findViewById(R.id.ll_share_friends);
        // Sends the saved row as a web page to a single chat; the link carries the row id and the
        // current user id.
        shareWechatLayout.setOnClickListener((view) -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            // A null or empty video picks the find page; any other video string picks the video page.
            webpage.webpageUrl = (!TextUtils.isEmpty(dataList.get(clickedPosition).getVideo()) ? "http://share.example/yijiaren_h5/videodetail.html?pId=" : "http://share.example/yijiaren_h5/finddetail.html?pId=") + dataList.get(clickedPosition).getId() + "&uId=" + ApiFactory.getInstance().getUserId();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dataList.get(clickedPosition).getTitle();
            // The thumbnail is always the bundled template image, not one of the post's pictures.
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(),R.mipmap.ios_template));
            msg.description = dataList.get(clickedPosition).getContent();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            api.sendReq(req);
        });
        // Builds the same message as the chat share but posts it to the timeline scene.
        shareFriendsLayout.setOnClickListener((view) -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = (!TextUtils.isEmpty(dataList.get(clickedPosition).getVideo()) ? "http://share.example/yijiaren_h5/videodetail.html?pId=" : "http://share.example/yijiaren_h5/finddetail.html?pId=") + dataList.get(clickedPosition).getId() + "&uId=" + ApiFactory.getInstance().getUserId();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dataList.get(clickedPosition).getTitle();
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(),R.mipmap.ios_template));
            msg.description = dataList.get(clickedPosition).getContent();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            api.sendReq(req);
        });
    }

    /**
     * Handles a like tap on row event.column: a liked row (flag 1) asks for 2, any other flag asks
     * for 1. The row number goes with the request so onLikeChanged can update that row when the
     * result arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickAdmire(Models.ColumnHolder event) {
        likeState = dataList.get(event.column).getIsLike();
        int findId = dataList.get(event.column).getId();
        subscription = presenter.toggleLike(likeState == 1 ? 2 : 1, ApiFactory.getInstance().getUserId(), "" + findId, 1, event.column);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickComment(Models.RowHolder rowHolder) {
    }

    /**
     * Opens the detail screen for the tapped row, passing its id, the source tag "mySuper" and the
     * row position as extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickRvItem(Models.Quality event) {
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + event.quality);
        Intent intent = new Intent(activity, FindDetailActivity.class);
        intent.putExtra("pId", dataList.get(event.quality).getId());
        intent.putExtra("from", "mySuper");
        intent.putExtra("position", event.quality);
        startActivity(intent);
    }

    /**
     * Saves the row for the share buttons and drops the relay popup below the tapped view, shifted
     * 140 pixels to the left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSuperClickRelay(Models.TaggedView view) {
        clickedPosition = view.tag;
        relayPopup.showAsDropDown(view.view, -140, 0);
    }

    /**
     * Applies a like state sent by another screen: major is the row, minor the new flag and patch
     * the new count; the whole list is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSuperUpdateUI(Models.Version version) {
        dataList.get(version.major).setIsLike(version.minor);
        dataList.get(version.major).setLikeNum(version.patch);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the host window's alpha, dimming the screen behind a popup at 0.7 and restoring it at
     * 1; getActivity() must be non-null, so the fragment has to be attached.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Stops both spinners, since either load type may have failed. A failed load-more rolls the
     * page back, e.g. page 3 failing returns pageNum to 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onRequestFailed(int loadType) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (loadType == loadTypeMore) {
            pageNum--;
        }
    }

    @Override
    public void onDataLoaded(int loadType, List<DynamicListBean> dynamicList) {
        DebugLog.debug("========>"+dynamicList.toString());
        // Sets each item's layout type before it reaches the adapter. A non-empty video gives 4;
        // otherwise the number of comma-separated pictures gives 0, 1 or 2, and 3 for three or
        // more. Example: "a,b,c,d" splits into 4 entries, giving type 3 and pictureNum 4.
        for (DynamicListBean dynamic : dynamicList) {
            List<String> pictureList = new ArrayList<>();
            if (dynamic.getPicture() != null && !dynamic.getPicture().isEmpty()) {
                // split drops trailing empty strings, so "a," counts as one picture.
                pictureList = Arrays.asList(dynamic.getPicture().split(","));
            }
            if (dynamic.getVideo() != null && !dynamic.getVideo().isEmpty()) {
                dynamic.setType(4);
            } else if (pictureList.size() == 0) {
                dynamic.setType(0);
            } else if (pictureList.size() == 1) {
                dynamic.setType(1);
            } else if (pictureList.size() == 2) {
                dynamic.setType(2);
            } else if (pictureList.size() >= 3) {
                dynamic.setType(3);
            }
            // pictureNum and pictureList are set for video items too, even though their type
            // ignores the count.
            dynamic.setPictureNum(pictureList.size());
            dynamic.setPictureList(pictureList);
        }
        switch (loadType) {
            case loadTypeRefresh:
                // The spinner closes after a 1000 ms delay; an empty refresh result keeps the
                // current list instead of clearing it.
                refreshLayout.finishRefresh(1000);
                if (dynamicList.size() != 0) {
                    dataList.clear();
                    dataList.addAll(dynamicList);
                    adapter.replaceAll(dynamicList);
                }
                break;
            case loadTypeMore:
                // An empty page marks the end: load-more is turned off and the no-more-data label
                // and a toast appear, until a refresh or reload turns them back.
                refreshLayout.finishLoadMore(1000);
                if (dynamicList.size() != 0) {
                    dataList.addAll(dynamicList);
                    adapter.addAll(dynamicList);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                    tv_no_more_data.setVisibility(View.VISIBLE);
                    showToast("没有更多数据!", 1.0);
                }
                break;
        }
    }

    @Override
    public void onLikeChanged(Object object, int row) {
        // Uses the row's own state. If it was liked (1), the flag becomes 2 and the count drops
        // by one; otherwise the flag becomes 1 and the count rises. Example: 5 likes and flag 1
        // give 4.
        DynamicListBean item = dataList.get(row);
        int rowState = item.getIsLike();
        int rowNum = item.getLikeNum();
        item.setIsLike(rowState == 1 ? 2 : 1);
        item.setLikeNum(rowState == 1 ? rowNum - 1 : rowNum + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mysuper;
    }

    /**
     * Registration comes first so the handlers above receive item events. The popups are built
     * before any relay tap can show them, and the first load asks for page 1 as a refresh.
     */
    @Override
    protected void initViews(View view) {
        EventBus.getDefault().register(this);
        initRelayPopup();
        initSharePopup();
        subscription = presenter.loadDynamicList(loadTypeRefresh, ApiFactory.getInstance().getUserId(), ApiFactory.getInstance().getUserId(), keyword, category, pageNum, pageSize, 1);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; onRequestFailed undoes this increase if the request
                // fails.
                pageNum++;
                subscription = presenter.loadDynamicList(loadTypeMore, ApiFactory.getInstance().getUserId(), ApiFactory.getInstance().getUserId(), keyword, category, pageNum, pageSize, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 and undoes the end-of-list state that an empty load-more page
                // set.
                pageNum = 1;
                subscription = presenter.loadDynamicList(loadTypeRefresh, ApiFactory.getInstance().getUserId(), ApiFactory.getInstance().getUserId(), keyword, category, pageNum, pageSize, 1);
                tv_no_more_data.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
            }
        });
        rv_mysuper.setNestedScrollingEnabled(false);
        rv_mysuper.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        // The provider maps each item's type from onDataLoaded to a view type and each view type
        // to a row layout. Types 1 to 4 have their own layouts; 0 and any other value use
        // item_my_super00.
        adapter = new DynamicListAdapter2(activity, dataList, new ItemViewTypeProvider<DynamicListBean>() {
            @Override
            public int getLayoutRes(int type) {
                int layoutId = 0;
                if (type == 1) {
                    layoutId = R.layout.item_my_super01;
                } else if (type == 2) {
                    layoutId = R.layout.item_my_super02;
                } else if (type == 3) {
                    layoutId = R.layout.item_my_super03;
                } else if (type == 4) {
                    layoutId = R.layout.item_my_super04;
                } else {
                    layoutId = R.layout.item_my_super00;
                }
                return layoutId;
            }

            @Override
            public int getViewType(int position, DynamicListBean itemData) {
                int viewType = 0;
                // Any type outside 0 to 4 falls through to view type 0.
                switch (itemData.getType()) {
                    case 0:
                        viewType = 0;
                        break;
                    case 1:
                        viewType = 1;
                        break;
                    case 2:
                        viewType = 2;
                        break;
                    case 3:
                        viewType = 3;
                        break;
                    case 4:
                        viewType = 4;
                        break;
                }
                return viewType;
            }
        });
        rv_mysuper.setAdapter(adapter);
    }

    /**
     * The host activity must be a BaseActivity for the cast to work. Attaching this fragment lets
     * presenter callbacks reach onDataLoaded and the other view methods.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * Stops EventBus delivery to this fragment and has the presenter drop its reference to it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * Triggered by a reload event; after starting the request, it also shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(Models.ReloadEvent event) {
        // Reloads from page 1 and replaces the list as a refresh, as a pull-down does.
        pageNum = 1;
        tv_no_more_data.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(true);
        subscription = presenter.loadDynamicList(loadTypeRefresh, ApiFactory.getInstance().getUserId(), ApiFactory.getInstance().getUserId(), keyword, category, pageNum, pageSize, 1);
        showToast("发布成功");
    }

}
