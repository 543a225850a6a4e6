/*
 * Shows one message with its reply thread and lets the user reply and rate the outcome. initData
 * reads the message id from the launch bundle, backs a RecyclerView with the comments list and
 * calls loadDetail. showMessage flattens the fetched LeaveMessage into rows: a header built from
 * the message, then its replies, then an optional evaluation row. A reply posts IssueReply and
 * redraws from the returned message. The adapter's evaluate callback resubmits the message through
 * addIssue with a solved flag and updates only the tapped row.
 */
package garsaro.family.family.ui.activity.leave_message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.LeaveMessage;
import garsaro.family.family.bean.MessageComment;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.AddIssue;
import garsaro.family.family.requestbean.IssueReply;
import garsaro.family.family.ui.adapter.MessageCommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessageDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rc_comment_list)
    RecyclerView rc_comment_list;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.comment_view)
    View comment_view;

    @Inject
    Api api;

    /**
     * loadDetail and sendReply address the message by this id.
     */
    private int messageId;

    private MessageCommentAdapter adapter;
    /**
     * The adapter renders from this same list, so it is changed in place and the adapter is then
     * notified; assigning a new list would leave the adapter showing the old one.
     */
    private List<MessageComment> comments = new ArrayList<>();
    /**
     * Set only by loadDetail; the evaluate callback reads its title, content and id.
     */
    private LeaveMessage message;

    private void showMessage(LeaveMessage message) {
        // showMessage ends both the load and the reply requests, so it dismisses their loading
        // dialog itself.
        loadingDialog.dismiss();
        // Clearing first rebuilds every row from the server's copy, so a reply result replaces the
        // rows instead of duplicating them.
        comments.clear();

        // item type 2: the message itself, shown first
        MessageComment messageContent = new MessageComment();
        messageContent.setContent(message.getContent());
        messageContent.setTitle(message.getTitle());
        messageContent.setCreatedAt(message.getCreatedAt());
        messageContent.setItemType(2);
        messageContent.setUserThumbnail(message.getUserThumbnail());
        messageContent.setUserWechat(message.getUserWechat());
        messageContent.setUserStar(message.getUserStar());

        comments.add(messageContent);
        comments.addAll(message.getReplies());

        // Example: status 2 gives no evaluation row and a visible reply box; status 3 gives the
        // row and keeps the box; status 4 or higher gives the row and hides the box.
        if (message.getStatus() > 2) {
            // item type 3: evaluation row at the end of the list
            MessageComment evaluate = new MessageComment();
            evaluate.setItemType(3);
            evaluate.setEvaluateStatus(message.getStatus());
            comments.add(evaluate);
        }

        comment_view.setVisibility(message.getStatus() >= 4 ? View.GONE : View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    private void sendReply(String content) {
        if (TextUtils.isEmpty(content)) {
            showToast("请输入回复内容");
            return;
        }
        loadingDialog.show();
        // The response is the updated message; onNext empties the input and redraws the whole list
        // from it.
        IssueReply issueReply = new IssueReply(ApiFactory.createUserApi().getUserId(), messageId, content);
        subscription = api.issueReply(issueReply, new HttpOnNextListener2<LeaveMessage>() {
            @Override
            public void onNext(LeaveMessage leaveMessage) {
                et_comment.setText("");
                showMessage(leaveMessage);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                showToast(response.getMsg());
            }
        });
    }


    private void loadDetail() {
        loadingDialog.show();
        subscription = api.getIssueDetail(messageId, new HttpOnNextListener2<LeaveMessage>() {
            @Override
            public void onNext(LeaveMessage leaveMessage) {
                message = leaveMessage;
                showMessage(leaveMessage);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                showToast(response.getMsg());
            }
        });
    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的留言");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * The adapter calls this with the row position and the chosen status. It resends the stored
     * message's title, content and id through addIssue. The local row changes only after the
     * server accepts.
     */
    private MessageCommentAdapter.OnEvaluateListener evaluateListener = (position, status) -> {
        loadingDialog.show();
        AddIssue addIssue = new AddIssue(ApiFactory.createUserApi().getUserId(), message.getTitle(), message.getContent());
        addIssue.setId(message.getId());
        // status 4 marks the issue as solved
        addIssue.setSolved(status == 4 ? 1 : 2);
        subscription = api.addIssue(addIssue, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                // Only the tapped row is redrawn. A status of 4 also hides the reply box, matching
                // the status >= 4 rule in showMessage.
                comments.get(position).setEvaluateStatus(status);
                adapter.notifyItemChanged(position);
                if (status == 4)
                    comment_view.setVisibility(View.GONE);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                showToast(response.getMsg());
            }
        });
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());

        // getInt returns 0 if the bundle has no id entry.
        messageId = getBundle().getInt("id");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rc_comment_list.setLayoutManager(manager);
        adapter = new MessageCommentAdapter(comments);
        rc_comment_list.setAdapter(adapter);
        adapter.setOnEvaluateListener(evaluateListener);

        loadDetail();


        // The text is passed untrimmed, so sendReply rejects only a field that is truly empty.
        throttleClicks(tv_send).subscribe(v -> sendReply(et_comment.getText().toString()));
    }
}
