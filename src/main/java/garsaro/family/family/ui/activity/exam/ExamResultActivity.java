/*
 * Shows the outcome of a submitted exam passed in the bundle under "examResult": a pass or fail
 * icon and message, the final and total scores, and a five-column grid with one cell per question.
 * Tapping a cell reopens ExamActivity in review mode at that question, handing over the full
 * question list.
 */
package garsaro.family.family.ui.activity.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.AnswerSheet;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.Question;
import garsaro.family.family.ui.adapter.ResultAnswerAdapter;
import garsaro.family.util.StatusBarUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考试结果页面
 */

public class ExamResultActivity extends BaseActivity {
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.iv_pass)
    ImageView iv_pass;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_total_score)
    TextView tv_total_score;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.icon_back)
    ImageView icon_back;

    private ResultAnswerAdapter answerAdapter;
    private List<AnswerSheet> answerSheets = new ArrayList<>();
    private List<Question> questions = new ArrayList<>();
    private ExamResult result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        throttleClicks(icon_back).subscribe(v -> exit());
        result = (ExamResult) getBundle().getSerializable("examResult");
        // Without a result, only the back button handler, registered just above, is active.
        if (result == null){
            return;
        }

        // isPassed is compared with 1; any other value, including 0, shows the fail state.
        if (result.getIsPassed() == 1) {
            iv_pass.setImageResource(R.mipmap.icon_pass);
            tv_pass.setText(" 恭喜通过！");
        } else {
            iv_pass.setImageResource(R.mipmap.icon_fail);
            tv_pass.setText("很遗憾，未通过！");
        }
        tv_score.setText(String.format(getResources().getString(R.string.score), result.getFinalScore()));
        tv_total_score.setText(String.format(getResources().getString(R.string.total_score), result.getTotalScore()));
        // Five columns per row, so 12 questions fill three rows.
        rc_answer.setLayoutManager(new GridLayoutManager(this,5));
        answerAdapter = new ResultAnswerAdapter(this,result.getQuestions());
        rc_answer.setAdapter(answerAdapter);
        // The clicked position indexes the same list the adapter was built from.
        answerAdapter.setItemClickListener((view, viewType, position) -> {
            jumpToQuestion(result.getQuestions().get(position));
        });
    }

    /**
     * Finds the question's index by id in the result's list and opens ExamActivity with that index
     * and the whole list, which ExamActivity treats as review mode. The cast to Serializable
     * succeeds only if the list's runtime class implements it.
     */
    public void jumpToQuestion(Question question) {
        for (int i = 0; i < result.getQuestions().size(); i++) {
            if (result.getQuestions().get(i).getId() == question.getId()) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                bundle.putSerializable("question", (Serializable) result.getQuestions());
                openActivity(ExamActivity.class, bundle);
            }
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
