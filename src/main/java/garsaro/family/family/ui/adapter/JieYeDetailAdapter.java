/*
 * Binds the questions of a questionnaire in two row types. Type 1 is a free-text question with an
 * EditText. Type 2 is a single-choice question whose options sit in a nested, non-scrolling list
 * run by CheckedOptionAdapter. When answerBean holds submitted answers, its comma-separated answer
 * string is split by question position: text answers are shown read-only, and the nested adapter
 * marks the chosen option. Otherwise typing posts a Models.Message2 with the question id and the
 * text, and option taps post their own message. Typed text is cached by position so recycled rows
 * show it again.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.EditText;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.CheckedBean;
import garsaro.family.family.bean.JieYeDetailBean;
import garsaro.family.family.common.Models;
import garsaro.family.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 结业问卷问题列表
 */

public class JieYeDetailAdapter extends ClickableRecyclerAdapter<JieYeDetailBean.JobListBean> {
    /**
     * Static, so one builder is shared by every instance of this adapter and outlives any single
     * list.
     */
    public static StringBuilder sharedBuilder = new StringBuilder();//共享答案，每个题组装答案
    /**
     * Submitted answers; null means there are none, which makes text rows editable.
     */
    private JieYeDetailBean.AnswerBean answerBean;
    /**
     * Reassigned on each bind while answerBean is set and null otherwise; that null is what sends
     * text rows to the editable branch.
     */
    private String[] answers;
    private final SparseArray<String> typedAnswers = new SparseArray<>();//未提交时每题已输入的内容

    public JieYeDetailAdapter(Context context, List<JieYeDetailBean.JobListBean> data, JieYeDetailBean.AnswerBean answerBean, ItemViewTypeProvider<JieYeDetailBean.JobListBean> itemViewTypeProvider) {
        // Each row's view type comes from itemViewTypeProvider, and convert switches on it.
        super(context, data, itemViewTypeProvider);
        this.answerBean = answerBean;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, final JieYeDetailBean.JobListBean bean) {

        if (answerBean != null) {
            // Example: answer "yes,1,fine" splits into three entries, one for each question
            // position 0 to 2.
            answers = answerBean.getAnswer().split(",");    //判断是否已经提交后，改变用户答案
            for (int i = 0; i < answers.length; i++) {
                LogUtils.error("第" + i + "=======答案=内容=======：" + answers[i]);
            }
            LogUtils.error("=======答案=长度=======：" + answers.length);
        }
        switch (viewType) {
            case 1:     //主观题
                LogUtils.error("=======主观题=====");
                holder.setText(R.id.tv_questionn, (position + 1) + "." + bean.getContent());
                EditText editText = holder.findView(R.id.et_zhuguan);
                // The watcher from this view's previous binding is kept as a tag and removed
                // first; otherwise the setText calls below would fire it and store the new text
                // under the old position, and watchers would pile up on recycled views.
                Object oldWatcher = editText.getTag(R.id.et_zhuguan);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                if (answers != null) {
                    // Only positions covered by the answer string get text and are locked; with 3
                    // answers, position 3 is left as it was.
                    if (answers.length > position) {
                        holder.setText(R.id.et_zhuguan, answers[position]);//答案
                        holder.findView(R.id.et_zhuguan).setEnabled(false);
                    }
                } else {
                    holder.findView(R.id.et_zhuguan).setEnabled(true);
                    // Restores what was typed at this position before the row was recycled, or
                    // empty text when nothing was typed.
                    editText.setText(typedAnswers.get(position, ""));
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The cache is updated before the comma is added, so it holds only what
                        // was typed.
                        String answer = editText.getText().toString();
                        typedAnswers.put(position, answer);
                        // All but the last question get a trailing comma so the receiver can join
                        // the answers into one comma-separated string; with 5 rows, position 4
                        // sends its text as is.
                        if (position != getItemCount() - 1) {
                            answer = answer + ",";
                        }
                        EventBus.getDefault().post(new Models.Message2(bean.getId(), answer));
                    }
                };
                editText.addTextChangedListener(watcher);
                // Stored under R.id.et_zhuguan so the next binding of this view can find and
                // remove it.
                editText.setTag(R.id.et_zhuguan, watcher);
                break;
            case 2:     //客观题
                holder.setText(R.id.tv_questionn, (position + 1) + "." + bean.getContent());

                RecyclerView rv_keguan = holder.findView(R.id.rv_keguan);

                // The options come as one comma-separated string; "A,B,C" gives three rows.
                List<String> options = Arrays.asList(bean.getOption().split(","));
                LogUtils.error("=======单选题的选项=====" + options);
                rv_keguan.setNestedScrollingEnabled(false);//禁止嵌套滑动——RecyclerView
                rv_keguan.setFocusable(false);          //突出显示RecyclerView,初始让scrollView 联动
                rv_keguan.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {//解决RecyclerView自身滑动导致不流畅
                    @Override
                    public boolean canScrollVertically() {
                        // Returning false stops the nested list from scrolling by itself, leaving
                        // vertical scrolling to the outer container.
                        return false;
                    }
                });
                // Each option gets a fresh unchecked CheckedBean that carries the question id and
                // answerBean, and the nested adapter uses answerBean to tell submitted questions
                // from open ones.
                List<CheckedBean> optionBeans = new ArrayList<>();
                for (int i = 0; i < options.size(); i++) {
                    CheckedBean checkedBean = new CheckedBean();
                    checkedBean.setId(bean.getId());
                    checkedBean.setTitle(options.get(i));
                    checkedBean.setAnswerBeans(answerBean);
                    checkedBean.setChecked(false);
                    optionBeans.add(checkedBean);
                }
                // position is passed as checkedCount, the index of this question's entry in the
                // split answer string.
                rv_keguan.setAdapter(new CheckedOptionAdapter(context, optionBeans, R.layout.item_jieyedetail_center_keguan_child, position));
                break;
        }
    }
}
