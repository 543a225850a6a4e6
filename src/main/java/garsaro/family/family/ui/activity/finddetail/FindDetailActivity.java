/*
 * Shows one posted item (a video or a set of pictures with text), its like count and its first
 * comments, and lets the user like it, comment or reply, share it through WeChat, browse the
 * pictures full screen and save one. initData reads the pId from the intent, wires the click
 * handlers and asks the presenter to load the item and the first comment page; results come back
 * through onDynamicLoaded, onDiscussLoaded, onLikeToggled and onCommentPublished. picItems,
 * fragments and the thumbnail strip share one index, kept in currentPosition by the pager, by
 * thumbnail clicks arriving as EventBus events and by the full-screen browser. The popups are
 * built in initData before any button that opens them can fire.
 */
package garsaro.family.family.ui.activity.finddetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DiscussListBean;
import garsaro.family.family.bean.DynamicDetailItemPicBean;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.PublishCommentEntity;
import garsaro.family.family.ui.activity.allcomments.AllCommentsActivity;
import garsaro.family.family.ui.adapter.CoursePagerAdapter;
import garsaro.family.family.ui.adapter.DiscussAdapter;
import garsaro.family.family.ui.adapter.DynamicPictureAdapter2;
import garsaro.family.family.ui.fragment.DynamicItemImgFragment;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PictureSaver;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.widget.Circle_ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindDetailActivity extends BaseActivity implements FindDetailContract.View {

    @Inject
    FindDetailPresenter presenter;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.rv_discuss)
    RecyclerView rv_discuss;
    @BindView(R.id.tv_look_all_comment)
    TextView tv_look_all_comment;

    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.iv_icon)
    Circle_ImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rv_photo_list)
    RecyclerView rvPhotoList;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_looked)
    TextView tvLooked;
    @BindView(R.id.tv_admire)
    TextView tvAdmire;
    @BindView(R.id.tv_all_discuss)
    TextView tvAllDiscuss;
    @BindView(R.id.tv_discuss_num)
    TextView tvDiscussNum;
    @BindView(R.id.et_to_discuss)
    EditText et_to_discuss;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Like state and count captured when the like button is clicked, so onLikeToggled computes the
     * new state from the values before the request.
     */
    private int oldLikeStatus;
    private int oldLikeNum;
    TextView saveTextView;
    TextView cancelTextView;
    /**
     * Index of this item in the list that opened the page, read from the "position" extra (default
     * 0) and sent back with like updates.
     */
    private int position;
    private int replyPosition;

    /**
     * Save-picture popup, opened by a long press in the full-screen image browser.
     */
    private PopupWindow popupWindow;
    private PopupWindow sharePopupWindow;
    //微信好友
    private LinearLayout wechatShareView;
    //微信朋友圈
    private LinearLayout friendsShareView;
    private DiscussAdapter discussAdapter;
    private DynamicPictureAdapter2 photoAdapter;
    private CoursePagerAdapter pagerAdapter;
    private String fromSource;
    /**
     * One fragment per entry of picItems, in the same order, so pager page i shows picItems entry
     * i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private List<DiscussListBean.ListBean> discussList = new ArrayList<>();
    /**
     * Either a single video entry (type 2) or one entry per picture (type 1); the entry marked
     * checked is the highlighted thumbnail.
     */
    private List<DynamicDetailItemPicBean> picItems = new ArrayList<>();
    private DynamicListBean dynamicBean = new DynamicListBean();

    /**
     * pageIndex is never changed here, so only the first page of 10 comments is requested; the
     * rest are reached through AllCommentsActivity.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int pId;
    /**
     * commentType stays 1 here; parentCommentId of -1 means a new top-level comment, any other
     * value is the id of the comment being replied to.
     */
    private int commentType = 1;
    private int parentCommentId = -1;
    private String commentContent = "";

    /**
     * Picture URLs only, in pager order, fed to the image browser and to the save action; nothing
     * is added for a video item.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Index of the picture currently shown, written by the pager, by thumbnail clicks and by the
     * image browser, and read when opening the browser or saving.
     */
    public int currentPosition;

    public ImageBrowserConfig.TransformType transformMode = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorMode = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType orientationMode = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;


    /**
     * 微信分享 string转时间戳
     */
    private String buildTransactionId(final String type) {
        // Builds a request id from the type prefix followed by the current time in milliseconds,
        // or the time alone when type is null, so each share request gets its own id.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis());
    }

    /**
     * toolbar设置
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);

        toolbar_center_title.setText("动态详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_share);

        // Runs after the title and both icons are set on the views inside my_toolbar.
        setSupportActionBar(my_toolbar);
    }

    private void initSavePopup() {
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popup_picture_save, null);

        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置宽度高度
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Full width and content height; focusable and outside-touchable so a tap outside the
        // popup closes it.
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.pop_anim_style);

        // Restores full opacity, since the long-press handler dims the window to 0.7 when it shows
        // this popup.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });

        saveTextView = view.findViewById(R.id.pop_tv_save);
        cancelTextView = view.findViewById(R.id.pop_cancel);


        saveTextView.setOnClickListener(v -> {
            // The save runs off the main thread and reports its outcome on the main thread.
            // picUrls and currentPosition must index the same picture the browser shows.
            new Thread(() -> {
                try {
                    PictureSaver.saveBitmap(FindDetailActivity.this, picUrls.get(currentPosition));
                    runOnUiThread(() -> showToast(PictureSaver.isSaved() ? "保存成功" : "保存失败"));
                } catch (Exception e) {
                    runOnUiThread(() -> showToast("保存失败"));
                }
            }).start();
            // The popup closes at once while the save keeps running on its own thread.
            popupWindow.dismiss();
        });
        cancelTextView.setOnClickListener(v -> popupWindow.dismiss());

    }

    /**
     * 分享
     */
    private void initSharePopup() {
        // One API object is created here and captured by both share listeners below.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        sharePopupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);

        //设置背景
        sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置宽度高度
        sharePopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        sharePopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(false);
        sharePopupWindow.setContentView(view);

        // Undoes the 0.7 dimming applied when the share button opens this popup.
        sharePopupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });

        wechatShareView = view.findViewById(R.id.ll_share_wechat);
        friendsShareView = view.findViewById(R.id.ll_share_friends);

        // Sends to a single chat (WXSceneSession); the link page depends on whether the item has a
        // video, and the query carries pId and the current user id. Title and description come
        // from dynamicBean, so before onDynamicLoaded they come from an empty bean.
        wechatShareView.setOnClickListener(v -> {
            sharePopupWindow.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            if (dynamicBean.getVideo() != null) {
                webpage.webpageUrl = "http://share.example/h5/videodetail.html?pId=" + pId + "&uId=" + ApiFactory.createUserApi().getUserId();
            } else {
                webpage.webpageUrl = "http://share.example/h5/finddetail.html?pId=" + pId + "&uId=" + ApiFactory.createUserApi().getUserId();
            }
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dynamicBean.getTitle();
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = dynamicBean.getContent();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            api.sendReq(req);
        });
        // Same message as the chat share, but posted to the timeline scene (WXSceneTimeline).
        friendsShareView.setOnClickListener(v -> {
            sharePopupWindow.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            if (dynamicBean.getVideo() != null) {
                webpage.webpageUrl = "http://share.example/h5/videodetail.html?pId=" + pId + "&uId=" + ApiFactory.createUserApi().getUserId();
            } else {
                webpage.webpageUrl = "http://share.example/h5/finddetail.html?pId=" + pId + "&uId=" + ApiFactory.createUserApi().getUserId();
            }
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = dynamicBean.getTitle();
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = dynamicBean.getContent();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            api.sendReq(req);
        });

    }

    /**
     * viewpager设置
     */
    private void initViewPager() {
        // Called from onDynamicLoaded once fragments holds one page per item, so the adapter sees
        // the full list.
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments, this);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                Log.d("===onPageSelected=", position + "");
                // Clears every check mark and marks the new page, so exactly one thumbnail is
                // highlighted.
                for (int i = 0; i < picItems.size(); i++) {
                    picItems.get(i).setCheck(false);
                }
                picItems.get(position).setCheck(true);
                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                }

                // Scrolls the strip only when the position is below the number of thumbnail views
                // currently laid out.
                if (rvPhotoList.getChildCount() > position) {
                    rvPhotoList.smoothScrollToPosition(position);
                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //轻触（未移动）时打开图片浏览
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            // Press coordinates kept between the down and up events of one gesture.
            int downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int upX = (int) event.getX();
                        int upY = (int) event.getY();
                        // A move under 50 pixels on both axes counts as a tap: down at (100, 200)
                        // and up at (130, 240) gives 30 and 40, so the browser opens; a 200-pixel
                        // swipe does not.
                        if (Math.abs(upX - downX) < 50 && Math.abs(upY - downY) < 50) {
                            showImageBrowser();
                        }

                        break;
                }
                // Returning false leaves the event to the ViewPager, so swipes still change pages.
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FindDetailClickPicItem(Models.Spacing event) {
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + event.spacing);
        for (int i = 0; i < picItems.size(); i++) {
            picItems.get(i).setCheck(false);
        }
        picItems.get(event.spacing).setCheck(true);
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }

        if (rvPhotoList.getChildCount() > event.spacing) {
            rvPhotoList.smoothScrollToPosition(event.spacing);
        }
        mViewPager.setCurrentItem(event.spacing);
        currentPosition = event.spacing;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReplyComment(Models.LevelHolder event) {
        replyPosition = event.level;
        DiscussListBean.ListBean bean = discussList.get(event.level);
        et_to_discuss.setText("@" + bean.getuName() + ":");
        parentCommentId = bean.getId();
    }

    /**
     * Dims the activity window behind a popup (0.7) and restores it (1) from the popups' dismiss
     * listeners.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDiscussLoaded(DiscussListBean discuss) {
        // Shows the server's total count, while discussList holds only the loaded page.
        tvDiscussNum.setText(String.valueOf(discuss.getCount()));
        if (discuss.getList().size() != 0) {
            tv_look_all_comment.setText("查看全部评论");
            tv_look_all_comment.setEnabled(true);
            tvAllDiscuss.setEnabled(true);
            // Appends to the list, which is why onCommentPublished clears it before reloading.
            discussList.addAll(discuss.getList());
        } else {
            tv_look_all_comment.setText("当前暂时没有评论！");
            tv_look_all_comment.setEnabled(false);
            tvAllDiscuss.setEnabled(false);
        }
        // A new adapter is built on every load, including the empty case, so the list always
        // reflects discussList.
        discussAdapter = new DiscussAdapter(FindDetailActivity.this, discussList, R.layout.item_discuss);
        rv_discuss.setAdapter(discussAdapter);
    }

    @Override
    public void onDynamicLoaded(DynamicListBean dynamic) {
        // Kept for the like toggle and for the share title and description.
        dynamicBean = dynamic;
        tvContent.setText(dynamic.getContent());
        tvLooked.setText(String.valueOf(dynamic.getWatchNum()));
        tvUserName.setText(dynamic.getuName());
        tvAdmire.setText(String.valueOf(dynamic.getLikeNum()));
        if (dynamic.getuImg() != null) {
            ImageLoader.loadImageWithDefaults(this, dynamic.getuImg(), ivUser);
        } else {
            ImageLoader.loadResourceImage(this, R.mipmap.logo, ivUser, R.mipmap.logo, R.mipmap.logo);
        }

        // isLike 1 means liked and shows the pressed icon; any other value shows the normal icon.
        Drawable like_drawable = dynamic.getIsLike() == 1 ? getResources().getDrawable(R.mipmap.content_icon_like_pressed)
                : getResources().getDrawable(R.mipmap.content_icon_like_nor);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its own
        // minimum size first.
        like_drawable.setBounds(0, 0, like_drawable.getMinimumWidth(), like_drawable.getMinimumHeight());
        tvAdmire.setCompoundDrawables(like_drawable, null, null, null);


        String pic = dynamic.getPicture();
        String video = dynamic.getVideo();

        // A non-empty video takes precedence: the item then gets one video entry and any pictures
        // are ignored.
        if (video != null && !video.isEmpty()) {
            DynamicDetailItemPicBean pictureBean;
            pictureBean = new DynamicDetailItemPicBean();
            pictureBean.setVideoUrl(dynamic.getVideo());
            pictureBean.setType(2);
            picItems.add(pictureBean);
        } else if (pic != null && !pic.isEmpty()) {
            // Pictures are comma-separated: "a.jpg,b.jpg" gives two type-1 entries and two URLs in
            // picUrls.
            String[] photos = pic.split(",");
            List<String> photoList = Arrays.asList(photos);
            for (String item : photoList) {
                DynamicDetailItemPicBean pictureBean;
                pictureBean = new DynamicDetailItemPicBean();
                pictureBean.setPicture(item);
                pictureBean.setType(1);
                picItems.add(pictureBean);
                picUrls.add(pictureBean.getPicture());
            }
        }

        // Hides the thumbnail strip for no items, a single picture, or a video first; the size
        // checks before get(0) keep an empty list from reaching it. Two pictures keep the strip
        // visible.
        if (picItems.size() == 0 || (picItems.size() == 1 && picItems.get(0).getType() != 2) || picItems.get(0).getType() == 2) {
            rvPhotoList.setVisibility(View.GONE);
        }

        if (picItems.size() == 0) {
            mViewPager.setVisibility(View.GONE);
        }

        // Fragments are added in picItems order, keeping pager pages and thumbnails on the same
        // index.
        for (int i = 0; i < picItems.size(); i++) {
            DynamicItemImgFragment img = DynamicItemImgFragment.newInstance(picItems.get(i));
            fragments.add(img);
        }

        initViewPager();

        rvPhotoList.setNestedScrollingEnabled(false);
        rvPhotoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Highlights the first thumbnail to match pager page 0.
        if (picItems.size() != 0) {
            picItems.get(0).setCheck(true);
        }
        photoAdapter = new DynamicPictureAdapter2(this, picItems, R.layout.item_picture);
        rvPhotoList.setAdapter(photoAdapter);
    }

    @Override
    public void onCommentPublished(Object obj) {
        // Clears before reloading page 1, so the new comment appears without the earlier ones
        // being listed twice.
        discussList.clear();
        subscription = presenter.loadDiscussList(pId, pageIndex, pageSize);
    }

    @Override
    public void onLikeToggled(Object obj, int position) {

        // Flips the state captured at click time: old status 1 with 5 likes becomes status 2 with
        // 4; old status 2 with 5 becomes 1 with 6.
        dynamicBean.setIsLike(oldLikeStatus == 1 ? 2 : 1);
        dynamicBean.setLikeNum(oldLikeStatus == 1 ? oldLikeNum - 1 : oldLikeNum + 1);
        Drawable like_drawable = dynamicBean.getIsLike() == 1 ? getResources().getDrawable(R.mipmap.content_icon_like_pressed)
                : getResources().getDrawable(R.mipmap.content_icon_like_nor);
        like_drawable.setBounds(0, 0, like_drawable.getMinimumWidth(), like_drawable.getMinimumHeight());
        tvAdmire.setCompoundDrawables(like_drawable, null, null, null);
        tvAdmire.setText(String.valueOf(dynamicBean.getLikeNum()));

        // Only callers marked "mySuper" or "myJunior" receive an update event, each as its own
        // event type; other sources get none.
        if (TextUtils.equals(fromSource, "mySuper")) {
            EventBus.getDefault().post(new Models.Version(position, dynamicBean.getIsLike(), dynamicBean.getLikeNum()));
        } else if (TextUtils.equals(fromSource, "myJunior")) {
            EventBus.getDefault().post(new Models.Size3D(position, dynamicBean.getIsLike(), dynamicBean.getLikeNum()));
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_detail;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, since the presenter field is filled by the
        // component.
        getComponent().inject(this);
        presenter.attachView(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        initSharePopup();
        initSavePopup();


        Intent intent = getIntent();
        // Missing extras fall back to pId 0 and position 0; fromSource may be null.
        pId = intent.getIntExtra("pId", 0);
        position = intent.getIntExtra("position", 0);
        fromSource = intent.getStringExtra("from");

        throttleClicks(iv_left).subscribe(v -> exit());

        // Dims the window, then shows the share popup centered over the toolbar title.
        throttleClicks(iv_right).subscribe(v -> {
            setWindowAlpha(0.7f);
            sharePopupWindow.showAtLocation(toolbar_center_title, Gravity.CENTER, 0, 0);
        });

        throttleClicks(tvAdmire).subscribe(v -> {
            // Snapshots the current state before requesting the opposite one (1 becomes 2,
            // anything else becomes 1).
            oldLikeStatus = dynamicBean.getIsLike();
            oldLikeNum = dynamicBean.getLikeNum();
            subscription = presenter.toggleLike(oldLikeStatus == 1 ? 2 : 1, ApiFactory.createUserApi().getUserId(), pId + "", 1, position);
        });

        throttleClicks(tvAllDiscuss).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pId", pId);
            openActivity(AllCommentsActivity.class, bundle);
        });

        throttleClicks(tv_look_all_comment).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("pId", pId);
            openActivity(AllCommentsActivity.class, bundle);
        });

        throttleClicks(tv_submit).subscribe(v -> {
            PublishCommentEntity bean = new PublishCommentEntity();
            commentContent = et_to_discuss.getText().toString();
            bean.setContent(commentContent);
            bean.setuId(ApiFactory.createUserApi().getUserId());
            bean.setpId(pId);
            bean.setType(commentType);
            if (parentCommentId != -1) {
                bean.setParentId(parentCommentId);
            }
            // Empty input is rejected with a toast and the field is left as is. A sent comment
            // clears the field and the reply selection.
            if (!commentContent.isEmpty()) {
                subscription = presenter.publishComment(bean);
                et_to_discuss.setText("");
                parentCommentId = -1;
            } else {
                showToast("请输入内容!", 1.0);
            }

        });

        // Both requests are issued here; their results arrive separately through onDynamicLoaded
        // and onDiscussLoaded.
        subscription = presenter.loadDynamicDetail(ApiFactory.createUserApi().getUserId(), pId);
        subscription = presenter.loadDiscussList(pId, pageIndex, pageSize);

        rv_discuss.setNestedScrollingEnabled(false);
        // The comment list takes no nested scrolling and never scrolls sideways.
        rv_discuss.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }

    //显示浏览图片
    public void showImageBrowser() {

        LayoutInflater.from(this).inflate(R.layout.layout_custom_view, null);

        // Opens the browser over picUrls at currentPosition; a long press shows the save popup,
        // and page changes write back currentPosition so the save picks the picture on screen.
        com.maning.imagebrowserlibrary.MNImageBrowser.with(this)
                //设置图片点击的动画效果
                .setTransformType(transformMode)
                //设置指示器的效果样式
                .setIndicatorType(indicatorMode)
                //设置是否隐藏指示器
                .setIndicatorHide(false)
                //设置指示器的自定义样式（TextView）
                .setCustomShadeView(null)
                //设置图片的当前的位置
                .setCurrentPosition(currentPosition)
                //设置图片加载的引擎
                .setImageEngine((context, url, imageView, progressView) ->
                        com.bumptech.glide.Glide.with(context).load(url).into(imageView)
                )
                //设置数据源
                .setImageList(picUrls)
                //设置屏幕方向的模式
                .setScreenOrientationType(orientationMode)
                //设置单击事件
                .setOnClickListener((activity, view, position, url) -> {
                })
                //设置长按事件
                .setOnLongClickListener((activity, view, position, url) -> {
                    setWindowAlpha(0.7f);
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                })
                //同步当前浏览位置
                .setOnPageChangeListener(position -> {
                    currentPosition = position;
                })
                //开始加载
                .show(mViewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view when the activity is destroyed.
        presenter.detachView();
    }
}
