/*
 * Binds rows of a points ranking. The first three positions show medal images, and later rows hide
 * the medal but keep its space. Each row shows the user's name, points and avatar, loaded through
 * ImageLoader. The rank change value is read as an int and drawn three ways: an up arrow with its
 * size for a rise, a dash for no change, or a down arrow with its size for a fall. Each case has
 * its own text color.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.IntegralRankBean;
import garsaro.family.util.ImageLoader;

import java.util.List;

public class IntegralRankAdapter extends ClickableRecyclerAdapter<IntegralRankBean> {
    public IntegralRankAdapter(Context context, List<IntegralRankBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, final IntegralRankBean bean) {

        // Position 0 gets the first medal, 1 the second and 2 the third; each case sets VISIBLE
        // again because a recycled row may come from a later position that hid it.
        switch (position) {
            case 0:
                holder.findView(R.id.iv_rank).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_rank, R.mipmap.rank_number1);
                break;
            case 1:
                holder.findView(R.id.iv_rank).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_rank, R.mipmap.rank_number2);
                break;
            case 2:
                holder.findView(R.id.iv_rank).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_rank, R.mipmap.rank_number3);
                break;
            default:
                // INVISIBLE keeps the image's space in the layout, unlike GONE.
                holder.findView(R.id.iv_rank).setVisibility(View.INVISIBLE);
                break;
        }
        holder.setText(R.id.tv_name, bean.getuName());
        holder.setText(R.id.tv_jifen, bean.getuIntegral() + "");
        ImageLoader.loadImageWithDefaults(context, bean.getuImg(), (ImageView) holder.findView(R.id.iv_icon));
        // The sign picks the branch: 3 shows an up arrow and "3", -2 shows a down arrow and "2",
        // and 0 shows a dash.
        int range = Integer.valueOf(bean.getRankingFloat());
        TextView view = holder.findView(R.id.tv_range);
        if (range > 0) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.content_icon_up);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
            view.setText(Math.abs(range) + "");
            view.setTextColor(context.getResources().getColor(R.color.f45919));
        } else if (range == 0) {
            view.setText("—");
            // Clears the arrow left by an earlier binding of this recycled view, since only the
            // other branches set one.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            view.setTextColor(context.getResources().getColor(R.color.F51d1cc));
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.content_icon_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
            view.setText(Math.abs(range) + "");
            view.setTextColor(context.getResources().getColor(R.color.f5a623));
        }
    }
}
