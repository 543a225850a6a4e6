/*
 * Binds a favourited course row and forwards taps on its delete view to a listener set by the
 * owner, so the adapter itself holds no delete logic.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.Course;
import garsaro.family.util.DensityUtils;
import garsaro.family.util.RoundedCornersTransformation;

import java.util.List;

/**
 * 收藏的课程
 */

public class FavoriteCourseAdapter extends ClickableRecyclerAdapter<Course> {
    /**
     * This is null until setOnDeleteClickListener is called, and delete taps are ignored while it
     * is null.
     */
    private OnDeleteClickListener deleteListener;

    public FavoriteCourseAdapter(Context context, List<Course> list) {
        super(context, list, R.layout.item_favorite_course);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, Course data) {
        View tv_delete = holder.findView(R.id.tv_delete);
        ImageView iv_cover = (ImageView) holder.findView(R.id.iv_cover);
        // The click listener is attached only once per recycled view. It reads
        // holder.getAdapterPosition() at tap time rather than the bound position, so the reported
        // index stays right after the view is reused for another row.
        if (!tv_delete.hasOnClickListeners()) {
            tv_delete.setOnClickListener(v -> {
                if (deleteListener != null)
                    deleteListener.onDeleteClick(v, holder.getAdapterPosition());
            });
        }

        // The learner count is formatted into the study_count string resource.
        String studyCount = String.format(context.getResources().getString(R.string.study_count), data.getStudyCount());
        holder.setText(R.id.tv_title, data.getCourseName())
                .setText(R.id.tv_des, data.getCourseDesc())
                .setText(R.id.study_count, studyCount);

        // A 20 dp transformation is built on each bind and applied to the cover through Glide's
        // RequestOptions.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, DensityUtils.dpToPx(20.0F));
        transformation.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions().transforms(new Transformation[]{transformation});
        com.bumptech.glide.Glide.with(context).load(data.getCourseImg()).apply(options).into(iv_cover);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        deleteListener = listener;
    }

    /**
     * Receives the tapped delete view and the adapter position at the time of the tap.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View childView, int position);
    }
}
