/*
 * Lists Q&A questions, with each row showing only the question's name in tv_title.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.QAQuestion;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<QAQuestion, BaseViewHolder> {
    public QuestionListAdapter(@Nullable List<QAQuestion> data) {
        super(R.layout.item_qa_question, data);
    }

    /**
     * Only getName() reaches the row; no other field of the question is shown.
     */
    protected void bindQuestion(BaseViewHolder holder, QAQuestion item) {
        holder.setText(R.id.tv_title, item.getName());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QAQuestion qaQuestion) {
        bindQuestion(baseViewHolder,qaQuestion);
    }
}
