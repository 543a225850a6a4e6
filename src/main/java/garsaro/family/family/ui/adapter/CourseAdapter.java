/*
 * Binds Course entries into item_course rows with a cover image, name, description and formatted
 * study count. A status icon appears only when the adapter was built with courseType "required",
 * and it shows done or undone from the course's exam status.
 */
package garsaro.family.family.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Course;
import garsaro.family.util.ImageLoader;

import java.util.List;

/**
 * 功能：课程列表适配器
 */

public class CourseAdapter extends BaseQuickAdapter{
    /**
     * This stays null with the one-argument constructor, which hides the status icon on every row.
     */
    private String courseType;
    public CourseAdapter(List data) {
        super(R.layout.item_course, data);
    }

    public CourseAdapter(List<Course> data, String courseType) {
        super(R.layout.item_course, data);
        this.courseType = courseType;
    }

    protected void bindCourse(BaseViewHolder helper, Course item){
        // study_count is a format string that is filled with the course's study count.
        String studyCount = String.format(mContext.getResources().getString(R.string.study_count),item.getStudyCount());
        ImageView level = (ImageView) helper.getView(R.id.iv_level);
        ImageView cover = (ImageView) helper.getView(R.id.iv_cover);
        ImageView status = (ImageView) helper.getView(R.id.iv_status);
        ImageLoader.loadImage(mContext, item.getCourseImg(), cover);
        helper.setText(R.id.course_name, item.getCourseName())
                .setText(R.id.course_desc, item.getCourseDesc())
                .setText(R.id.study_count, studyCount);
        // Calling equals on the literal keeps a null courseType from throwing.
        if ("required".equals(courseType)) {
            status.setVisibility(View.VISIBLE);
            // An exam status of 1 counts as done, and any other value shows the undone icon.
            status.setImageResource(item.getExamStatus() == 1 ? R.mipmap.icon_done : R.mipmap.icon_undone );
        } else {
            status.setVisibility(View.GONE);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCourse(helper, (Course) item);
    }
}
