/*
 * Shows a job's questions in a list, collects each question's answer text from bus events, and
 * submits the joined answers once every question has one. initViews injects the presenter and
 * registers this activity as its view. initData then reads the job id, wires the toolbar buttons
 * and starts the load, whose result arrives in showJobs. showJobs seeds answers with an empty
 * entry per question id, SubmitJob overwrites entries as answers arrive, and the submit click
 * checks and joins them.
 */
package garsaro.family.family.ui.activity.submitjob;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.SubmitJobBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.SubMitWorkEntity;
import garsaro.family.family.ui.adapter.JobQuestionAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitJobActivity extends BaseActivity implements SubmitJobContract.View{


    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;//toolbar的文字
    @BindView(R.id.iv_left)
    ImageView iv_left;//toolbar的左边按钮
    @BindView(R.id.tv_right)
    TextView tv_right;//toolbar的右边按钮
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;//toolbar的容器
    @BindView(R.id.rv_my_zuoye)
    RecyclerView rv_my_zuoye;


    SubmitJobPresenter presenter;

    JobQuestionAdapter adapter;

    private List<SubmitJobBean.JobListBean> jobList = new ArrayList<>();

    private String jobId;
    /**
     * Recomputed on every submit click; it ends true only when answers is non-empty and every
     * value has text.
     */
    private boolean allAnswered = false;
    /**
     * Formatted once when the activity object is created, not at click time, so a submit made
     * after midnight still sends the creation day.
     */
    private String currentDate=DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    SubMitWorkEntity submitEntity;
    /**
     * Keyed by question id, in question order. Every loaded id starts as "", so submit stays
     * blocked until each one holds text.
     */
    private Map<Integer,String> answers=new LinkedHashMap<>();
    /**
     * Rebuilt from answers on each submit click and sent as the entity's answer string.
     */
    private String answerText="";

    @Override
    protected void initViews() {
        // Injection sets presenter, so it must run before setView.
        this.getComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    protected void initData() {
        // Null when the starting intent has no "id" extra; the same value is used for both the
        // load and the submit.
        jobId = getIntent().getStringExtra("id");
        initToolbar();
        throttleClicks(iv_left).subscribe((object)->{
            exit();
        });
        throttleClicks(tv_right).subscribe((object)->{
            // An empty map means no questions were loaded, so submit stays blocked. Otherwise the
            // loop below turns this false on any empty value: ids 3 and 5 holding "A" and "" give
            // false and the toast.
            allAnswered=!answers.isEmpty();
            // Joins the answers in question order with one comma between them, e.g. A and B give
            // "A,B". A written answer comes with its own trailing comma unless it is the last
            // question (JobQuestionAdapter), so the doubled comma is dropped.
            answerText=TextUtils.join(",",answers.values()).replace(",,",",");
            DebugLog.debug("最终要提交的答案"+answerText);
            for (Map.Entry<Integer,String> entry:answers.entrySet()) {
               if (TextUtils.isEmpty(entry.getValue().toString())){

                   allAnswered=false;
               }
            }
            if (allAnswered){
                // getUserId() must hold digits, or Integer.parseInt throws NumberFormatException.
                // The other arguments are the joined answers, a fixed "1", the job id and the
                // creation date.
                submitEntity=new SubMitWorkEntity(Integer.parseInt(ApiFactory.createUserApi().getUserId()),answerText,"1",jobId,currentDate);
                // On success the presenter calls onSubmitSuccess, which closes the screen; the
                // returned Subscription replaces the one kept from the load.
                subscription= presenter.submitWork(submitEntity);

            }else {
                showToast("您必须答完试题才可以交卷");
            }
        });
        // Started after the click handlers are wired. Until showJobs runs, answers is empty, and a
        // submit click only shows the toast.
        subscription = presenter.loadAssignments(jobId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_job;
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {

        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("提交作业");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("提交");
        setSupportActionBar(my_toolbar);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubmitJob(Models.Message2 message) {
        // Each pass puts the same key, so one entry for message.code remains. The loop runs only
        // when answers already has entries, so an event before showJobs changes nothing. A code
        // that is not a loaded id is appended and must then also hold text for submit to go
        // through.
        for (int i=0;i<answers.size();i++) {
         answers.put(message.code, message.text);

        }
    }
    @Override
    public void showJobs(SubmitJobBean jobs) {
        this.jobBean=jobs;
        // A second load resets every known id to "" without moving it in the map; ids found only
        // in the earlier load stay.
        for (int i = 0; i < jobs.getJobList().size(); i++) {
            answers.put(jobs.getJobList().get(i).getId(),"");
        }
        DebugLog.debug("成功>>>>>>>>>>>" + jobs.getJobList().size());

        jobList.clear();
        jobList.addAll(jobs.getJobList());

        rv_my_zuoye.setNestedScrollingEnabled(false);
        rv_my_zuoye.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new JobQuestionAdapter(this, jobList,jobBean.getAnswer(),new
                ItemViewTypeProvider<SubmitJobBean.JobListBean>() {
                    @Override
                    public int getLayoutRes(int viewType) {
                        // Type 1 questions use item_job; every other type is mapped to 2 and uses
                        // item_job_check.
                        return viewType == 1? R.layout.item_job:R.layout.item_job_check;
                    }

                    @Override
                    public int getViewType(int position, SubmitJobBean.JobListBean job) {
                        if(job.getType()==1){
                            return 1;
                        }else {
                            return 2;
                        }
                    }
                });
        rv_my_zuoye.setAdapter(adapter);
        // When the loaded bean already carries an answer, the submit button is hidden, so the
        // click handler cannot be reached for that job.
        if (jobs.getAnswer()!=null){

            tv_right.setVisibility(View.GONE);
        }else {
            tv_right.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Set in showJobs and read there for the adapter's answer argument.
     */
    private SubmitJobBean jobBean;
    @Override
    public void onLoadError() {
        DebugLog.debug("数据无法加载");
    }

    @Override
    public void onSubmitSuccess() {
        DebugLog.debug("提交成功>>>>>>>>>>>");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
