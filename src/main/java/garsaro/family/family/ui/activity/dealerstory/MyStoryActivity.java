/*
 * Shows the current user's stories in a paged, pull-to-refresh list and lets each row be
 * previewed, edited, submitted, deleted or shared to WeChat. initData wires up the toolbar, the
 * adapter and the refresh callbacks, then loads the first page. loadStories fetches pages of ten
 * through the shared storyOption and pageNo, and pageNo advances only after a non-empty page.
 * Submit and delete both go through updateStoryStatus, which posts the story with a status and a
 * deletion flag and refreshes the list on success. Returning from the publish screen with
 * RESULT_OK also refreshes, and a network failure swaps the empty view for a retry view.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.StoryOptionEntity;
import garsaro.family.family.requestbean.StoryPublishEntity;
import garsaro.family.family.ui.adapter.MyStoryAdapter;
import garsaro.family.widget.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements StoryActionListener itself, and the adapter is given a method reference to
 * onStoryAction.
 */
public class MyStoryActivity extends BaseActivity implements MyStoryAdapter.StoryActionListener {

    @Inject
    Api api;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_my_story)
    RecyclerView rc_my_story;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private MyStoryAdapter adapter;
    /**
     * Rows are kept in this one list: loadStories mutates it in place and then calls
     * notifyDataSetChanged, and click handlers index it by adapter position, so its order must
     * match the rows shown.
     */
    private List<DealerStory> stories = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, is reset to 1 on pull-to-refresh and is incremented
     * only after a non-empty response.
     */
    private int pageNo = 1;
    /**
     * One request object is reused for every list call; page size and author id are set once in
     * initData, and only the page number changes per call.
     */
    private StoryOptionEntity storyOption = new StoryOptionEntity();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_story;
    }

    @Override
    protected void initViews() {
        // Fills the injected api field that loadStories and updateStoryStatus call.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_submit).subscribe(v -> {
            Intent intent = new Intent(this, StoryPublishActivity.class);
            // Request code 1000 is matched in onActivityResult to refresh after publishing;
            // editing in onStoryAction uses the same code.
            startActivityForResult(intent, 1000);
        });

        rc_my_story.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyStoryAdapter(stories, this::onStoryAction);
        rc_my_story.setAdapter(adapter);

        // This page size must match the 10 compared in loadStories, where a shorter page marks the
        // last one.
        storyOption.setPageSize(10);
        storyOption.setAuthorId(ApiFactory.createUserApi().getUserId());

        // Initial load in replace mode while pageNo is still 1.
        loadStories(1);
        // Load-more appends the page at the current pageNo, which the previous successful load
        // already advanced.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadStories(2));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset before reloading, otherwise a refresh after pages 1 and 2 would request page 3
            // and replace the list with it.
            pageNo = 1;
            loadStories(1);
        });
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_2, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes stories directly, so the list must stay aligned with the
            // adapter rows.
            bundle.putInt("id", stories.get(position).getId());
            openActivity(StoryDetailActivity.class, bundle);
        });
    }

    // mode 1 replaces the list with the first page, mode 2 appends the next page
    private void loadStories(int mode) {
        // The page counter is advanced only in onNext, so a failed load-more asks for the same
        // page again next time.
        storyOption.setPageNo(pageNo);
        subscription = api.storyList(storyOption, new HttpOnNextListener2<List<DealerStory>>() {
            @Override
            public void onNext(List<DealerStory> list) {
                // Any successful response shows the submit button again, undoing the GONE set by
                // showNetError.
                tv_submit.setVisibility(View.VISIBLE);
                if (list.size() > 0) {
                    switch (mode) {
                        case 2:
                            stories.addAll(list);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                            break;
                        case 1:
                            stories.clear();
                            stories.addAll(list);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            break;
                    }
                    // A page shorter than 10 is the last: for example, 7 items are added and then
                    // load-more is disabled.
                    if (list.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // After a full first page of 10, this makes the next load-more request page 2.
                    pageNo++;
                } else {
                    // An empty result in replace mode clears the old rows so the empty view
                    // appears; in append mode the existing rows stay.
                    if (mode == 1) {
                        stories.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Both spinners are finished because either may be running, and load-more is
                    // then disabled.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport errors and unsuccessful responses both lead to the same retry view.
                showNetError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                showNetError();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK refreshes; a cancelled publish leaves the list as it
        // is.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // autoRefresh runs the refresh listener, which resets pageNo and reloads page 1.
            refreshLayout.autoRefresh();
        }
    }

    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的故事");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        tv_right.setTextSize(16);
        setSupportActionBar(my_toolbar);
    }

    private void shareToWeChat(int scene, DealerStory story) {
        // A new IWXAPI is created on each share with this app id string; if WeChat is not
        // installed, a toast is shown and nothing is sent.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            showToast("请先安装微信客户端");
            return;
        }
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = story.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = story.getTitle();
        // The thumbnail is decoded from a bundled resource on each share.
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo));
        msg.description = story.getTitle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current time in milliseconds, which tells
        // successive requests apart.
        req.transaction = makeTransactionId("webpage");
        // The scene comes from the ShareDialog callback and selects the WeChat target.
        req.scene = scene;
        req.message = msg;
        api.sendReq(req);
    }

    private String makeTransactionId(String type) {
        // A null type yields the bare milliseconds; otherwise the type is prefixed.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Posts the story through publishStory with the current user's id, name and phone; callers
     * pass isDeleted "0" to submit and "1" to delete.
     */
    private void updateStoryStatus(int storyId, String isDeleted) {
        // Every callback path below dismisses this dialog.
        loadingDialog.show();
        StoryPublishEntity entity = new StoryPublishEntity();
        entity.setAuthorId(ApiFactory.createUserApi().getUserId());
        entity.setAuthorName(ApiFactory.createUserApi().getUserName());
        entity.setAuthorPhone(ApiFactory.createUserApi().getPhone());
        // The status is "5" for both submit and delete, and only isDeleted differs between them.
        entity.setStatus("5");
        entity.setIsDeleted(isDeleted);
        entity.setId(storyId);
        subscription = api.publishStory(entity, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                // On success, opens the confirmation screen and refreshes the list behind it.
                openActivity(ConfirmSuccessActivity.class);
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Stops both spinners, hides the submit button and replaces the adapter's empty view with the
     * network-error layout; its retry button calls autoRefresh, so the retry reloads page 1.
     */
    private void showNetError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        tv_submit.setVisibility(View.GONE);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_net_err, null);
        adapter.setEmptyView(emptyView);
        throttleClicks(emptyView.findViewById(R.id.tv_try_again)).subscribe(v -> {
            refreshLayout.autoRefresh();
        });
    }

    @Override
    public void onStoryAction(int action, int position) {
        // The position indexes stories; actions 1 to 5 are the cases below, and any other value
        // does nothing.
        DealerStory story = stories.get(position);
        final Bundle bundle = new Bundle();
        switch (action) {
            case 1:// 预览
                bundle.putInt("id", story.getId());
                openActivity(StoryDetailActivity.class, bundle);
                break;
            case 2:// 编辑
                // The whole story is serialized to JSON with Gson under "dealerStory", and request
                // code 1000 refreshes the list after a save.
                bundle.putString("dealerStory", new Gson().toJson(story));
                openActivityForResult(StoryPublishActivity.class, bundle, 1000);
                break;
            case 3:// 提交
                updateStoryStatus(story.getId(), "0");
                break;
            case 4:// 删除
                // Deletion asks for confirmation first; only the second action calls
                // updateStoryStatus with "1", and the first just closes the dialog.
                new QMUIDialog.MessageDialogBuilder(this).setMessage("确定删除该草稿吗？")
                        .addAction("取消", (dialog, which) -> dialog.dismiss())
                        .addAction(0, "删除", 0, (dialog, which) -> {
                            updateStoryStatus(story.getId(), "1");
                            dialog.dismiss();
                        })
                        .show();
                break;
            case 5:// 去分享
                // ShareDialog reports the chosen scene, which is passed with this row's story to
                // shareToWeChat.
                new ShareDialog(this, scene -> {
                    shareToWeChat(scene, story);
                }).show();
                break;
        }
    }
}
