/*
 * Shows one final test. It reads the paper id and display values from the launching Intent, asks
 * JieYeDetailPresenter for the test and lists its questions in a RecyclerView. Answers come in as
 * Models.Message2 events and are kept per question id. The toolbar's right button joins the
 * answers and submits them only when none is empty.
 */
package garsaro.family.family.ui.activity.jieyedetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.JieYeDetailBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.SubMitJieYeEntity;
import garsaro.family.family.ui.adapter.JieYeDetailAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class JieYeDetailActivity extends BaseActivity implements JieYeDetailContract.View2 {

    /**
     * Assigned by getComponent().inject(this) in initViews; it is null before that.
     */
    JieYeDetailPresenter presenter;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_jieye_detail)
    RecyclerView rv_jieye_detail;
    @BindView(R.id.ll_jieyedetail_top)
    LinearLayout ll_jieyedetail_top;
    @BindView(R.id.ll_jieyedetail_bottom)
    LinearLayout ll_jieyedetail_bottom;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.tv_submit_time)
    TextView tv_submit_time;
    private JieYeDetailAdapter adapter;
    private List<JieYeDetailBean.JobListBean> jobList = new ArrayList<>();
    private String paperId;
    /**
     * Reset to true on every submit click and cleared if any answer is empty.
     */
    private boolean canSubmit = false;
    /**
     * Formatted once, as yyyy-MM-dd, when the activity object is created; this date goes into the
     * submission.
     */
    private String currentTime = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    /**
     * Keyed by question id from the job list, in question order; the value is that question's
     * answer text.
     */
    private Map<Integer, String> answers = new LinkedHashMap<>();
    private String answerText = "";
    private String type = "";
    /**
     * Overwritten by the statue extra; any value other than "1" shows the fail state.
     */
    String state = "2";
    private String userName = "";
    String evaluate;
    String grade = "0";
    String createTime = "";
    JieYeDetailBean detailBean;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("结业考试");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("提交");
        tv_right.setVisibility(View.VISIBLE);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Stores message.text as the answer for question message.code. The put sits inside a loop over
     * answers.size(), so it runs only when the map already has entries. Repeating it still leaves
     * one entry per code, and an event that arrives before showDetail stores nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubmitJob(Models.Message2 message) {
        for (int i = 0; i < answers.size(); i++) {
            answers.put(message.code, message.text);
        }
    }


    @Override
    public void showDetail(JieYeDetailBean jieYeDetailBean) {
        // Reads the first question, so a reply with an empty job list throws
        // IndexOutOfBoundsException here.
        LogUtils.error(">>>>>>>成功" + jieYeDetailBean.getJobList().get(0).getOption());
        this.detailBean = jieYeDetailBean;

        //每道题的答案先置为空
        for (int i = 0; i < detailBean.getJobList().size(); i++) {

            // Every question starts with an empty answer, which the submit check counts as
            // unanswered. Re-putting an existing key keeps its LinkedHashMap position, and ids
            // from an earlier call stay in the map.
            answers.put(detailBean.getJobList().get(i).getId(), "");

        }

        jobList.clear();
        jobList.addAll(detailBean.getJobList());
        // Nested scrolling is off and the layout manager refuses vertical scrolling, so this list
        // never scrolls vertically on its own.
        rv_jieye_detail.setNestedScrollingEnabled(false);
        rv_jieye_detail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        adapter = new JieYeDetailAdapter(this, jobList, detailBean.getAnswer(), new ItemViewTypeProvider<JieYeDetailBean.JobListBean>() {

            @Override
            public int getLayoutRes(int viewType) {
                if (viewType == 1) {
                    return R.layout.item_jieyedetail_center_zhuguan;
                } else {
                    return R.layout.item_jieyedetail_center_keguan;
                }
            }

            @Override
            public int getViewType(int position, JieYeDetailBean.JobListBean jobListBean) {
                // Question type 1 gives view type 1 and the zhuguan layout; any other type, e.g.
                // 3, gives 2 and the keguan layout.
                if (jobListBean.getType() == 1) {
                    return 1;
                } else {
                    return 2;
                }

            }
        });
        rv_jieye_detail.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jieye_detail;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, since injection is what assigns presenter.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // readIntentExtras must run before the type checks and loadFinalTestInfo below, since both
        // use fields it sets.
        initToolbar();
        readIntentExtras();
        //监听某个标签点击
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        throttleClicks(tv_right).subscribe(v -> {
            canSubmit = true;
            // Joins the answers in question order with one comma between them, e.g. a and b give
            // "a,b". A written answer comes with its own trailing comma unless it is the last
            // question (JieYeDetailAdapter), so the doubled comma is dropped.
            answerText = TextUtils.join(",", answers.values()).replace(",,", ",");
            DebugLog.debug("最终要提交的答案" + answerText);
            // The check reads the map, not answerText; a single empty entry is enough to block
            // submission.
            for (Map.Entry<Integer, String> entry : answers.entrySet()) {
                if (TextUtils.isEmpty(entry.getValue().toString()) == true) {
                    canSubmit = false;
                }
            }
            if (canSubmit) {
                // The request carries the user id, the joined answers, the literal "2", the paper
                // id and currentTime, in that order.
                subscription = presenter.submitFinalTest(
                        new SubMitJieYeEntity(ApiFactory.createUserApi().getUserId(), answerText, "2", paperId, currentTime));
            } else {
                showToast("您必须答完试题才可以交卷");
            }

        });
        // "1" shows only the submit button, "4" hides it and shows both result panels, and
        // anything else hides all three. type is dereferenced here, so the extra must be present.
        if (type.equals("1")) {
            tv_right.setVisibility(View.VISIBLE);
            ll_jieyedetail_top.setVisibility(View.GONE);
            ll_jieyedetail_bottom.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            tv_right.setVisibility(View.GONE);
            ll_jieyedetail_top.setVisibility(View.VISIBLE);
            ll_jieyedetail_bottom.setVisibility(View.VISIBLE);
            // The literal comes first, so a missing statue extra falls to the fail branch instead
            // of throwing.
            if ("1".equals(state)) {
                tv_state.setText("通过");
                iv_state.setImageResource(R.mipmap.tag_passed11);

            } else {
                tv_state.setText("不通过");
                iv_state.setImageResource(R.mipmap.tag_failed11);

            }
        } else {
            tv_right.setVisibility(View.GONE);
            ll_jieyedetail_top.setVisibility(View.GONE);
            ll_jieyedetail_bottom.setVisibility(View.GONE);
        }
        subscription = presenter.loadFinalTestInfo(paperId);

    }

    public void readIntentExtras() {

        paperId = getIntent().getStringExtra("pId");
        type = getIntent().getStringExtra("type");
        state = getIntent().getStringExtra("statue");
        userName = getIntent().getStringExtra("uName");
        grade = getIntent().getStringExtra("grade");
        createTime = getIntent().getStringExtra("createTime");
        evaluate = getIntent().getStringExtra("evaluate");


        // grade, uName, evaluate and createTime are dereferenced directly, so each extra must be
        // present; the string "null" is treated like an empty value.
        if (grade.isEmpty() || grade.equals("null")) {
            tv_mark.setText("0分");
            grade = "0";
        } else {
            tv_mark.setText(grade + "分");
        }
        // A usable user name replaces the text set above, e.g. uName u with grade 80 shows "u
        // 80分".
        if (!userName.isEmpty() && !userName.equals("null")) {

            tv_mark.setText(userName + " " + grade + "分");
        }

        if (!evaluate.isEmpty() && !evaluate.equals("null")) {
            tv_evaluate.setText(evaluate);

        }
        if (!createTime.isEmpty() && !createTime.equals("null")) {
            // createTime must be a decimal millisecond count for Long.valueOf; with no usable
            // value, the current time is shown instead.
            tv_submit_time.setText(DateUtils.formatDate(Long.valueOf(createTime), "yyyy-MM-dd HH:mm:ss"));
        } else {
            tv_submit_time.setText(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));

        }

    }

    @Override
    public void onSubmitSuccess() {

        showToast("提交结业成功", 1.0);
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
