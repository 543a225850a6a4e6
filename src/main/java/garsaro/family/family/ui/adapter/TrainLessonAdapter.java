/*
 * Lists the lessons of a training course. Each row shows a 1-based number, the lesson name and a
 * type icon. Locked lessons show a lock instead of the number, and the first lesson is always
 * unlocked. selectedPosition marks the lesson whose type icon is drawn selected.
 * setSelectedPosition changes that mark and rebinds all rows.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.TrainLessons;

import java.util.List;

public class TrainLessonAdapter extends BaseQuickAdapter<TrainLessons, BaseViewHolder> {
    /**
     * This value is compared with each row's layout position, so a value outside the list, such as
     * -1, selects no row.
     */
    private int selectedPosition;

    public TrainLessonAdapter(@Nullable List<TrainLessons> data,int selectPosition) {
        super(R.layout.item_lesson, data);
        selectedPosition = selectPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged rebinds every row, so both the old and the new selected rows
        // redraw.
        notifyDataSetChanged();
    }

    protected void bindLesson(BaseViewHolder holder, TrainLessons item) {
        holder.setText(R.id.tv_lesson_name, item.getName())
                .setText(R.id.tv_number, "" + (holder.getLayoutPosition() + 1));
        ImageView ivType = holder.getView(R.id.iv_type);
        TextView tvNumber = holder.getView(R.id.tv_number);
        ImageView ivLock = holder.getView(R.id.iv_lock);
        // Binding writes back to the model: the first item's lock flag is cleared on the item
        // itself, not only in the view.
        if (holder.getLayoutPosition() == 0){
            item.setLock(false);
        }
        if (item.isLock()){
            ivLock.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.GONE);
        }else {
            ivLock.setVisibility(View.GONE);
            tvNumber.setVisibility(View.VISIBLE);
        }
        // File types other than 1, 2 or 3 set no icon, so the recycled view keeps its previous
        // image.
        switch (item.getFileType()) {
            case 1:
                // 音频
                ivType.setImageResource(R.drawable.select_auido);
                break;
            case 2:
                // 视频
                ivType.setImageResource(R.drawable.select_video);

                break;
            case 3:
                // 文件
                ivType.setImageResource(R.drawable.select_file);

                break;
        }
        if (selectedPosition == holder.getLayoutPosition()){
            ivType.setSelected(true);

        }else {
            ivType.setSelected(false);

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainLessons item) {
        bindLesson(helper,item);
    }
}
