/*
 * Binds a list that mixes two row types chosen by itemViewTypeProvider. Type 0 rows show a level
 * title mapped from grade: grade 1 to 6 gives general, provincial, city and county agent, retail
 * and special VIP. Type 1 rows show a task's content and a comment-state label with a matching
 * background. An isComment of 1 gives unfinished, 2 awaiting comment, and any other value
 * commented.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.JuniorTaskBean;

import java.util.List;

/**
 * 下级任务列表
 */

public class JuniorTaskAdapter extends ClickableRecyclerAdapter<JuniorTaskBean> {
    public JuniorTaskAdapter(Context context, List<JuniorTaskBean> data, ItemViewTypeProvider<JuniorTaskBean> itemViewTypeProvider) {
        super(context, data, itemViewTypeProvider);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, final JuniorTaskBean bean) {

        switch (viewType) {
            case 0:
                // Starts as null but is always assigned before use, because the default case
                // returns instead.
                String title = null;
                switch (bean.getGrade()) {
                    case 1:
                        title = "总代理";
                        break;
                    case 2:
                        title = "省级代理";
                        break;
                    case 3:
                        title = "市级代理";
                        break;
                    case 4:
                        title = "县级代理";
                        break;
                    case 5:
                        title = "零售";
                        break;
                    case 6:
                        title = "特约VIP";
                        break;
                    default:
                        // An unknown grade returns before setting tv_time, so the row keeps its
                        // earlier text or its layout default.
                        return;
                }
                holder.setText(R.id.tv_time, title);
                break;
            case 1:
                holder.setText(R.id.tv_title, bean.getContent());
                // Any isComment other than 1 or 2, for example 0 or 3, falls to the commented
                // label.
                if (bean.getIsComment() == 1) {
                    holder.setText(R.id.tv_state, "未完成");
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.text_bg_dddddd);
                } else if (bean.getIsComment() == 2) {
                    holder.setText(R.id.tv_state, "未点评");
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.text_bg_fbda8b);
                } else {
                    holder.setText(R.id.tv_state, "已点评");
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.text_bg_51d1cc);
                }
                break;
        }
    }
}
