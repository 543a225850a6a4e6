/*
 * Shows a paged feed of posts with like, relay, share and detail actions, driven by the shared
 * MySuperPresenter. initViews registers the fragment on the default EventBus, builds the relay and
 * share popups, requests page 1, wires pull-down and pull-up to refresh or append, and builds the
 * adapter. Click events arrive through EventBus carrying a row index into dynamicList, so that
 * list must stay in the same order as the adapter's rows. onDataLoaded gives each post a layout
 * type from its video and picture count before it is shown. onDestroyView unregisters from the bus
 * and detaches the presenter.
 */
package garsaro.family.family.ui.fragment.myjunior;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import garsaro.family.family.common.Models.Alpha;
import garsaro.family.family.common.Models.ReloadEvent;
import garsaro.family.family.common.Models.PositionedView;
import garsaro.family.family.common.Models.Radius;
import garsaro.family.family.common.Models.Size3D;
import garsaro.family.family.common.Models.SortOrder;
import garsaro.family.family.ui.activity.finddetail.FindDetailActivity;
import garsaro.family.family.ui.adapter.DynamicListAdapter;
import garsaro.family.family.ui.fragment.mysuper.MySuperContract;
import garsaro.family.family.ui.fragment.mysuper.MySuperPresenter;
import garsaro.family.util.DebugLog;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyJuniorFragment extends BaseFragment implements MySuperContract.MySuperView {
    /**
     * Injected in initData; because this is a MySuperPresenter, the callbacks below follow
     * MySuperContract.MySuperView.
     */
    MySuperPresenter presenter;

    @BindView(R.id.rv_myjunior)
    RecyclerView rv_myjunior;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * End-of-feed notice: shown when a load-more returns no rows, and hidden again by a pull-down
     * or a reload event.
     */
    @BindView(R.id.tv_no_more_data)
    TextView tv_no_more_data;

    //popups
    private PopupWindow sharePopup;
    private LinearLayout shareWechatView;
    private LinearLayout shareFriendsView;
    /**
     * The relay popup's single action closes it and opens sharePopup, so initSharePopup must have
     * run before that action can be tapped.
     */
    private PopupWindow relayPopup;
    private RelativeLayout relayView;

    private DynamicListAdapter adapter;
    /**
     * Like flag of the tapped post, taken in OnJuniorClickAdmire to choose the request type; it
     * always describes the most recently tapped post.
     */
    private int likeStatus;

    /**
     * These values are sent to the presenter and come back as listType; they must match the case
     * labels in onDataLoaded.
     */
    private final int refreshType = 1;
    private final int loadMoreType = 2;
    /**
     * Backing list shared with the adapter; the index-based events and onLikeChanged read rows
     * from it by position.
     */
    private List<DynamicListBean> dynamicList = new ArrayList<>();
    /**
     * Reset to 1 by a pull-down or reload, incremented before a load-more, and stepped back only
     * when a load-more fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * keyword and filter are sent unchanged, as empty strings, with every list request.
     */
    private String keyword = "";
    private String filter = "";

    /**
     * Appends the current time in milliseconds to the prefix; for example, "webpage" at time 42
     * gives "webpage42". A null prefix yields the bare number.
     */
    private String appendTimestamp(String prefix) {
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    /**
     * Return a new instance of {@link MyJuniorFragment}.
     *
     * @return A new instance of fragment MyJuniorFragment.
     */
    public static MyJuniorFragment newInstance() {
        Bundle args = new Bundle();
        MyJuniorFragment fragment = new MyJuniorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //init relay popup
    private void initRelayPopup() {
        // Relay popup built from pop_relay: wrap-content size, focusable, not closed by outside
        // touches, with an empty BitmapDrawable background.
        relayPopup = new PopupWindow(getActivity());

        View view = getLayoutInflater().inflate(R.layout.pop_relay, null);

        //设置popupwindow的背景
        relayPopup.setBackgroundDrawable(new BitmapDrawable());

        //设置popupwindow的宽和高
        relayPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        relayPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置焦点
        relayPopup.setFocusable(true);

        //外部是否可以点击
        relayPopup.setOutsideTouchable(false);
        relayPopup.setContentView(view);

        //popup消失的时候恢复背景不透明
        relayPopup.setOnDismissListener(() -> {
            // Dismissing either popup sets the window back to full opacity, undoing the 0.7 dim
            // applied before the share popup opens.
            setBackgroundAlpha(1f);
        });

        relayView = view.findViewById(R.id.rl_share);
        // Relay action: close the relay popup, dim the window, then centre the share popup over
        // the list.
        relayView.setOnClickListener(v -> {
            relayPopup.dismiss();
            //显示窗体的时候设置背景透明暗度
            setBackgroundAlpha(0.7f);

            //设置窗口弹出的位置
            sharePopup.showAtLocation(rv_myjunior, Gravity.CENTER, 0, 0);
        });
    }

    //init share popup
    private void initSharePopup() {
        //微信分享
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this.getActivity(), "YOUR_WECHAT_APP_ID");

        //分享三方组件
        sharePopup = new PopupWindow(this.getActivity());

        // Share popup built from pop_share with the same window settings as the relay popup; each
        // of its two actions dismisses it and sends a web-page message through the iwxapi created
        // above.
        View sharePopupView = this.getLayoutInflater().inflate(R.layout.pop_share, null);

        //设置popupwindow的背景
        sharePopup.setBackgroundDrawable(new BitmapDrawable());

        //设置popupwindow的宽和高
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置焦点
        sharePopup.setFocusable(true);

        //外部是否可以点击
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(sharePopupView);

        //popup消失的时候恢复背景不透明
        sharePopup.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
        });


        // The two share options build the same web-page message and differ only in req.scene:
        // WXSceneSession sends to a chat, and WXSceneTimeline posts to the Moments timeline.
        shareWechatView = sharePopupView.findViewById(R.id.ll_share_wechat);
        shareFriendsView = sharePopupView.findViewById(R.id.ll_share_friends);

        //微信点击
        shareWechatView.setOnClickListener(v -> {
            sharePopup.dismiss();

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";

            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb); //小图片
            msg.description = "网页描述";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The request's transaction tag is built by appendTimestamp from the time of the tap.
            req.transaction = appendTimestamp("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            iwxapi.sendReq(req);
        });

        //微信朋友圈点击
        shareFriendsView.setOnClickListener(v -> {
            sharePopup.dismiss();

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";

            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
            msg.setThumbImage(thumb); //小图片
            msg.description = "网页描述";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

            iwxapi.sendReq(req);
        });
    }

    //correspond to admire click
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnJuniorClickAdmire(Alpha event) {
        // event.alpha is used as the row index; the post's like flag and id are read from
        // dynamicList at that position.
        likeStatus = dynamicList.get(event.alpha).getIsLike();
        int postId = dynamicList.get(event.alpha).getId();
        // Sends 2 when the post is liked (isLike == 1), otherwise 1; the row index goes with the
        // request so onLikeChanged can find the row.
        presenter.toggleLike((likeStatus == 1) ? 2 : 1, ApiFactory.createUserApi().getUserId(), postId + "", 1, event.alpha);
    }

    //correspond to comment click
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnJuniorClickComment(Radius event) {

    }

    //correspond to relay click
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnJuniorClickRelay(PositionedView event) {
        // Shows the relay popup below the tapped view, shifted 140 pixels to the left.
        relayPopup.showAsDropDown(event.view, -140, 0);
    }

    //correspond to row click
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnJuniorClickRvItem(SortOrder event) {
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + event.order);

        // event.order is the row index: the detail screen receives that row's post id as pId,
        // "myJunior" as from, and the index itself as position.
        Intent intent = new Intent(activity, FindDetailActivity.class);
        intent.putExtra("pId", dynamicList.get(event.order).getId());
        intent.putExtra("from", "myJunior");
        intent.putExtra("position", event.order);
        startActivity(intent);
    }

    //correspond to like update
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnJuniorUpdateUI(Size3D event) {
        // Applies a like update by position: event.width picks the row, event.height becomes its
        // like flag and event.depth its like count; the whole list is then redrawn.
        dynamicList.get(event.width).setIsLike(event.height);
        dynamicList.get(event.width).setLikeNum(event.depth);
        adapter.notifyDataSetChanged();
    }

    //correspond to list reload
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnJuniorUpdateUI(ReloadEvent event) {
        // Reload resets page to 1, as a pull-down does, and its result replaces the list.
        page = 1;
        // Also clears the end-of-feed state, so load-more works again after a reload.
        tv_no_more_data.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(true);
        subscription = presenter.loadDynamicList(refreshType, ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getUserId(), keyword, filter, page, pageSize, 2);
    }

    //设置popupwindow背景透明度
    public void setBackgroundAlpha(float alpha) {
        // Dims or restores the whole host window through its attributes' alpha: 0.7 while the
        // share popup is up, and 1 once either popup is dismissed.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onRequestFailed(int listType) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Only load-more moved page forward before its request, so only its failure steps back;
        // for example, a failed request for page 4 leaves page at 3, and the next pull-up asks for
        // 4 again.
        if (listType == loadMoreType) {
            page--;
        }
    }

    @Override
    public void onDataLoaded(int listType, List<DynamicListBean> dynamics) {
        DebugLog.debug("========>" + dynamics.toString());
        // Each post gets a layout type from its media. A non-empty video wins with 4; otherwise
        // the comma-separated picture string decides: 0 for none, 1 for one, 2 for two, 3 for
        // three or more. For example, "a.jpg,b.jpg" with no video gives type 2 and pictureNum 2.
        for (DynamicListBean bean : dynamics) {
            // Starts empty, so a null or empty picture string counts as zero pictures.
            List<String> picList = new ArrayList<>();//图片数组
            if (bean.getPicture() != null && !bean.getPicture().isEmpty()) {
                // split drops trailing empty pieces, so "a.jpg," counts as one picture.
                picList = Arrays.asList(bean.getPicture().split(","));
            }

            //业务逻辑，处理一下适配器布局类型
            if (bean.getVideo() != null && !bean.getVideo().isEmpty()) {
                bean.setType(4);//视频
            } else if (picList.size() == 0) {
                bean.setType(0);//文本 无图
            } else if (picList.size() == 1) {
                bean.setType(1);//单张 有图
            } else if (picList.size() == 2) {
                bean.setType(2);//双张
            } else if (picList.size() >= 3) {
                bean.setType(3);//多张
            }

            bean.setPictureNum(picList.size());
            bean.setPictureList(picList);
        }


        switch (listType) {
            case refreshType:
                refreshLayout.finishRefresh();
                // An empty refresh result keeps the rows already shown.
                if (dynamics.size() != 0) {
                    dynamicList.clear();
                    dynamicList.addAll(dynamics);
                    adapter.replaceAll(dynamics);
                }
                break;
            case loadMoreType:
                // Closes the load-more footer after a 1500 ms delay.
                refreshLayout.finishLoadMore(1500);
                if (dynamics.size() != 0) {
                    dynamicList.addAll(dynamics);
                    adapter.addAll(dynamics);
                } else {
                    // An empty page marks the end: load-more is turned off, and the end-of-feed
                    // text and a toast are shown. page is not stepped back here; a pull-down or
                    // reload sets it to 1 and turns load-more on again.
                    refreshLayout.setEnableLoadMore(false);
                    tv_no_more_data.setVisibility(View.VISIBLE);

                    showToast("没有更多数据!", 1.0);
                }
                break;
        }
    }

    @Override
    public void onLikeChanged(Object updateLikeEntity, int row) {
        // Works from the row's own state. A liked post (1) becomes 2 with one like
        // fewer; otherwise it becomes 1 with one more. For example, liked with 5 likes becomes
        // unliked with 4.
        DynamicListBean post = dynamicList.get(row);
        int rowStatus = post.getIsLike();
        int rowCount = post.getLikeNum();
        post.setIsLike((rowStatus == 1) ? 2 : 1);
        post.setLikeNum((rowStatus == 1) ? rowCount - 1 : rowCount + 1);

        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myjunior;
    }

    @Override
    protected void initViews(View view) {
        // Registration lets the @Subscribe handlers receive click and update events; onDestroyView
        // undoes it.
        EventBus.getDefault().register(this);


        // Both popups are built before any click event can open them; the relay action relies on
        // sharePopup already existing.
        initRelayPopup();
        initSharePopup();

        // The initial load asks for page 1 with refreshType, so its rows replace the list.
        subscription = presenter.loadDynamicList(refreshType, ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getUserId(), keyword, filter, page, pageSize, 2);

        //下拉，上拉
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;

                subscription = presenter.loadDynamicList(refreshType, ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getUserId(), keyword, filter, page, pageSize, 2);
                // A pull-down undoes the end-of-feed state that an empty load-more set.
                tv_no_more_data.setVisibility(View.GONE);//刷新后，隐藏“没有更多数据”提示

                refreshLayout.setEnableLoadMore(true);
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                page++;
                // page was incremented just before this call, so the request asks for the next
                // page; onRequestFailed steps it back if the request fails.
                subscription = presenter.loadDynamicList(loadMoreType, ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getUserId(), keyword, filter, page, pageSize, 2);
            }
        });

        // 设置LayoutManager
        rv_myjunior.setNestedScrollingEnabled(false);
        rv_myjunior.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));

        //适配器绑定多数据项类型
        adapter = new DynamicListAdapter(activity, dynamicList, new ItemViewTypeProvider<DynamicListBean>() {
            @Override
            public int getLayoutRes(int itemType) {
                // Maps the types from getViewType to row layouts: 1–4 go to item_my_super01–04,
                // and everything else, including the text-only type 0, goes to item_my_super00.
                switch (itemType) {
                    case 1:
                        return R.layout.item_my_super01;
                    case 2:
                        return R.layout.item_my_super02;
                    case 3:
                        return R.layout.item_my_super03;
                    case 4:
                        return R.layout.item_my_super04;
                    default:
                        return R.layout.item_my_super00;
                }
            }

            // Returns the type set in onDataLoaded, and collapses anything outside 1–4 to 0.
            @Override
            public int getViewType(int position, DynamicListBean post) {
                switch (post.getType()) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    default:
                        return 0;
                }
            }
        });
        rv_myjunior.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        // Must come after the injection on the line above, since presenter is null until then.
        presenter.attachView(this);//注册view
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // The isRegistered check means unregister is called only on a fragment that did register.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        presenter.detachView();
    }
}
