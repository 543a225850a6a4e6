/*
 * Shows a screen where the user types a comment on one task and submits it. initViews injects the
 * TaskCommentModel and registers this activity as its listener. initData then reads the task id
 * from the bundle, sets up the toolbar, and wires the close button, the submit button and a text
 * watcher. The watcher keeps commentText equal to the trimmed input, and the submit handler checks
 * that text before asking the model to send it. The model calls onCommentSuccess, which shows a
 * toast and closes the screen, and onDestroy drops the model's link back to the activity.
 */
package garsaro.family.family.ui.activity.taskcomment;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;


/**
 * 任务点评
 */
public class TaskCommentActivity extends BaseActivity implements TaskCommentContract.View2 {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;//标题
    @BindView(R.id.iv_left)
    ImageView iv_left;//左边返回
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_comment_content)
    EditText et_comment_content;
    /**
     * Filled by TaskCommentActivity_MembersInjector when initViews calls inject, so it is null
     * until then.
     */
    TaskCommentModel commentModel;
    /**
     * Trimmed editor text, updated after each edit; TextUtils.isEmpty treats both null and "" as
     * empty, so either blocks submission.
     */
    private String commentText;
    /**
     * Task id from the "tId" bundle entry; stays null when no bundle was passed.
     */
    private String taskId;

    /**
     * Sets up the shared toolbar layout for this screen: blank title, close icon on the left,
     * submit label on the right.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_close1);//关闭
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("提交");
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_comment;
    }

    @Override
    protected void initViews() {
        // Injection must come first so that commentModel is non-null on the next line.
        getComponent().inject(this);
        commentModel.setListener(this);
    }

    @Override
    protected void initData() {
        if (getBundle() != null) {
            taskId = getBundle().getString("tId");
        }
        initToolbar();
        //返回关闭
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        //点评
        throttleClicks(tv_right).subscribe(v -> {
            // Whitespace-only input never reaches the model because commentText is trimmed; for
            // example "   " becomes "" and the prompt toast shows instead.
            if(!(TextUtils.isEmpty(commentText))){
                // Centre id and token are read from the user API object at click time; the
                // returned Subscription goes into the base class's subscription field.
                subscription = commentModel.submitComment(
                        ApiFactory.createUserApi().getCenterId(),
                        taskId,
                        commentText,
                        ApiFactory.createUserApi().getToken()
                );
        }else{
                // Inflates the toast layout without a parent and shows it centred through
                // TimedToast with the duration value 1.0.
                View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                ((TextView) view.findViewById(R.id.tv_toast_message)).setText("请输入点评内容");
                TimedToast.make(Gravity.CENTER, 1.0, view).show();
            }
        });
        //监听输入点评内容
        RxTextView
                .afterTextChangeEvents(et_comment_content)
                .subscribe(event -> {
                    // Runs after every edit, so the submit handler reads the latest input without
                    // querying the field.
                    commentText = event.view().getText().toString().trim();
                });
    }

    /**
     * Called by the model when the request's onNext fires; closes the screen right after showing
     * the success toast.
     */
    @Override
    public void onCommentSuccess() {
        View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
        ((TextView) view.findViewById(R.id.tv_toast_message)).setText("点评成功");
        TimedToast.make(Gravity.CENTER, 1.0, view).show();
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the model from calling back into this destroyed activity.
        commentModel.clearListener();
    }
}
