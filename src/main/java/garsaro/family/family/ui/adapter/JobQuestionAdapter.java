/*
 * Renders a list of job questions: view type 1 is a free-text question, and view type 2 is a
 * choice question whose options are shown by a nested JobOptionAdapter. When an AnswerBean is
 * given, its comma-separated stored answer is split and shown read-only. Otherwise text edits are
 * kept in typedAnswers by position, and each edit is posted on the EventBus as a Message2 with the
 * question id and the text. Choice rows pass their own position and the AnswerBean down to
 * JobOptionAdapter, which uses that position as its index into the same answer string.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.CheckedBean;
import garsaro.family.family.bean.SubmitJobBean;
import garsaro.family.family.common.Models.Message2;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JobQuestionAdapter extends ClickableRecyclerAdapter<SubmitJobBean.JobListBean> {

    /**
     * Null means the questions are being answered; non-null means a submitted answer is being
     * previewed.
     */
    private SubmitJobBean.AnswerBean answerBean;
    private String[] answers;
    public static StringBuilder answerBuilder = new StringBuilder();
    private final SparseArray<String> typedAnswers = new SparseArray<>();//未提交时每题已输入的内容

    public JobQuestionAdapter(Context mContext, List<SubmitJobBean.JobListBean> mData, SubmitJobBean.AnswerBean answerBean, ItemViewTypeProvider<SubmitJobBean.JobListBean> typeProvider) {
        super(mContext, mData, typeProvider);
        this.answerBean = answerBean;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, SubmitJobBean.JobListBean data) {
        if(answerBean!=null){
            // The answer is split again on every bind. Entry i is the answer to question i, so
            // "x,2" gives answers[1] = "2".
            answers = answerBean.getAnswer().split(",");
            for (int i = 0; i < answers.length; i++) {
                LogUtils.error("第" + i + "=======答案=内容=======：" + answers[i]);
            }
            LogUtils.error("=======答案=长度=======：" + answers.length);
        }
        switch (viewType) {
            case 1:
                LogUtils.error("=======主观题=====");
                //  编辑内容
                EditText editText = holder.findView(R.id.et_zhuguan);
                // The watcher from the previous bind is kept in the view's tag. Removing it before
                // setText below stops a recycled EditText from reporting that text under its old
                // position and question id.
                Object oldWatcher = editText.getTag(R.id.et_zhuguan);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                holder.setText(R.id.tv_questionn, (position + 1) + "." + data.getContent());
                if(answers!=null) {
                    // A position past the end of the answer list shows empty text, and the field
                    // is disabled so a preview cannot be edited.
                    holder.setText(R.id.et_zhuguan, position < answers.length ? answers[position] : "");
                    holder.findView(R.id.et_zhuguan).setEnabled(false);
                }else{
                    holder.findView(R.id.et_zhuguan).setEnabled(true);
                    // Restores the text typed before the row was recycled. No watcher is attached
                    // at this point, so the restore posts no event.
                    editText.setText(typedAnswers.get(position, ""));
                }
                // Fires on every edit. The watcher from the previous bind is replaced by this one.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = editText.getText().toString();
                        // Saving by position lets the typed text survive scrolling off screen and
                        // back.
                        typedAnswers.put(position, content);
                        // With three questions, typing "ok" at position 0 posts "ok,", while at
                        // position 2 it posts "ok". This matches the comma-separated form of the
                        // stored answer.
                        if(position != getItemCount()-1) {
                            //  不是最后一个，给个逗号
                            content = content + ",";
                        }
                        EventBus.getDefault().post(new Message2(data.getId(), content));
                    }
                };
                editText.addTextChangedListener(watcher);
                // Stored under the EditText's id as the tag key, so the next bind can find the
                // watcher and remove it.
                editText.setTag(R.id.et_zhuguan, watcher);
                break;
            case 2:
                holder.setText(R.id.tv_questionn, (position + 1) + "." + data.getContent());
                RecyclerView recyclerView = holder.findView(R.id.rv_keguan);

                // Options arrive as one comma-separated string. "A,B,C" makes three option rows at
                // positions 0 to 2, and those positions are the values the stored answer holds.
                List<String> options = Arrays.asList(data.getOption().split(","));
                LogUtils.error("======选择题====="+options);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusable(false);
                // Vertical scrolling is switched off, so the option list does not scroll by itself
                // inside the outer list.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        //true  可以上下滚动
                        //false 不可以上下滚动
                        return false;
                    }
                });
                // A fresh option list and adapter are built on every bind with all rows unchecked,
                // so a checked state from an earlier bind is not carried over.
                List<CheckedBean> checkedBeans = new ArrayList<>();
                for (int i = 0; i < options.size(); i++) {
                    CheckedBean checkedBean = new CheckedBean();
                    checkedBean.setId(data.getId());
                    checkedBean.setTitle(options.get(i));
                    checkedBean.setAnswerBean(answerBean);
                    checkedBean.setChecked(false);
                    checkedBeans.add(checkedBean);
                }
                // position is passed as answerIndex, which ties this question's index in the list
                // to its entry in the stored answer.
                recyclerView.setAdapter(new JobOptionAdapter(context, checkedBeans, R.layout.item_job_checked, position));
                break;
        }
    }
}
