/*
 * Binds a student's course rows: a cover, a study-state label and tag by status, name, description
 * and learner count. A row tap, throttled to one per 500 ms, opens CoClassDetailActivity with the
 * course's cId as a string extra.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MyCourseStudentBean;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyCourseStudentAdapter extends ClickableRecyclerAdapter<MyCourseStudentBean> {
    public MyCourseStudentAdapter(Context context, List<MyCourseStudentBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, MyCourseStudentBean item) {
        Glide.with(context).load(item.getCourseImg()).into((ImageView) holder.findView(R.id.iv_course));
        // Status 0 shows "未学习" and 2 shows "未完成", both on the inactive tag, while 1 shows "已完成" on
        // the active tag. These codes are not the same as in MyCollectCourseAdapter or
        // CourseListAdapter, so check which bean a status comes from before changing a case. Any
        // other value keeps what a recycled row last showed.
        switch (item.getStatus()) {
            case 0:
                //未学习
                holder.setText(R.id.tv_study_state, "未学习");
                holder.setBackgroundResource(R.id.tv_study_state, R.mipmap.tag_inactive);
                break;
            case 1:
                holder.setText(R.id.tv_study_state, "已完成");
                holder.setBackgroundResource(R.id.tv_study_state, R.mipmap.tag_active);
                break;

            case 2:
                holder.setText(R.id.tv_study_state, "未完成");
                holder.setBackgroundResource(R.id.tv_study_state, R.mipmap.tag_inactive);
                break;
        }

        holder.setText(R.id.tv_course, item.getCourseName());
        holder.setText(R.id.tv_depict, item.getCourseDesc());
        holder.setText(R.id.tv_study_num, item.getTotalStudyNum() + "人已学习");

        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    Intent intent =new Intent(context, CoClassDetailActivity.class);
                    // cId is sent as text by concatenating "", so the detail screen gets the same
                    // kind of value as from the other course lists.
                    intent.putExtra("cId",item.getcId()+"");
                    context.startActivity(intent);
                });
    }
}
