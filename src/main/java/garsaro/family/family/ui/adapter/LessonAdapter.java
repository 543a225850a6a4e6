/*
 * Binds a course's lessons as numbered rows with an icon chosen by file type: audio for 1, video
 * for 2 and file for 3. It marks the row at selectedPosition by setting that icon's selected
 * state. setSelectedPosition moves the mark and rebinds every row, so the old row is cleared too.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CourseDetail.DetailBean.LessonsBean;

import java.util.List;

public class LessonAdapter extends ClickableRecyclerAdapter<LessonsBean> {
    /**
     * Position of the highlighted lesson; a value outside the list, such as -1, highlights no row.
     */
    private int selectedPosition;

    public LessonAdapter(Context context, List<LessonsBean> data, int selectedPosition) {
        super(context, data, R.layout.item_lesson);
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed because both the old and the new selected rows must redraw.
        notifyDataSetChanged();
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, final LessonsBean lesson) {

        holder.setText(R.id.tv_lesson_name, lesson.getLessonName())
                .setText(R.id.tv_number, (position + 1) + "");
        ImageView imageView = holder.findView(R.id.iv_type);
        ImageView ivLock = holder.findView(R.id.iv_lock);
        // The lock icon is hidden on every row.
        ivLock.setVisibility(View.GONE);
        // Any other file type keeps the image from the row's previous binding.
        switch (lesson.getFileType()) {
            case 1:
                imageView.setImageResource(R.drawable.select_auido);
                break;
            case 2:
                imageView.setImageResource(R.drawable.select_video);
                break;
            case 3:
                imageView.setImageResource(R.drawable.select_file);
                break;
        }

        // Set on every bind, so a recycled row loses the highlight unless it sits at
        // selectedPosition.
        imageView.setSelected(selectedPosition == position);
    }
}
