/*
 * Binds CourseChain entries into item_personal_course_chain rows that form a vertical chain. Each
 * row has a status icon, a course title, a share button and a connector line to the next row.
 * Courses with status 1 get the complete icon, a black title and a hidden share button, while all
 * others get the unlearned icon, a gray title and a visible share button.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.CourseChain;

import java.util.List;

/**
 * 功能：个人学习-课程链条适配器
 */

public class CourseChainAdapter extends BaseQuickAdapter {

    public CourseChainAdapter(@Nullable List data) {
        super(R.layout.item_personal_course_chain, data);
    }

    protected void bindChain(BaseViewHolder helper, CourseChain item){
        helper.setText(R.id.tv_course_title, item.getCourseName());
        ImageView status = helper.getView(R.id.iv_status);
        ImageView share = (ImageView) helper.getView(R.id.iv_share);
        TextView title = helper.getView(R.id.tv_course_title);
        // Registers iv_share with BaseQuickAdapter, so taps on it reach the item-child-click
        // listener the owner set.
        helper.addOnClickListener(R.id.iv_share);
        int pos = helper.getLayoutPosition();
        if (item.getStatus() == 1) {
            status.setImageResource(R.mipmap.icon_course_complet);
            // INVISIBLE keeps the share button's space, unlike GONE, so titles line up in both
            // states.
            share.setVisibility(View.INVISIBLE);
            title.setTextColor(mContext.getResources().getColor(R.color.text_black));
        } else {
            status.setImageResource(R.mipmap.icon_course_unlearn);
            share.setVisibility(View.VISIBLE);
            title.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
        View line = helper.getView(R.id.line_to);
        // The last row hides its connector, so with 4 items the row at position 3 ends the chain.
        if (helper.getLayoutPosition() == getData().size()-1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChain(helper, (CourseChain) item);
    }
}
