/*
 * Displays one record for approval and lets the reviewer score it from 0 to 100, mark it pass or
 * no pass, and write an evaluation. initData reads the record's fields from the launching Intent
 * and fills the header views. It then asks the presenter to load the full record and wires up the
 * score field, the pass/fail choice and the submit button. The presenter answers through the View2
 * callbacks: onDataLoaded fills the job list, and onSubmitSuccess closes the screen. A type extra
 * of "4" turns the screen into a read-only result view, and the presenter must be injected and
 * attached in initViews before initData uses it.
 */
package garsaro.family.family.ui.activity.shenpidetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.DrawableUtil;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.JieYeDetailBean;
import garsaro.family.family.requestbean.EditFinalEntity;
import garsaro.family.family.ui.adapter.JieYeDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShenPiDetailActivity extends BaseActivity implements ShenPiDetailContract.View2 {

    /**
     * Set by ShenPiDetailActivity_MembersInjector during initViews, and null until then.
     */
    ShenPiDetailPresenter presenter;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    String detailId;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    JieYeDetailBean detailBean;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rl_select)
    RelativeLayout rl_select;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.tv_submit_time)
    TextView tv_submit_time;
    @BindView(R.id.rv_position)
    RecyclerView rv_position;
    String markText; //分数
    @BindView(R.id.tv_state_title)
    TextView tv_state_title;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_unpass)
    TextView tv_unpass;
    /**
     * Audit type sent with every submission; nothing here changes it.
     */
    String auditType = "4";
    /**
     * Stays "" until tv_pass or tv_unpass is clicked, then becomes "1" or "2"; the submit handler
     * refuses to send while it is still empty.
     */
    String passResult = "";
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.et_evaluate)
    EditText et_evaluate;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.ll_jieyedetail_top)
    LinearLayout ll_jieyedetail_top;
    @BindView(R.id.ll_jieyedetail_bottom)
    LinearLayout ll_jieyedetail_bottom;
    private JieYeDetailAdapter jobAdapter;
    /**
     * The adapter is given this same list instance, so onDataLoaded refills it in place with clear
     * and addAll.
     */
    private List<JieYeDetailBean.JobListBean> jobList = new ArrayList<>();
    private String type = "";
    String evaluateText;
    private String userName = "";
    /**
     * Overwritten in initData from the "statue" extra; in the type "4" view only "1" shows the
     * passed state.
     */
    String status = "2";
    String grade = "0";
    String createTime="";
    @BindView(R.id.ll_fen)
    RelativeLayout ll_fen;
    @BindView(R.id.et_fen)
    EditText et_fen;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_detail;
    }

    @Override
    protected void initViews() {
        // Injection must come first, because attachView on the next line dereferences presenter,
        // which is null until inject fills it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // initToolbar runs before the type branch below, so that branch can hide tv_right again
        // after initToolbar has made it visible.
        initToolbar();
        detailId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("statue");
        userName = getIntent().getStringExtra("uName");
        grade= getIntent().getStringExtra("grade");
        createTime =getIntent().getStringExtra("createTime");
        evaluateText = getIntent().getStringExtra("evaluate");
        // Extras arrive as text, and an absent grade may come as the string "null"; that case
        // shows 0分 and sets grade to "0", while grade "85" shows 85分.
        if (grade.isEmpty()||grade.equals("null")) {
            tv_mark.setText("0" + "分");
            grade ="0";
        } else {
            tv_mark.setText(grade + "分");
        }
        // A userName with real text replaces whatever score text was just put into tv_mark.
        if (!userName.isEmpty() && !userName.equals("null")) {
            tv_mark.setText(userName);
        }
        if (!evaluateText.isEmpty() && !evaluateText.equals("null")) {
            tv_evaluate.setText(evaluateText);
        }
        // createTime must be a numeric string for Long.valueOf before DateUtils formats it; an
        // empty or "null" value shows the current time instead.
        if (!createTime.isEmpty() && !createTime.equals("null")) {
            tv_submit_time.setText(DateUtils.formatDate(Long.valueOf(createTime), "yyyy-MM-dd HH:mm:ss"));
        } else {
            tv_submit_time.setText(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        }

        // Captures tv_mark as it stands after the grade and userName steps above.
        markText = tv_mark.getText().toString();
        // Starts loading the record by id; the result comes back later through onDataLoaded.
        subscription = presenter.loadFinalTestInfo(detailId);
        et_fen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Mirrors a valid score into tv_mark while the user types, and never submits: "85"
            // shows 85分, "120" shows the over-100 toast, and "-5" shows the invalid-score toast.
            @Override
            public void afterTextChanged(Editable s) {
                // a cleared field has no score to check yet
                if (et_fen.getText().toString().isEmpty()) {
                    return;
                }
                try {
                if(Integer.parseInt(et_fen.getText().toString())>100){
                    showToast("满分100分哦！");
                }else if(Integer.parseInt(et_fen.getText().toString())<=100&&Integer.parseInt(et_fen.getText().toString())>=0){
                    tv_mark.setText(et_fen.getText().toString()+"分");
                }else {
                    showToast("该分数不规范,请重新输入");
                }
                } catch (NumberFormatException e) {
                    // a lone sign or an over-long number is not a score yet; submit refuses it
                }
            }
        });



        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // Checks run in order: pass/fail chosen, evaluation filled, score filled, score within
        // 0..100. Only when all pass is the request sent; for example passResult "1", some
        // evaluation and score "90" send EditFinalEntity(detailId, "4", "1", "90", evaluation).
        throttleClicks(tv_right).subscribe(v -> {
            try {
            if ("".equals(passResult)) {
                showToast("请选择是否通过");
            } else if (et_evaluate.getText().toString().isEmpty()) {
                showToast("请先填写评语");
            }else if(et_fen.getText().toString().isEmpty()){
                showToast("请填写考生评分");
            }else if(Integer.parseInt(et_fen.getText().toString())>100){
                showToast("满分100分哦！");
            }else if(Integer.parseInt(et_fen.getText().toString())<=100&&Integer.parseInt(et_fen.getText().toString())>=0){
                tv_mark.setText(et_fen.getText().toString()+"分");
                // The outcome comes back through onSubmitSuccess, which closes the screen, or
                // onSubmitFail, which only logs and leaves the screen open.
                subscription = presenter.submitFinalTest(new EditFinalEntity(detailId, auditType, passResult, et_fen.getText().toString(), "" + et_evaluate.getText().toString()));
            }
            else {
                showToast("该分数不规范,请重新输入");
            }
            } catch (NumberFormatException e) {
                // a lone sign or an over-long number is no score
                showToast("该分数不规范,请重新输入");
            }
        });
        // Type "4" shows the stored result read-only: submit, score row and pass/fail selector are
        // hidden and the evaluation is disabled. Status "1" shows the passed tag; any other
        // status, including null, shows the failed tag.
        if (type.equals("4")) {
            tv_right.setVisibility(View.GONE);
            ll_jieyedetail_bottom.setVisibility(View.VISIBLE);
            rl_select.setVisibility(View.GONE);
            if ("1".equals(status)) {
                tv_state.setText("通过");
                iv_state.setImageResource(R.mipmap.tag_passed11);
            } else {
                tv_state.setText("不通过");
                iv_state.setImageResource(R.mipmap.tag_failed11);
            }
            et_evaluate.setEnabled(false);
            ll_fen.setVisibility(View.GONE);
        } else {
            ll_fen.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.VISIBLE);
            et_evaluate.setEnabled(true);
            ll_jieyedetail_bottom.setVisibility(View.GONE);
            rl_select.setVisibility(View.VISIBLE);
        }
        // The two choices exclude each other: each click sets passResult and swaps the chosen and
        // unchosen icons between tv_pass and tv_unpass.
        throttleClicks(tv_pass).subscribe(v -> {
            passResult = "1";
            DrawableUtil.setDrawable(ShenPiDetailActivity.this, R.mipmap.content_icon_choose, tv_pass);
            DrawableUtil.setDrawable(ShenPiDetailActivity.this, R.mipmap.content_icon_unchoose, tv_unpass);
        });
        throttleClicks(tv_unpass).subscribe(v -> {
            passResult = "2";
            DrawableUtil.setDrawable(ShenPiDetailActivity.this, R.mipmap.content_icon_choose, tv_unpass);
            DrawableUtil.setDrawable(ShenPiDetailActivity.this, R.mipmap.content_icon_unchoose, tv_pass);
        });
    }

    /**
     * Shows lin1 with status-bar padding, sets the title, back icon and submit label, then
     * installs my_toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("审批详情");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("提交");
        setSupportActionBar(my_toolbar);
    }

    /**
     * The presenter calls this when loading finishes. It shows the name from getFinalTest, refills
     * jobList, and builds a new adapter with detailBean's answer each time, so a repeated load
     * replaces the earlier adapter.
     */
    @Override
    public void onDataLoaded(JieYeDetailBean detail) {
        this.detailBean = detail;
        tv_answer.setText("" + detail.getFinalTest().getuName());
        // Logs the first job when the loaded job list holds one.
        if (!detail.getJobList().isEmpty()) {
            LogUtils.error(">>>>>>>成功" + detail.getJobList().get(0).getContent());
        }
        jobList.clear();
        jobList.addAll(detail.getJobList());
        rv_position.setNestedScrollingEnabled(false);
        rv_position.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jobAdapter = new JieYeDetailAdapter(this, jobList, this.detailBean.getAnswer(), new ItemViewTypeProvider<JieYeDetailBean.JobListBean>() {
            @Override
            public int getLayoutRes(int viewType) {
                // View type 1 uses the item_jieyedetail_center_zhuguan layout; every other view type
                // uses item_jieyedetail_center_keguan.
                if (viewType == 1) {
                    return R.layout.item_jieyedetail_center_zhuguan;
                } else {
                    return R.layout.item_jieyedetail_center_keguan;
                }
            }

            @Override
            public int getViewType(int position, JieYeDetailBean.JobListBean jobListBean) {
                if (jobListBean.getType() == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        rv_position.setAdapter(jobAdapter);

    }

    @Override
    public void onSubmitSuccess() {
        DebugLog.debug("<<<<<<<<<<<<<提交成功");
        exit();
    }

    @Override
    public void onSubmitFail() {
        DebugLog.debug("<<<<<<<<<<<<<失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity after the base teardown.
        presenter.detach();
    }

}
