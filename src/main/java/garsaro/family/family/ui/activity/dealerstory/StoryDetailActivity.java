/*
 * Shows one story either as a local preview of unsaved content or as a detail loaded from the
 * server, chosen by the "preview" bundle flag. In preview mode, the items and title come from the
 * bundle, and the name, date and avatar come from the current user. Otherwise loadDetail fetches a
 * StoryDetail by id and fills the header, tags, audit-failure tip and content items. Sharing is
 * enabled only for a story with a share URL and status 15. A network failure hides the content and
 * shows a retry stub that reruns loadDetail. Video lifecycle calls are forwarded to
 * VideoPlayerManager, and a received Models.AdInfo event posts a share log for the story id.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.EditItem;
import garsaro.family.family.bean.StoryDetail;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.StoryDetailAdapter;
import garsaro.family.widget.ShareDialog;
import garsaro.family.widget.StoryPublishDialog;
import garsaro.family.widget.StoryTipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryDetailActivity extends BaseActivity {

    @Inject
    Api api;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rc_story)
    RecyclerView rc_story;
    @BindView(R.id.audit_fail)
    View audit_fail;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.err_stud)
    ViewStub err_stud;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.labels)
    LabelsView labels;
    /**
     * Set only in detail mode; it stays 0 in preview, and onShareSuccess sends it as a string.
     */
    private int storyId;
    private List<EditItem> items = new ArrayList<>();
    private StoryDetailAdapter adapter;
    /**
     * Null until loadDetail succeeds; shareToWeChat reads it, and the share icon becomes visible
     * only after it is set.
     */
    private StoryDetail detail;
    /**
     * Null until the first error; showNetError uses it to tell whether the stub was already
     * inflated, because a ViewStub can be inflated only once.
     */
    private TextView tryAgainView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // Opens StoryPublishDialog, although both branches below hide this button.
        throttleClicks(tv_right).subscribe(v -> new StoryPublishDialog(this).buildView().show());
        // This share icon is made visible only in loadDetail, once detail holds a share URL.
        throttleClicks(iv_right).subscribe(v -> new ShareDialog(this, scene -> shareToWeChat(scene)).show());

        rc_story.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoryDetailAdapter(items);
        rc_story.setAdapter(adapter);

        // A missing "preview" key reads as false and leads to detail mode.
        if (getBundle().getBoolean("preview")) {// 预览
            tv_right.setVisibility(View.GONE);
            // Unchecked cast: the bundle must hold a serializable List of EditItem under "items".
            items.addAll((List<EditItem>) getBundle().getSerializable("items"));
            tv_title.setText(getBundle().getString("title"));
            tv_name.setText(ApiFactory.createUserApi().getUserName());
            // A preview has no server time, so the device's current date is shown.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            tv_time.setText(format.format(new Date()));
            RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.information_avatar);
            Glide.with(this).load(ApiFactory.createUserApi().getAvatarUrl()).apply(options).into(iv_avatar);
            adapter.notifyDataSetChanged();
        } else {
            // getInt returns 0 if "id" is absent, and that value is then requested.
            storyId = getBundle().getInt("id");
            loadDetail();
            // Replaces the preview title set in setupToolbar.
            toolbar_center_title.setText("故事详情");
            tv_right.setVisibility(View.GONE);
        }

        View emptyView = LayoutInflater.from(this).inflate(R.layout.footer_white_empty, null);
        adapter.setFooterView(emptyView);
        // Nested scrolling is turned off so the list scrolls together with the surrounding
        // NestedScrollView.
        rc_story.setNestedScrollingEnabled(false);
    }

    private void shareToWeChat(int scene) {
        // Reads detail, which is non-null here because the share icon is shown only after a
        // successful load.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            showToast("请先安装微信客户端");
            return;
        }
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = detail.getStory().getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = detail.getStory().getTitle();
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo));
        msg.description = detail.getStory().getTitle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("webpage");
        req.scene = scene;
        req.message = msg;
        api.sendReq(req);
    }

    private String makeTransactionId(String type) {
        // A null type gives the bare milliseconds; otherwise the type is prefixed to them.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void loadDetail() {
        // Both success and the error paths through showNetError dismiss this dialog.
        loadingDialog.show();
        subscription = api.storyDetail(storyId, new HttpOnNextListener2<StoryDetail>() {
            @Override
            public void onNext(StoryDetail storyDetail) {
                loadingDialog.dismiss();
                detail = storyDetail;
                // After a successful retry, the content is shown again and the error stub is
                // hidden.
                scroll_view.setVisibility(View.VISIBLE);
                err_stud.setVisibility(View.GONE);
                tv_title.setText(storyDetail.getStory().getTitle());
                tv_name.setText(storyDetail.getStory().getAuthorName());
                // The release time is preferred, and the creation time is used when it is null or
                // empty.
                if (!TextUtils.isEmpty(storyDetail.getStory().getReleaseTime())) {
                    tv_time.setText(storyDetail.getStory().getReleaseTime());
                } else {
                    tv_time.setText(storyDetail.getStory().getCreatedAt());
                }
                // Any exception from setLabels is swallowed, so a tag problem does not stop the
                // rest of the binding.
                try {
                    labels.setLabels(storyDetail.getTags(), (label, position, data) -> data.getName());
                } catch (Exception e) {
                }
                RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.information_avatar);
                Glide.with(StoryDetailActivity.this).load(storyDetail.getStory().getAuthor().getHeaderUrl()).apply(options).into(iv_avatar);
                // The audit-failure badge appears only when a fail reason exists; tapping it opens
                // StoryTipDialog with that reason, and touching outside does not close it.
                if (!(storyDetail.getStory().getFailReason() == null)) {
                    audit_fail.setVisibility(View.VISIBLE);
                    throttleClicks(audit_fail).subscribe(v -> {
                        new XPopup.Builder(StoryDetailActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new StoryTipDialog(StoryDetailActivity.this, storyDetail.getStory().getFailReason()))
                                .show();
                    });
                }
                // Items are appended to the existing list rather than replacing it.
                items.addAll(storyDetail.getStory().getContents());
                adapter.notifyDataSetChanged();
                // Sharing needs both a non-empty share URL and status 15.
                if (!TextUtils.isEmpty(storyDetail.getStory().getShareUrl()) && storyDetail.getStory().getStatus() == 15) {
                    iv_right.setVisibility(View.VISIBLE);
                    iv_right.setImageResource(R.mipmap.icon_share);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                showNetError();
            }
        });
    }

    private void showNetError() {
        loadingDialog.dismiss();
        // The first error inflates the stub; later errors make the already inflated view visible
        // again through the stub.
        if (tryAgainView == null) {
            err_stud.inflate();
        } else {
            err_stud.setVisibility(View.VISIBLE);
        }
        scroll_view.setVisibility(View.GONE);
        // tv_try_again exists only after the stub is inflated, so it is looked up here, and its
        // click reruns loadDetail.
        tryAgainView = findViewById(R.id.tv_try_again);
        throttleClicks(tryAgainView).subscribe(v -> loadDetail());
    }

    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // This is the preview title; detail mode overwrites it in initData.
        toolbar_center_title.setText("预览");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("提交");
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        tv_right.setTextSize(16);
        tv_right.setVisibility(View.VISIBLE);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, and the activity finishes only when the player returns
        // true.
        if (VideoPlayerManager.getInstance().onBackPressed()) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The configuration change reaches the player before the activity handles it.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onDestroy() {
        // The player is released before the activity is torn down.
        VideoPlayerManager.getInstance().onDestroy();
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player with true after the activity pauses.
        VideoPlayerManager.getInstance().onPause(true);
    }
    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().onResume();
    }
    /**
     * Runs on the main thread for each Models.AdInfo event and posts a share log for storyId; the
     * response is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(Models.AdInfo ad) {
        subscription = api.storyShareLog(storyId + "", new HttpOnNextListener2<String>() {
            @Override
            public void onNext(String s) {

            }
        });
    }
}
