/*
 * Runs an exam, or replays a finished one, in a swipeable pager with one QuestionFragment per
 * question. initData picks the mode. If the launching bundle carries a "question" list, those
 * questions are shown in mode 2, starting at the bundle's "index". Otherwise the questions are
 * fetched from the Api by the bundle's "id" in mode 1. The questions and fragments lists are kept
 * aligned by index, so the page listener can read the selected question's type and show submit
 * only on the last page in exam mode. Submitting sends every selected option, then opens
 * ExamResultActivity with the result and exits.
 */
package garsaro.family.family.ui.activity.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.Question;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.QuestionEntity;
import garsaro.family.family.ui.fragment.exam.QuestionFragment;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class ExamActivity extends BaseActivity {
    @Inject
    Api api;
    @BindView(R.id.vp_question)
    ViewPager vp_question;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_question_type)
    TextView tv_question_type;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.icon_back)
    ImageView icon_back;

    /**
     * Holds one QuestionFragment per entry in questions, at the same index; the adapter and the
     * page listener rely on both lists matching in size and order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<Question> questions = new ArrayList<>();
    private int examId;//考试ID
    private ExamPagerAdapter pagerAdapter;
    /**
     * Starts at 1 and becomes 2 when review questions arrive in the bundle; every QuestionFragment
     * created afterwards receives this value.
     */
    private int mode = 1;// 模式(1考试，2查看)
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Set during a submit click when any question is unanswered, and cleared again once the
     * confirmation dialog has been shown.
     */
    private boolean hasUnanswered;//是否还有没做的 题

    /**
     * Serves pages straight from the fragments list, so notifyDataSetChanged must be called after
     * that list changes for the pager to show the new pages.
     */
    private class ExamPagerAdapter extends FragmentPagerAdapter {

        public ExamPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initViews() {
        // Fills the @Inject api field through the activity's component so that later requests have
        // an Api to call.
        getComponent().inject(this);

    }

    @Override
    protected void initData() {
        throttleClicks(icon_back).subscribe(v -> exit());

        // Used by both the question request and the submission; it is 0 when the bundle has no
        // "id" entry, as in review mode.
        examId = getBundle().getInt("id");
        throttleClicks(btn_submit).subscribe(v -> {
            // Any unanswered question routes the click through a confirmation dialog instead of
            // submitting at once.
            for (Question q : questions) {
                if (!q.isAnswered()) {
                    hasUnanswered = true;
                }
            }
            if (hasUnanswered) {
                new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(ExamActivity.this)
                        .setMessage("你还有题目没有做完，确定交卷吗？")
                        .addAction("取消", (dialog, which) -> {
                            dialog.dismiss();
                        }).addAction(0, "确定", 0, (dialog, which) -> {
                    subscription = submitExam();
                    dialog.dismiss();
                }).show();
                hasUnanswered = false;
            } else {
                subscription = submitExam();
            }
        });

        //设置间距
        vp_question.setPageMargin(DensityUtils.pxToDp(40.0F));
        // The adapter is attached before any fragments exist; pages appear once questions are
        // added and notifyDataSetChanged runs.
        pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager());
        vp_question.setAdapter(pagerAdapter);
        vp_question.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position against the total: position 4 of 10 fragments fills the
                // question_count format with 5 and 10.
                tv_num.setText(String.format(getResources().getString(R.string.question_count), position + 1, fragments.size()));
                // Type codes 1, 2 and 3 map to single choice, true/false and multiple choice; any
                // other code leaves the previous label unchanged.
                switch (questions.get(position).getType()) {
                    case 1:
                        tv_question_type.setText("单项选择题");
                        break;
                    case 2:
                        tv_question_type.setText("判断题");
                        break;
                    case 3:
                        tv_question_type.setText("多项选择题");
                        break;
                }

                // Submit shows only on the last page while taking the exam: with 10 questions it
                // appears at position 9 in mode 1 and never in mode 2.
                if (position == fragments.size() - 1 && mode == 1) {
                    btn_submit.setVisibility(View.VISIBLE);
                } else {
                    btn_submit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The presence of a question list, not a separate flag, is what switches the screen into
        // review mode.
        List<Question> reviewQuestions = (List<Question>) getBundle().getSerializable("question");
        if (reviewQuestions != null) {
            questions.addAll(reviewQuestions);
            mode = 2;
            for (Question question : questions) {
                fragments.add(QuestionFragment.newInstance(question, mode));
            }
            tv_num.setText(String.format(getResources().getString(R.string.question_count), 1, fragments.size()));
            pagerAdapter.notifyDataSetChanged();
            // Selects the question tapped on the result screen; defaults to 0 when no index was
            // passed.
            int index = getBundle().getInt("index", 0);
            vp_question.setCurrentItem(index);
            // Calling the listener directly makes the counter, type label and button reflect the
            // starting page even if no page change is dispatched; the guard avoids questions.get
            // on an empty list.
            if (!fragments.isEmpty()) {
                pageChangeListener.onPageSelected(vp_question.getCurrentItem());
            }
            // Review mode never submits, so the button stays hidden whichever page is shown.
            btn_submit.setVisibility(View.GONE);

            return;
        }
        // Starts the asynchronous fetch; fragments are built in handleQuestions once the response
        // arrives.
        subscription = loadQuestions();
        mode = 1;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    /**
     * Shows the loading dialog and requests the exam's questions; the dialog is dismissed on
     * success, on error and on a failure response alike.
     */
    private Subscription loadQuestions() {
        loadingDialog.show();
        return api.getQuestionList(examId, new HttpOnNextListener2<List<Question>>() {
            @Override
            public void onNext(List<Question> t) {
                handleQuestions(t);
            }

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

            public void handleQuestions(List<Question> questions) {
                loadingDialog.dismiss();
                // Appends the fetched questions and builds one fragment for each, keeping both
                // lists aligned.
                ExamActivity.this.questions.addAll(questions);

                for (Question question : ExamActivity.this.questions) {
                    fragments.add(QuestionFragment.newInstance(question, mode));
                }
                tv_num.setText(String.format(getResources().getString(R.string.question_count), 1, fragments.size()));
                pagerAdapter.notifyDataSetChanged();
                // The pager starts at item 0, so the labels for that page are filled by calling
                // the listener directly; this is skipped when the exam has no questions.
                if (!fragments.isEmpty()) {
                    pageChangeListener.onPageSelected(vp_question.getCurrentItem());
                }

                // With a single question, page 0 is also the last page, so submit becomes visible
                // at once.
                if (vp_question.getCurrentItem() == questions.size() - 1 && mode == 1) {
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the submission from the in-memory state of every question: all question ids, plus one
     * Answer per selected option pairing the option id with its question id. A multiple-choice
     * question with two ticked options adds two answers; an unanswered question adds none, but its
     * id is still sent.
     */
    private Subscription submitExam() {
        loadingDialog.show();
        List<QuestionEntity.Answer> answers = new ArrayList<>();
        List<Integer> questionIds = new ArrayList<>();
        for (Question question : questions) {
            questionIds.add(question.getId());

            for (Question.OptionsBean optionsBean : question.getOptions()) {
                if (optionsBean.isSelected()) {
                    answers.add(new QuestionEntity.Answer(optionsBean.getId(), question.getId()));
                }
            }
        }

        // The user id is held as a string and parsed here; a non-numeric value throws
        // NumberFormatException before any request is made.
        QuestionEntity entity = new QuestionEntity(examId, Integer.parseInt(ApiFactory.createUserApi().getUserId()), answers, questionIds);
        return api.examSubmit(entity, new HttpOnNextListener2<ExamResult>() {
            @Override
            public void onNext(ExamResult t) {
                handleResult(t);
            }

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

            // On success, hands the result to ExamResultActivity under "examResult", posts it on
            // the default EventBus for any subscribers, then exits this screen.
            public void handleResult(ExamResult result) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("examResult", result);
                openActivity(ExamResultActivity.class, bundle);
                EventBus.getDefault().post(result);
                exit();
            }
        });
    }

}
