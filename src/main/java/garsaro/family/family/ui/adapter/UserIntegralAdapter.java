/*
 * Binds points records with their content, a time shown to the minute, and a points amount whose
 * sign is chosen by the record type.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.GetUserIntegralBean;
import garsaro.family.util.DateUtils;

import java.util.List;

public class UserIntegralAdapter extends ClickableRecyclerAdapter<GetUserIntegralBean.UserIntegralBean> {
    public UserIntegralAdapter(Context context, List<GetUserIntegralBean.UserIntegralBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, GetUserIntegralBean.UserIntegralBean item) {
        holder.setText(R.id.tv_jifen_content, item.getContent());
        holder.setText(R.id.tv_jifen_time, DateUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Type 2 gets a "-" and type 1 a "+", e.g. 5 points of type 2 show "-5"; any other type
        // leaves the text a recycled row last had.
        if (item.getType() == 2) {
            holder.setText(R.id.tv_jifen_num, "-" + item.getIntegral());
        } else if (item.getType() == 1) {
            holder.setText(R.id.tv_jifen_num, "+" + item.getIntegral());
        }
        // Runs after the sign step, so zero always shows as a plain "0", whatever the type.
        if (item.getIntegral() == 0) {
            holder.setText(R.id.tv_jifen_num, item.getIntegral() + "");
        }
    }
}
