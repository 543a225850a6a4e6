/*
 * Shows the outcome of a submitted training exam passed in under "examResult": a pass or fail icon
 * and text, the final and total score, and a five-column grid of answer cells. Tapping a cell
 * reopens TrainExamActivity in review mode at that question, passing the full question list and
 * the question's index under the keys that screen reads.
 */
package garsaro.family.family.ui.activity.train_exam;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.AnswerSheet;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.Question;
import garsaro.family.family.ui.adapter.ResultAnswerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 训练考试结果
 */
public class TrainExamResultActivity extends BaseActivity {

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

  private List<AnswerSheet> answerSheets = new ArrayList<>();
  private List<Question> questions = new ArrayList<>();
  private ResultAnswerAdapter adapter;
  private ExamResult examResult;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exam_result;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {
    throttleClicks(icon_back).subscribe(aVoid -> exit());
    examResult = (ExamResult) getBundle().getSerializable("examResult");
    // Without a result the screen keeps its layout defaults, and only the back button is wired.
    if (null == examResult) {
      return;
    }

    // Only an isPassed value of 1 counts as a pass; any other value shows the fail icon and text.
    if (examResult.getIsPassed() == 1) {
      iv_pass.setImageResource(R.mipmap.icon_pass);
      tv_pass.setText(" 恭喜通过！");
    } else {
      iv_pass.setImageResource(R.mipmap.icon_fail);
      tv_pass.setText("很遗憾，未通过！");
    }

    tv_score.setText(String.format(getResources().getString(R.string.score), examResult.getFinalScore()));
    tv_total_score.setText(String.format(getResources().getString(R.string.total_score), examResult.getTotalScore()));

    rc_answer.setLayoutManager(new GridLayoutManager(this, 5));
    adapter = new ResultAnswerAdapter(this, examResult.getQuestions());
    rc_answer.setAdapter(adapter);
    // index is the question's position in getQuestions; reviewQuestion then finds the position
    // again by matching the question id.
    adapter.setItemClickListener((view, position, index) -> {
      reviewQuestion(examResult.getQuestions().get(index));
    });

  }

  /**
   * review the answers
   */
  public void reviewQuestion(Question question) {
    // If two questions share an id, each match opens its own review screen.
    for (int i = 0; i < examResult.getQuestions().size(); i++) {
      if (examResult.getQuestions().get(i).getId() == question.getId()) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", i);
        // The cast throws ClassCastException if the list's runtime type is not Serializable.
        bundle.putSerializable("question", (Serializable) examResult.getQuestions());
        openActivity(TrainExamActivity.class, bundle);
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
