/*
 * Fills course rows from CourseListBean with a Glide cover, a study-state label chosen by the
 * numeric status, the name, description, learner count and a yuan price. Tapping a row opens
 * CoClassDetailActivity with the course id as a string extra, and clicks are throttled to one per
 * 500 ms.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CourseAdapter2 extends ClickableRecyclerAdapter<CourseListBean>{

    public CourseAdapter2(Context context, List<CourseListBean> dataList, int layoutId) {
        super(context, dataList, layoutId);

    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, CourseListBean bean) {
        // Only the last row hides its bottom divider. With 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        holder.setVisibility(R.id.view_line_bottom, position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(bean.getCourseImg()).into((ImageView) holder.findView(R.id.iv_course));
        // Status 1 shows completed, 2 not completed and 3 enrolled. Any other value sets nothing,
        // so a recycled row keeps the label from its earlier binding.
        switch (bean.getStatus()) {
            case 1:
                holder.setText(R.id.tv_study_state, "已完成");
                break;
            case 2:
                holder.setText(R.id.tv_study_state, "未完成");
                break;
            case 3:
                holder.setText(R.id.tv_study_state, "已报名");
                break;
        }
        holder.setText(R.id.tv_course, bean.getCourseName());
        holder.setText(R.id.tv_depict, bean.getCourseDesc());
        // Example: a total of 12 shows "12人已学习", meaning 12 people have studied.
        holder.setText(R.id.tv_study_num, bean.getTotalStudyNum() + "人已学习");
        holder.setText(R.id.tv_course_price, "￥" + bean.getCoursePrice());
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(context, CoClassDetailActivity.class);
                        // The id is turned into a String by concatenation and sent under "cId",
                        // the same key and form RecentCourseAdapter uses.
                        intent.putExtra("cId", bean.getId() + "");
                        context.startActivity(intent);
                    }
                });
    }

}
