/*
 * Shows a numbered grid of question results. Each number is marked selected only when the user
 * answered that question correctly, and the layout's selector styling renders that difference.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.Question;

import java.util.List;

public class ResultAnswerAdapter extends ClickableRecyclerAdapter<Question> {

    public ResultAnswerAdapter(Context context, List<Question> value) {
        super(context, value, R.layout.item_result_answer);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, Question value) {

        // Numbers are 1-based, so position 0 shows "1".
        holder.setText(R.id.tv_question_no, (position + 1) + "");
        TextView tv_question_no = (TextView) holder.findView(R.id.tv_question_no);
        // Result 1 selects the number. Both 2 (wrong) and any other value (not done) clear it, so
        // the last two look the same. Clearing is still needed because rows are recycled.
        if (value.getUserCheckedResult() == 1) {//对
            tv_question_no.setSelected(true);
        } else if (value.getUserCheckedResult() == 2) {// 错
            tv_question_no.setSelected(false);
        } else { //未做
            tv_question_no.setSelected(false);
        }
    }
}
