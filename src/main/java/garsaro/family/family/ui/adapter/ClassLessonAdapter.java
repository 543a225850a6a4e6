/*
 * Binds each lesson of a class detail to one list row. Glide loads the lesson image, and the
 * lesson name, description and study count fill three text views.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.ClassDetailBean;

import java.util.List;

public class ClassLessonAdapter extends ClickableRecyclerAdapter<ClassDetailBean.LessonsBean> {
    String keyword = "";
    String extra = "";

    public ClassLessonAdapter(Context context, List<ClassDetailBean.LessonsBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, ClassDetailBean.LessonsBean lesson) {
        // Glide.with(context) ties the image request to the adapter's context, so the load follows
        // that context's lifecycle.
        Glide.with(context).load(lesson.getLessonImg()).into((ImageView) holder.findView(R.id.iv_class_bottom));
        holder.setText(R.id.tv_class_title_bottom, lesson.getLessonName());
        holder.setText(R.id.tv_class_describe_bottom, lesson.getLessonDesc());
        // The count is concatenated with a fixed label, so a study count of 12 shows as 12人已学习.
        holder.setText(R.id.tv_study_num_top01, lesson.getStudyNum() + "人已学习");
    }

    // 保存关键字（适配器内未使用）
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
