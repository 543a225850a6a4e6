/*
 * Shows one task's details and lets the user open its study record, its learning activity post or
 * the comment screen. initViews injects TaskDetailModel and registers the activity as its
 * listener. initData reads "tId" from the intent, starts loading the task, then sets up the
 * toolbar and the click handlers. When the model delivers a MyTaskInfoBean, showTaskInfo stores it
 * and switches the comment area between its commented and uncommented layouts. The same task id is
 * passed to TaskCommentActivity in a bundle under "tId", and onDestroy drops the model's link back
 * to the activity.
 */
package garsaro.family.family.ui.activity.taskdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MyTaskInfoBean;
import garsaro.family.family.ui.activity.JuniorStudyDetailActivity;
import garsaro.family.family.ui.activity.finddetail.FindDetailActivity;
import garsaro.family.family.ui.activity.taskcomment.TaskCommentActivity;
import garsaro.family.util.StatusBarUtils2;


public class TaskDetailActivity extends BaseActivity implements TaskDetailContract.View2 {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;//标题
    @BindView(R.id.iv_left)
    ImageView iv_left;//左边返回箭头
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_task_detail)
    TextView tv_task_detail;
    @BindView(R.id.tv_dynamic_content)
    TextView tv_dynamic_content;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rl_dynamic;//点评动态内容
    @BindView(R.id.tv_dynamic)
    TextView tv_dynamic;//查看学习动态
    @BindView(R.id.tv_comment)
    TextView tv_comment;//点评
    TaskDetailModel model;

    private String taskId;
    /**
     * Last task info delivered by the model; it is null until loadTaskInfo answers, and the
     * dynamic click handler checks for that.
     */
    private MyTaskInfoBean taskInfo;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("任务详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("学习情况");
        setSupportActionBar(my_toolbar);
    }

    //显示任务信息
    @Override
    public void showTaskInfo(MyTaskInfoBean taskInfoBean) {
        // Kept so the dynamic click handler can read pId later.
        taskInfo = taskInfoBean;
        tv_task_detail.setText(taskInfoBean.getContent());
        // Only the value 2 takes the not-yet-commented branch; any other value, such as 1 or 0,
        // shows the existing comment text and the disabled button.
        if (taskInfoBean.getIsComment() == 2) {//未点评
            rl_dynamic.setVisibility(View.GONE);
            tv_comment.setText("点评");
            // Clickable state and background colour together mark whether the comment button is
            // usable in this state.
            tv_comment.setClickable(true);
            tv_comment.setBackgroundColor(ContextCompat.getColor(this, R.color.F51d1cc));
        } else {//已点评
            rl_dynamic.setVisibility(View.VISIBLE);
            tv_dynamic_content.setText(taskInfoBean.getSelfCommentContent());
            tv_comment.setText("已点评");
            tv_comment.setClickable(false);
            tv_comment.setBackgroundColor(ContextCompat.getColor(this, R.color.d5d8d9));
        }
        // Set after either branch, so both states share the same text colour.
        tv_comment.setTextColor(ContextCompat.getColor(this, R.color.FFFFFF));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        model.setListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra leaves taskId null, and that null is still passed to loadTaskInfo and to
        // the comment screen.
        taskId = getIntent().getStringExtra("tId");
        // The request's Subscription is kept in the base class's subscription field; the result
        // arrives later through showTaskInfo.
        subscription = model.loadTaskInfo(taskId);
        initToolbar();
        //返回
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        //学习记录、学习情况
        throttleClicks(tv_right).subscribe(v -> {
            openActivity(JuniorStudyDetailActivity.class);
        });
        //查看学习动态
        throttleClicks(tv_dynamic).subscribe(v -> {
            // Clicks made before the task info has arrived are ignored.
            if (taskInfo == null) {
                return;
            }
            // A task without a pId shows a toast instead of opening FindDetailActivity.
            if (taskInfo.getpId() == null) {
                showToast("该任务没有动态", 1.0);
            } else {
                Intent intent = new Intent(this, FindDetailActivity.class);
                intent.putExtra("pId", taskInfo.getpId());
                startActivity(intent);
            }
        });
        //点评
        throttleClicks(tv_comment).subscribe(v -> {
            // Uses the same "tId" key that TaskCommentActivity reads from its bundle.
            Bundle bundle = new Bundle();
            bundle.putString("tId", taskId);
            openActivity(TaskCommentActivity.class, bundle);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.clearListener();
    }

    /**
     * Only calls the base class; the task info is loaded once in initData and is not reloaded on
     * resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
