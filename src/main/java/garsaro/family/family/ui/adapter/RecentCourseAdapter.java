/*
 * Fills rows of recently studied courses in the same layout as CourseAdapter2. It differs in three
 * ways: it reads the state from the type field, leaves the price blank, and opens
 * CoClassDetailActivity with the cId field. Row clicks are throttled to one per 500 ms.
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
import garsaro.family.family.bean.RecentCourseBean;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecentCourseAdapter extends ClickableRecyclerAdapter<RecentCourseBean> {

    public RecentCourseAdapter(Context context, List<RecentCourseBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, RecentCourseBean bean) {
        // Only the last row hides its bottom divider; with 3 rows, that is position 2.
        holder.setVisibility(R.id.view_line_bottom, position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(bean.getCourseImg()).into((ImageView) holder.findView(R.id.iv_course));
        // Type 1 shows completed, 2 not completed and 3 enrolled. Other values set nothing, so a
        // recycled row keeps its old label.
        switch (bean.getType()) {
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
        holder.setText(R.id.tv_study_num, bean.getTotalStudyNum() + "人已学习");

        // The price view is emptied rather than hidden, so it keeps its space and shows nothing.
        holder.setText(R.id.tv_course_price, "");

        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(context, CoClassDetailActivity.class);
                        // The course id comes from getCId and is sent as a String under "cId".
                        intent.putExtra("cId", bean.getCId() + "");
                        context.startActivity(intent);
                    }
                });
    }

}
