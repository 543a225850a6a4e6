/*
 * Paged comment list for one target id, with pull-to-refresh, load-more and a box for new comments
 * and replies. initData reads the target id, wires the clicks and the input tracking, and requests
 * page 1. AllCommentsPresenter answers through onCommentsLoaded, onLoadFailed and
 * onCommentPublished. Every load carries a type code that comes back in the callback: 1 replaces
 * the list and 2 appends the next page. The comments list is handed to DiscussAdapter3 and updated
 * alongside it. A ReplyCommentAll event prefills "@name:" and sets replyToId, so the next submit
 * becomes a reply.
 */
package garsaro.family.family.ui.activity.allcomments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DiscussListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.PublishCommentEntity;
import garsaro.family.family.ui.adapter.DiscussAdapter3;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.jakewharton.rxbinding.widget.RxTextView;

public class AllCommentsActivity extends BaseActivity implements AllCommentsContract.View2 {

    AllCommentsPresenter presenter;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.layout_toolbar)
    RelativeLayout lin1;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.rv_all_comments)
    RecyclerView rv_all_comments;
    @BindView(R.id.et_to_discuss)
    EditText et_to_discuss;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_more_data)
    TextView tv_no_more_data;
    private DiscussAdapter3 adapter;
    private List<Integer> commentIds = new ArrayList<>();
    private List<DiscussListBean.ListBean> comments = new ArrayList<>();
    /**
     * One-based page number. It is raised before each load-more request and lowered again by
     * onLoadFailed for type 2.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Sent as pId in both loads and published comments; it stays 0 when no bundle is given.
     */
    private int targetId = 0;
    /**
     * Read once, when the activity object is created. A null or empty id from ApiFactory becomes
     * "", so setuId never receives null.
     */
    private String userId = TextUtils.isEmpty(ApiFactory.getInstance().getUserId())?"":ApiFactory.getInstance().getUserId();
    /**
     * Used as the type of every published comment; nothing here changes it.
     */
    private int commentType = 1;
    private int replyToId = -1;//评论别人的id默认-1
    private String content = "";
    /**
     * Index into comments of the comment being replied to; it starts at 0 and is set by
     * ReplyCommentAll.
     */
    private int replyPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_comments;
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("全部评论");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        Bundle bundle = getBundle();
        if (bundle != null) {
            // The target id is read from the "pId" key; without a bundle it stays 0.
            targetId = bundle.getInt("pId");
        }
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_submit).subscribe(v -> {
            //做评论操作
            PublishCommentEntity publishCommentEntity = new PublishCommentEntity();
            publishCommentEntity.setContent(content);
            publishCommentEntity.setuId(userId);
            publishCommentEntity.setpId(targetId);
            publishCommentEntity.setType(commentType);
            if(replyToId != -1)//回复别人的才传
                publishCommentEntity.setParentId(replyToId);
            // An input that holds only the prefix counts as empty. For example, "@Ann:" gives
            // index 4 and length 5, length equals index+1, so content is "" and the toast is
            // shown.
            if (!content.isEmpty()) {
                subscription = presenter.publishComment(publishCommentEntity);
                // Clearing the box runs the text-change handler with "", which resets replyToId to
                // -1. The entity was already built above, so this send keeps its parentId.
                et_to_discuss.setText("");
            } else {
                showToast("请输入内容!", 1.0);
            }
        });
        RxTextView.textChanges(et_to_discuss).map(o->o.toString()).subscribe(text->{
            content = text;
            this.content = text;
            // The prefix is stripped only when the text contains "@<name>:" for the comment at
            // replyPosition; the size check keeps get from going past the list. For example,
            // "@Ann:hello" has its first ':' at 4, so content becomes substring(5) = "hello".
            if(!text.isEmpty() && replyPosition < comments.size()
                    && text.contains("@" + comments.get(replyPosition).getuName() + ":")) {
                int index = text.indexOf(":");
                int length = text.length();
                content = length == index+1 ? "" : text.substring(index+1, text.length());
            }
            // Emptying the box ends reply mode, so the next submit has no parentId.
            if(text.isEmpty()) {
                replyToId = -1;
            }
        });

        //下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onLoadFailed with
                // type 2 undoes it.
                page++;
                subscription = presenter.loadComments(2, targetId, page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and turns load-more back on, because an empty later
                // page turns it off.
                page = 1;
                tv_no_more_data.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                subscription = presenter.loadComments(1, targetId, page, pageSize);
            }
        });

        // Initial request, type 1, so the result replaces the list.
        subscription = presenter.loadComments(1, targetId, page, pageSize);
        rv_all_comments.setNestedScrollingEnabled(false);
        // This layout manager refuses horizontal scrolling and lays the list out vertically.
        rv_all_comments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The adapter receives the same comments list that this class keeps filling and clearing.
        adapter = new DiscussAdapter3(this, comments, R.layout.item_discuss);
        rv_all_comments.setAdapter(adapter);
    }

    /**
     * event.progress is used as an index into comments. replyPosition is set before setText, so
     * the text-change handler that setText triggers already checks the new comment's name and
     * leaves content empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReplyCommentAll(Models.Progress event) {
        //做回复评论操作
        replyPosition = event.progress;
        DiscussListBean.ListBean listBean = comments.get(event.progress);
        et_to_discuss.setText("@" + listBean.getuName() + ":");
        // Set after setText; the handler resets replyToId only on empty text, so this value
        // survives.
        replyToId = listBean.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onLoadFailed(int types) {
        // Both indicators are finished with a 1500 delay, since either a refresh or a load-more
        // may be the one that failed.
        refreshLayout.finishRefresh(1500);
        refreshLayout.finishLoadMore(1500);
        // Only a failed load-more rolls the page back. For example, if page 3 fails, page returns
        // to 2 and the next load-more asks for 3 again.
        if(types == 2) {
            page--;
        }
    }

    @Override
    public void onCommentsLoaded(int type, DiscussListBean data) {
        switch (type) {
            case 1:
                // An empty first page ends the refresh, empties the list and returns early.
                if(data.getList().size() == 0) {
                    refreshLayout.finishRefresh(1500);
                    comments.clear();
                    adapter.replaceAll(comments);
                    return;
                }
                refreshLayout.finishRefresh(1500);
                comments.clear();
                comments.addAll(data.getList());
                adapter.replaceAll(comments);
                break;
            case 2:
                refreshLayout.finishLoadMore(1500);
                // An empty later page shows the end note and turns off load-more until the next
                // refresh or publish; page keeps the number of the empty page.
                if(data.getList().size() == 0) {
                    tv_no_more_data.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableLoadMore(false);
                    showToast("没有更多数据了！", 2.0);
                } else {
                    // Appended to both the local list and the adapter, so comments stays in step
                    // with what ReplyCommentAll indexes.
                    comments.addAll(data.getList());
                    adapter.addAll(data.getList());
                }
                break;
        }
    }

    @Override
    public void onCommentPublished(Object data) {
        // Publishing resets paging to page 1.
        page = 1;
        // Hides the end note and reloads the first page with type 1, which replaces the list.
        tv_no_more_data.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(true);
        presenter.loadComments(1, targetId, page, pageSize);
    }
}
