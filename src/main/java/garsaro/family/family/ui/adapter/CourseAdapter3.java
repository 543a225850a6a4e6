/*
 * Binds one course row: a cover image loaded through Glide, a study-state tag, the course name,
 * its description and a learner count. A throttled tap opens CoClassDetailActivity for that
 * course.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.JuniorCourseBean;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class CourseAdapter3 extends ClickableRecyclerAdapter<JuniorCourseBean> {

    public CourseAdapter3(Context context, List<JuniorCourseBean> data, int layoutid) {
        super(context, data, layoutid);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, JuniorCourseBean listBean) {
        // Only the first row shows the top divider, and the explicit GONE for every other position
        // matters because a recycled view may still have it visible.
        holder.setVisibility(R.id.view_line_top, position == 0 ? View.VISIBLE : View.GONE);
        com.bumptech.glide.Glide.with(context).load(listBean.getCourseImg()).into((ImageView) holder.findView(R.id.iv_course));
        // Status 1 shows 未完成 with the inactive tag, and status 2 shows 已完成 with the active tag.
        switch (listBean.getStatus()) {
            case 1://用户未学习
                holder.setText(R.id.tv_study_state, "未完成");
                holder.setBackgroundResource(R.id.tv_study_state, R.mipmap.tag_inactive);
                break;
            case 2://用户已学习
                holder.setText(R.id.tv_study_state, "已完成");
                holder.setBackgroundResource(R.id.tv_study_state, R.mipmap.tag_active);
                break;
        }
        holder.setText(R.id.tv_course, listBean.getCourseName());
        holder.setText(R.id.tv_depict, listBean.getCourseDesc());
        // A total of 120 reads "120人已学习".
        holder.setText(R.id.tv_study_num, listBean.getTotalStudyNum() + "人已学习");
        //防多次点击功能
        RxView.clicks(holder.getItemView()).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(context, CoClassDetailActivity.class);
                // The course id goes out as a string under "cId", so id 7 becomes "7".
                intent.putExtra("cId", listBean.getId() + "");
                context.startActivity(intent);
            }
        });
    }
}
