/*
 * Runs a training exam with one question per ViewPager page. It either fetches the questions by
 * exam id so the user can answer and submit them, or shows a passed-in list in review mode.
 * initData picks the mode: a "question" list in the bundle means review (mode 2); otherwise
 * questions load from the server under the "id" exam id. The questions and fragments lists grow in
 * step and back the pager adapter, and the page listener keeps the counter, type label and submit
 * button in sync. Submitting sends the selected options, opens the result screen, posts the
 * ExamResult on EventBus and exits.
 */
package garsaro.family.family.ui.activity.train_exam;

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

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.DensityUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.Question;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.QuestionEntity;
import garsaro.family.family.ui.fragment.exam.QuestionFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 训练考试
 */
public class TrainExamActivity extends BaseActivity {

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
     * Filled in the same order as questions, one fragment per question, so a pager position
     * indexes both lists; onPageSelected relies on this to read the question type.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<Question> questions = new ArrayList<>();
    private QuestionPagerAdapter pagerAdapter;

    /**
     * Passed to every QuestionFragment and used to gate the submit button, so it must be set
     * before the fragments are built; review mode assigns 2 before its loop for this reason.
     */
    private int mode = 1; // mode : 1, submit; 2 review
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int examId;
    /**
     * Set while the submit click scans the questions and reset right after the dialog is shown, so
     * each click starts its scan from false.
     */
    private boolean unansweredFound = false;
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initViews() {
        // Dagger injection fills api through TrainExamActivity_MembersInjector; loadQuestions and
        // submitExam both need it.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        throttleClicks(icon_back).subscribe(aVoid -> exit());

        examId = getBundle().getInt("id");
        // Scans every question on each click; if any is unanswered it asks for confirmation before
        // submitting, otherwise it submits at once.
        throttleClicks(btn_submit).subscribe(v -> {
            for (Question question : questions) {
                if (!question.isAnswered()) {
                    unansweredFound = true;
                }
            }

            if (unansweredFound) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("你还有题目没有做完，确定交卷吗？")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                            subscription = submitExam();
                            dialog.dismiss();
                        })
                        .show();
                // The dialog does not block, so this runs straight after show, before the user
                // picks an action.
                unansweredFound = false;

            } else {
                subscription = submitExam();
            }
        });

        vp_question.setPageMargin(DensityUtils.pxToDp(40.0F));
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
        vp_question.setAdapter(pagerAdapter);
        vp_question.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 0 of 20 fragments fills question_count with 1 and 20.
                tv_num.setText(String.format(getResources().getString(R.string.question_count), position + 1, fragments.size()));

                // Codes 1, 2 and 3 map to single-choice, true/false and multiple-choice labels;
                // any other code leaves the previous label in place.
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

                // Submit appears only on the last page in submit mode; with 10 questions that is
                // position 9.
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

        // A serialized list here means the screen was opened from the result screen for review,
        // and "index" gives the starting page.
        List<Question> questionList = (List<Question>) getBundle().getSerializable("question");
        if (null != questionList) { // review mode
            questions.addAll(questionList);
            mode = 2;
            for (Question question : questions) {
                fragments.add(QuestionFragment.newInstance(question, mode));
            }

            tv_num.setText(String.format(getResources().getString(R.string.question_count), 1, fragments.size()));

            pagerAdapter.notifyDataSetChanged();

            int index = getBundle().getInt("index", 0);
            // ViewPager does not fire onPageSelected when the item is unchanged, as with index 0,
            // so the listener is called by hand to fill the header.
            vp_question.setCurrentItem(index);
            if (!fragments.isEmpty()) {
                pageChangeListener.onPageSelected(vp_question.getCurrentItem());
            }
            btn_submit.setVisibility(View.GONE);

        } else {
            // Without a passed list, questions are fetched by exam id and the pager fills when
            // they arrive.
            subscription = loadQuestions();
            mode = 1;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();

        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    /**
     * Shows the loading dialog, and each callback below dismisses it, whether the request
     * succeeds, fails or errors.
     */
    private Subscription loadQuestions() {
        loadingDialog.show();

        return api.getTrainQuestionList(examId, new HttpOnNextListener2() {

            @Override
            public void onNext(Object o) {
                onQuestionsLoaded((List<Question>) o);
            }

            public void onQuestionsLoaded(List<Question> loadedQuestions) {
                loadingDialog.dismiss();
                questions.addAll(loadedQuestions);
                // Iterates the whole questions list, which started empty, so it creates one
                // fragment per loaded question.
                for (Question question : questions) {
                    fragments.add(QuestionFragment.newInstance(question, mode));
                }

                tv_num.setText(String.format(getResources().getString(R.string.question_count), 1, fragments.size()));

                pagerAdapter.notifyDataSetChanged();
                if (!fragments.isEmpty()) {
                    // The pager stays on item 0, so the first page's header is filled by calling
                    // the listener directly.
                    pageChangeListener.onPageSelected(vp_question.getCurrentItem());
                }

                // With a single question, item 0 equals 1 - 1, so submit shows without any page
                // change.
                if (vp_question.getCurrentItem() == loadedQuestions.size() - 1 && mode == 1) {
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Each selected option becomes an Answer paired with its question id, while questionIds lists
     * every question, answered or not. For example, question 5 with options 11 and 12 selected
     * adds Answers (11, 5) and (12, 5) and id 5 once.
     */
    private Subscription submitExam() {
        loadingDialog.show();

        List<QuestionEntity.Answer> answers = new ArrayList<>();
        List<Integer> questionIds = new ArrayList<>();
        for (Question question : questions) {
            questionIds.add(question.getId());
            for (Question.OptionsBean option : question.getOptions()) {
                if (option.isSelected()) {
                    answers.add(new QuestionEntity.Answer(option.getId(), question.getId()));
                }
            }
        }

        // The user id string is parsed as an int, so a non-numeric id throws NumberFormatException
        // before any request is sent.
        QuestionEntity entity = new QuestionEntity(examId, Integer.parseInt(ApiFactory.createUserApi().getUserId()), answers, questionIds);

        return api.trainExamSubmit(entity, new HttpOnNextListener2() {

            @Override
            public void onNext(Object o) {
                onExamSubmitted((ExamResult) o);
            }

            // Opens the result screen with the result under "examResult", posts the same result to
            // EventBus subscribers, then exits this screen.
            public void onExamSubmitted(ExamResult result) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("examResult", result);
                openActivity(TrainExamResultActivity.class, bundle);
                // broadcast the exam result
                EventBus.getDefault().post(result);
                exit();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * Reads the shared fragments list live, so notifyDataSetChanged must follow any additions for
     * the page count to update.
     */
    private class QuestionPagerAdapter extends FragmentPagerAdapter {

        public QuestionPagerAdapter(FragmentManager fm) {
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
}
