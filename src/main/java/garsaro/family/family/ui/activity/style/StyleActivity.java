/*
 * Shows a paged list of DynamicListBean items in a RecyclerView with pull-to-refresh and
 * load-more, fetched through StylePresenter.loadDynamic. Each request carries tag 1 for refresh or
 * 2 for load-more. The presenter hands that tag back to onDataLoaded or onRequestError, which
 * finish the right indicator and keep page in step. A relay event records selectedPosition and
 * opens a relay popup; its share entry opens a second popup that sends the chosen item to a WeChat
 * chat or the timeline. initData must build both popups before any event can show them.
 */
package garsaro.family.family.ui.activity.style;

import android.content.Intent;
import android.graphics.Bitmap;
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
import garsaro.family.family.ui.activity.detailfengcai.DetailFengCaiActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.adapter.FengCaiDynamicAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精彩视频列表页面
 */
public class StyleActivity extends BaseActivity implements StyleContract.View2 {
	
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
	
	StylePresenter presenter;
	private FengCaiDynamicAdapter adapter;
	/**
	 * One-based page number, sent as the start argument. It moves ahead before a load-more and
	 * steps back when that load fails or returns nothing.
	 */
	private int page = 1;
	/**
	 * Mirrors the adapter's items so the share handlers can look up the item at selectedPosition.
	 */
	private List<DynamicListBean> dataList = new ArrayList<>();
	private PopupWindow relayPopup;
	private RelativeLayout relayLayout;
	
	/**
	 * Read from the launch bundle; type is passed to every loadDynamic call.
	 */
	String type = "";
	String name = "";
	
	private LinearLayout shareWechatLayout;
	private LinearLayout shareFriendsLayout;
	private PopupWindow sharePopup;
	
	/**
	 * Dims the whole activity window. 0.7 is set while the share popup is open, and both popups
	 * restore 1.0 on dismiss.
	 */
	public void setWindowAlpha(float f) {
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.alpha = f;
		getWindow().setAttributes(layoutParams);
	}
	
	/**
	 * Appends the current time in milliseconds to type, so "webpage" becomes "webpage" followed by
	 * those digits. A null type yields the digits alone.
	 */
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	
	
	/**
	 * Shows the header row with back and search icons and makes my_toolbar the action bar.
	 */
	private void initToolbar() {
		lin1.setVisibility(View.VISIBLE);
		StatusBarUtils2.applyStatusBarPadding(this, lin1);
		iv_left.setVisibility(View.VISIBLE);
		iv_right.setVisibility(View.VISIBLE);
		iv_left.setImageResource(R.mipmap.nav_icon_back_green);
		iv_right.setImageResource(R.mipmap.nav_icon_search);
		setSupportActionBar(my_toolbar);
	}
	
	private void initRelayPopup() {
		
		// Shown below the item view passed in OnClickRelay; its only action is the rl_share entry.
		relayPopup = new PopupWindow(this);
		View localView = getLayoutInflater().inflate(R.layout.pop_relay, null);
		relayPopup.setBackgroundDrawable(new BitmapDrawable());
		relayPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		relayPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		relayPopup.setFocusable(true);
		relayPopup.setOutsideTouchable(false);
		relayPopup.setContentView(localView);
		relayPopup.setOnDismissListener(() -> setWindowAlpha(1.0F));
		
		relayLayout = (RelativeLayout) localView.findViewById(R.id.rl_share);
		
		// The relay popup's dismiss listener restores alpha 1.0, so dismissing it first keeps that
		// from undoing the 0.7 dim. The share popup is then centred over refreshLayout.
		relayLayout.setOnClickListener(v -> {
			relayPopup.dismiss();
			setWindowAlpha(0.7F);
			sharePopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
		});
		
		
	}
	
	
	private void initSharePopup() {
		String appId = "YOUR_WECHAT_APP_ID";
		// A single IWXAPI is created here and captured by both share handlers.
		final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, appId);
		
		sharePopup = new PopupWindow(this);
		View localView = getLayoutInflater().inflate(R.layout.pop_share, null);
		
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		sharePopup.setFocusable(true);
		sharePopup.setOutsideTouchable(false);
		sharePopup.setContentView(localView);
		sharePopup.setOnDismissListener(() -> setWindowAlpha(1.0F));
		
		shareWechatLayout = (LinearLayout) localView.findViewById(R.id.ll_share_wechat);
		shareFriendsLayout = (LinearLayout) localView.findViewById(R.id.ll_share_friends);
		
		// Sends the item at selectedPosition as a webpage message to a WeChat chat
		// (WXSceneSession). The link carries the item id as pId and the current user id as uId.
		// The item title serves as both title and description.
		shareWechatLayout.setOnClickListener(v -> {
			
			sharePopup.dismiss();
			
			WXWebpageObject webpageObject = new WXWebpageObject();
			webpageObject.webpageUrl = "http://share.example/h5/finddetail.html?"
					+ "pId="
					+ dataList.get(selectedPosition).getId()
					+ "&uId="
					+ ApiFactory.createUserApi().getUserId();
			
			WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
			wxMediaMessage.title = dataList.get(selectedPosition).getTitle();
			Bitmap target = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
			wxMediaMessage.setThumbImage(target);
			wxMediaMessage.description =
					dataList.get(selectedPosition).getTitle();
			
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("webpage");
			req.scene = SendMessageToWX.Req.WXSceneSession;
			req.message = wxMediaMessage;
			iwxapi.sendReq(req);
			
		});
		
		// Builds the same message as the chat handler, but WXSceneTimeline sends it to the WeChat
		// timeline instead.
		shareFriendsLayout.setOnClickListener(v -> {
			
			sharePopup.dismiss();
			
			WXWebpageObject webpageObject = new WXWebpageObject();
			webpageObject.webpageUrl = "http://share.example/h5/finddetail.html?"
					+ "pId="
					+ dataList.get(selectedPosition).getId()
					+ "&uId="
					+ ApiFactory.createUserApi().getUserId();
			
			WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
			wxMediaMessage.title = dataList.get(selectedPosition).getTitle();
			Bitmap target = BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template);
			wxMediaMessage.setThumbImage(target);
			wxMediaMessage.description =
					dataList.get(selectedPosition).getTitle();
			
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("webpage");
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			req.message = wxMediaMessage;
			iwxapi.sendReq(req);
			
		});
		
		
	}
	
	/**
	 * Index into dataList of the item whose relay button was tapped. It stays -1 until the first
	 * OnClickRelay event.
	 */
	private int selectedPosition =-1;
	/**
	 * 适配器点击事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void OnClickFengCaiItem(Models.StateHolder event){
		// Only logs the event's state; a tap takes no other action here.
		LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + event.state);
		
	}
	
	
	/**
	 * 点击转发事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void OnClickRelay(Models.GravityView event){
		LogUtils.error(">>>>>>>>>>>>>>>>点击转发>>>>>>>>>>>>>>>>" + event.gravity);
		// event.gravity holds the list position and is stored for the share handlers before the
		// popup opens. The popup drops below event.view, shifted 140 px to the left.
		selectedPosition = event.gravity;
		relayPopup.showAsDropDown(event.view, -140, 0);
		
	}
	
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void SearchDynamicList(Models.DynamicEvent event){
		// Passes the item's picture, title and content as extras to DetailFengCaiActivity.
		Intent intent = new Intent(this, DetailFengCaiActivity.class);
		intent.putExtra("picture", event.item.getPicture());
		intent.putExtra("title", event.item.getTitle());
		intent.putExtra("content", event.item.getContent());
		startActivity(intent);
	}
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_video_style;
		
	}
	
	@Override
	protected void initViews() {
		// Injection must come before attachView, because presenter is null until then.
		getComponent().inject(this);
		presenter.attachView(this);
	}
	
	@Override
	protected void initData() {
		//初始化appBarLayout
		initToolbar();
		//初始化Popup
		initRelayPopup();
		//初始化Popup
		initSharePopup();
		
		// Without a bundle, type stays "" and the title falls back to the fixed default. With a
		// bundle, getString returns null for a missing key.
		if (getBundle() != null) {
			
			type = getBundle().getString("type");
			name = getBundle().getString("name");
			
			toolbar_center_title.setText(name);
			
		} else {
			
			toolbar_center_title.setText("精彩视频");
			
			
		}
		
		//退出
		throttleClicks(iv_left).subscribe(aVoid -> {
			exit();
		});
		//搜索
		throttleClicks(iv_right).subscribe(aVoid -> {
			Bundle bundle = new Bundle();
			bundle.putInt("searchType", 6);
			openActivity(SearchActivity.class, bundle);
			
		});
		rv_sucai_video_style.setNestedScrollingEnabled(false);
		rv_sucai_video_style.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new FengCaiDynamicAdapter(this, dataList, new ItemViewTypeProvider<DynamicListBean>() {
			@Override
			public int getViewType(int position, DynamicListBean feed) {
				// The view type is the count of comma-separated entries in picture. "a.jpg,b.jpg"
				// splits into 2 and uses item_sucai_video_style_num02, while four entries fall to
				// the default, 3, and use item_sucai_video_style_num03.
				switch (feed.getPicture().split(",").length) {
					case 0:
						return 0;//文本
					case 1:
						return 1;//单图
					case 2:
						return 2;//双图
					default:
						return 3;//多图
				}
				
			}
			
			@Override
			public int getLayoutRes(int viewType) {
				// Types 0 and 1 share the num01 layout.
				switch (viewType) {
					case 0:
						return R.layout.item_sucai_video_style_num01;//文本
					case 1:
						return R.layout.item_sucai_video_style_num01;//单图
					case 2:
						return R.layout.item_sucai_video_style_num02;//双图
					default:
						return R.layout.item_sucai_video_style_num03;//多图
						
				}
			}
		});
		rv_sucai_video_style.setAdapter(adapter);
		// Refresh resets page to 1 and sends tag 1, while load-more advances page and sends tag 2.
		// Every request asks for 10 items with module "3" and empty label fields.
		refreshLayout.setOnRefreshListener(layout -> {
			page = 1;
			subscription = presenter.loadDynamic(1, "3","","",ApiFactory.createUserApi().getUserId(),ApiFactory.createUserApi().getLongitude(), page, 10,type);
			
		});
		refreshLayout.setOnLoadMoreListener(layout -> {
			page++;
			subscription = presenter.loadDynamic(2, "3","","",ApiFactory.createUserApi().getUserId(),ApiFactory.createUserApi().getLongitude(), page, 10,type);
			
		});
		
		// The first load uses tag 1, so its result replaces the list just as a refresh does.
		subscription = presenter.loadDynamic(1, "3","","",ApiFactory.createUserApi().getUserId(),ApiFactory.createUserApi().getLongitude(), page, 10,type);
		
		
	}
	
	
	@Override
	public void onRequestError(int requestType) {
		// The failed request may have been either kind, so both finishRefresh() and finishLoadMore() are called. On
		// success, tag 1 calls only finishRefresh() and tag 2 only finishLoadMore().
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
		// 2: load more
		if (requestType == 2) {
			// Undoes the load-more increment so the next load-more retries the same page. If page
			// 3 fails, page returns to 2 and the next attempt asks for 3 again.
			page--;
		}
	}
	
	@Override
	public void onDataLoaded(int requestType, List<DynamicListBean> list) {
		// Tags other than 1 and 2 are ignored.
		switch (requestType) {
			case 1:
				refreshLayout.finishRefresh();
				// An empty refresh result leaves the current items on screen rather than clearing
				// them.
				if (!list.isEmpty()) {
					dataList.clear();
					dataList.addAll(list);
					adapter.replaceAll(list);
				}
				break;
			case 2:
				refreshLayout.finishLoadMore();
				if (!list.isEmpty()) {
					dataList.addAll(list);
					adapter.addAll(list);
					
				} else {
					// page steps back after an empty result, so a later load-more asks for the
					// same page again.
					page--;
				}
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this call the presenter no longer references this activity.
		presenter.detachView();
	}
	
	
	
}
