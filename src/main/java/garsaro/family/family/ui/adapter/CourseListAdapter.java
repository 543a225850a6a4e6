/*
 * Binds course rows: a cover image via Glide, a study-state label chosen from the status code,
 * name, description, learner count and price. A row tap, throttled to one per 500 ms, opens
 * CoClassDetailActivity with the course id as a string extra "cId".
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
import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CourseListAdapter extends ClickableRecyclerAdapter<CourseListBean> {

    public CourseListAdapter(Context mContext, List<CourseListBean> data, int layoutResId) {
        super(mContext, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, CourseListBean item) {
        Glide.with(context).load(item.getCourseImg()).into((ImageView) holder.findView(R.id.iv_course));

        // Here 1 is "已完成", 2 is "未完成" and 3 is "已报名"; any other status leaves whatever text a
        // recycled row last showed.
        switch (item.getStatus()) {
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
        holder.setText(R.id.tv_course, item.getCourseName());
        holder.setText(R.id.tv_depict, item.getCourseDesc());
        holder.setText(R.id.tv_study_num, item.getTotalStudyNum() + "人已学习");
        // The price is shown as given with a "￥" prefix, e.g. a price of 99 shows "￥99".
        holder.setText(R.id.tv_course_price,"￥"+ item.getCoursePrice());
    RxView.clicks(holder.getItemView())
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    Intent intent = new Intent(context,CoClassDetailActivity.class);
                    // The id is turned into a String by concatenating "", so the detail screen
                    // receives it under "cId" as text, not as a number.
                    intent.putExtra("cId",item.getId()+"");
                    context.startActivity(intent);
                });
    }
}
