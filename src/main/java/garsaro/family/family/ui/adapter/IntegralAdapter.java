package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.family.bean.GetUserIntegralBean;

import java.util.List;

public class IntegralAdapter extends ClickableRecyclerAdapter<GetUserIntegralBean.UserIntegralBean> {
    public IntegralAdapter(Context context, List<GetUserIntegralBean.UserIntegralBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    /**
     * The sign is chosen by a >= 0 test: 5 shows "+5", −5 shows "-5", and 0 shows "+0".
     */
    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, GetUserIntegralBean.UserIntegralBean item) {
        holder.setText(R.id.tv_jifen_content, item.getContent());
        // createTime must be numeric for Long.valueOf. The date is shown with minutes.
        holder.setText(R.id.tv_jifen_time, DateUtils.formatDate(Long.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        // the sign is prefixed explicitly, so only the magnitude follows it
        holder.setText(R.id.tv_jifen_num, (item.getIntegral() >= 0 ? "+" : "-") + Math.abs(item.getIntegral()));
    }
}
