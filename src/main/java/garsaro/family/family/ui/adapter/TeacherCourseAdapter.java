/*
 * Binds a teacher's course row with a divider shown only above the first row, a publish-state tag,
 * the cover image, name, description and study count. A row tap, throttled so that taps within 500
 * ms of the first are dropped, opens CoClassDetailActivity for the course.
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
import garsaro.family.family.bean.TeacherCourseBean;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TeacherCourseAdapter extends ClickableRecyclerAdapter<TeacherCourseBean> {

    public TeacherCourseAdapter(Context context, List<TeacherCourseBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, TeacherCourseBean data) {
        // Only position 0 shows the top line. Every later row hides it.
        holder.setVisibility(R.id.view_line_top,position==0? View.VISIBLE:View.GONE);
        // type 1 and 3 show 未发布 ("unpublished") with tag_inactive, and 2 shows 已发布 ("published")
        // with tag_active. Other values set no text or background.
        switch (data.getType()){
            case 1:
            case 3:
                holder.setText(R.id.tv_study_state,"未发布");
                holder.setBackgroundResource(R.id.tv_study_state,R.mipmap.tag_inactive);
                break;
            case 2:
                holder.setText(R.id.tv_study_state,"已发布");
                holder.setBackgroundResource(R.id.tv_study_state,R.mipmap.tag_active);
                break;
        }
        Glide.with(context).load(data.getCourseImg()).into((ImageView) holder.findView(R.id.iv_course));
        holder.setText(R.id.tv_course,data.getCourseName());
        holder.setText(R.id.tv_depict,data.getCourseDesc());
        // The count is followed by 人已学习, e.g. 12 gives 12人已学习 ("12 people have studied").
        holder.setText(R.id.tv_study_num,data.getTotalStudyNum()+"人已学习");
        RxView.clicks(holder.getItemView()).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            Intent intent = new Intent(context, CoClassDetailActivity.class);
            // The course id is sent as a String under the key "cId".
            intent.putExtra("cId",data.getcId()+"");
            context.startActivity(intent);
        });

    }
}
