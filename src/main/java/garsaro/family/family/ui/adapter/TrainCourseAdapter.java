/*
 * Lists training courses, with each row showing a cover image, the name and the description. A
 * done or undone status icon appears only when requirement equals "required" and is hidden
 * otherwise. The count view is hidden on every bind.
 */
package garsaro.family.family.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.TrainCourse;
import garsaro.family.util.ImageLoader;

import java.util.List;

public class TrainCourseAdapter extends BaseQuickAdapter<TrainCourse, BaseViewHolder> {
    /**
     * Compared with the literal "required", so a null value simply hides the status icon.
     */
    private String requirement;

    public TrainCourseAdapter(List<TrainCourse> data) {
        super(R.layout.item_course, data);
    }

    protected void bindCourse(BaseViewHolder holder, TrainCourse item) {
        ImageView ivLevel = holder.getView(R.id.iv_level);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        View viewCount = holder.getView(R.id.view_count);
        viewCount.setVisibility(View.GONE);
        ImageLoader.loadImage(mContext,item.getCourseImg(),ivCover);
        holder.setText(R.id.course_name, item.getName())
                .setText(R.id.course_desc, item.getDescription());
        if ("required".equals(requirement)) {
            ivStatus.setVisibility(View.VISIBLE);
            // Status 1 shows the done icon, and any other value shows the undone icon.
            ivStatus.setImageResource(item.getStatus() == 1 ? R.mipmap.icon_done : R.mipmap.icon_undone);
        } else {
            ivStatus.setVisibility(View.GONE);
        }

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TrainCourse trainCourse) {
        bindCourse(baseViewHolder,trainCourse);
    }
}
