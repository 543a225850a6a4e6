/*
 * Lists course types that can be applied for. Each row shows a name and a cover picked by type 1,
 * 2 or 3, with a selection mark shown only when the item is selected.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.CourseApply;

import java.util.List;

public class TrainCourseListAdapter extends BaseQuickAdapter<CourseApply, BaseViewHolder> {
    public TrainCourseListAdapter(@Nullable List<CourseApply> data) {
        super(R.layout.item_train_course_list, data);
    }

    protected void bindCourseApply(BaseViewHolder holder, CourseApply item) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_course_name, item.getName());
        // Types 1 to 3 each set a fixed cover image. Any other type sets no image here, so the
        // view keeps whatever it showed before.
        switch (item.getType()) {
            case 1:

                ivImg.setImageResource(R.mipmap.super_beginer);
                break;
            case 2:

                ivImg.setImageResource(R.mipmap.super_elite);
                break;
            case 3:

                ivImg.setImageResource(R.mipmap.super_demo);
                break;
        }
        ImageView ivSelect = holder.getView(R.id.iv_select);
        // GONE removes the mark's space when the item is not selected, and the value is set on
        // every bind so recycled rows stay correct.
        ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseApply courseApply) {
        bindCourseApply(baseViewHolder,courseApply);
    }
}
