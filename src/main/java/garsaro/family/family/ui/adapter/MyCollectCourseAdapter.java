/*
 * Binds favourited course rows: a Glide cover, a study-state label and tag background by status,
 * name, description and learner count. A row tap, throttled to one per 500 ms, opens
 * CoClassDetailActivity with the course's cId as a string extra.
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
import garsaro.family.family.bean.MyCollectCourseBean;
import garsaro.family.family.ui.activity.coclassdetail.CoClassDetailActivity;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyCollectCourseAdapter extends ClickableRecyclerAdapter<MyCollectCourseBean> {
    public MyCollectCourseAdapter(Context context, List<MyCollectCourseBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, MyCollectCourseBean item) {
        Glide.with(context).load(item.getCourseImg()).into((ImageView) holder.findView(R.id.iv_course));
        // The codes differ from CourseListAdapter's: here 1 shows "未完成" on the inactive tag, while
        // 2 and 3 both show "已完成" on the active tag. Other values leave a recycled row's text and
        // background unchanged.
        switch (item.getStatus()) {
            case 1:
                holder.setText(R.id.tv_study_state, "未完成");
                holder.setBackgroundResource(R.id.tv_study_state, R.mipmap.tag_inactive);
                break;
            case 2:
                holder.setText(R.id.tv_study_state, "已完成");
                holder.setBackgroundResource(R.id.tv_study_state, R.mipmap.tag_active);
                break;

            case 3:
                holder.setText(R.id.tv_study_state, "已完成");
                holder.findView(R.id.tv_study_state).setBackgroundResource(R.mipmap.tag_active);
                break;
        }

        holder.setText(R.id.tv_course, item.getCourseName());
        holder.setText(R.id.tv_depict, item.getCourseDesc());
        // The learner count is shown followed by "人已学习", e.g. 12 shows "12人已学习".
        holder.setText(R.id.tv_study_num, item.getTotalStudyNum() + "人已学习");

        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    Intent intent =new Intent(context, CoClassDetailActivity.class);
                    // Uses getcId rather than an item id, sent as text by concatenating "", under
                    // the same "cId" key as the other course lists.
                    intent.putExtra("cId",item.getcId()+"");
                    context.startActivity(intent);
                });
    }
}
