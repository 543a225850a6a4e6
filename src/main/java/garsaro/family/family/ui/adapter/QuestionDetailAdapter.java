/*
 * Shows the parts of an answer as a mixed list, choosing a text, image or video layout by item
 * type 1, 2 or 3. Only the first row shows the answer label. Images load through Glide into a
 * custom target that sizes the ImageView to the picture, capped at the screen width minus 160
 * pixels. That target is stored as a view tag so that a recycled row can clear its earlier load
 * first. Video rows build a player on the row's player view and have Glide fill its preview image.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.QuestionItem;

import java.util.List;

public class QuestionDetailAdapter extends BaseMultiItemQuickAdapter<QuestionItem, BaseViewHolder> {


    /**
     * These type numbers must match the item types that QuestionItem reports and the cases in
     * bindDetailItem.
     */
    public QuestionDetailAdapter(List<QuestionItem> data) {
        super(data);
        addItemType(1, R.layout.item_question_detail_text);
        addItemType(2,R.layout.item_question_detail_image);
        addItemType(3, R.layout.item_question_detail_video);
    }

    protected void bindDetailItem(BaseViewHolder holder, QuestionItem item) {
        TextView tvAns = holder.getView(R.id.tv_ans);
        // Later rows use INVISIBLE rather than GONE, so the label still takes its space and the
        // content of every row starts at the same place.
        if (holder.getLayoutPosition() == 0){
            tvAns.setVisibility(View.VISIBLE);
        }else {
            tvAns.setVisibility(View.INVISIBLE);
        }
        // The switch uses the holder's view type, which comes from the item type registered in the
        // constructor.
        switch (holder.getItemViewType()){
            case 1:
                TextView tvContent = holder.getView(R.id.tv_content);
                tvContent.setText(item.getContent());

                break;
            case 2:
                final ImageView ivPhoto = holder.getView(R.id.iv_photo);

                // The tag keyed by R.id.iv_photo holds the target from the last bind of this
                // recycled view. Clearing it keeps an older, slower load from landing in the row
                // after the view has moved to another item.
                Object previous = ivPhoto.getTag(R.id.iv_photo);
                if (previous instanceof SimpleTarget) {
                    Glide.with(mContext).clear((SimpleTarget<?>) previous);
                    // The cleared picture goes back to Glide, so the row stops showing it.
                    ivPhoto.setImageDrawable(null);
                }
                // into() returns the target it was given, and that target is saved as the tag for
                // the next bind to clear.
                ivPhoto.setTag(R.id.iv_photo, Glide.with(mContext).load(item.getContent()).into(new SimpleTarget<Drawable>() {



                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            //获得图片的宽高
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();

                            // Wide images are capped at the screen width minus 160 px, and the
                            // height is scaled by the aspect ratio. On a 1080 px screen, a
                            // 1200x800 image becomes 920 wide and (int)(920/1.5) = 613 high.
                            // Narrower images keep their own size.
                            int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                            double aspectRatio = (double) width / (double) height;
                            if (width > winWidth - 160) {
                                //修改这两个值可以改变显示图片的大小
                                width = winWidth - 160;
                                height = (int) (width / aspectRatio);
                            }
                            // The existing LayoutParams object is changed in place rather than
                            // replaced through setLayoutParams.
                            ViewGroup.LayoutParams para = ivPhoto.getLayoutParams();
                            para.width = width;
                            para.height = height;
                            ivPhoto.setImageDrawable(resource);
                        }catch (Exception e){
                            ivPhoto.setImageResource(R.mipmap.placeholder);
                        }
                    }
                }));
                break;
            case 3:
                final VideoPlayerView videoPlayerView = holder.getView(R.id.video_view);
                videoPlayerView.setShowBack(false);
                VideoPlayerManager.getInstance().setClick(true);
                // Each bind builds a new player on this row's view. Its URI is the item content
                // and its tag is the row's adapter position.
                ExoUserPlayer player = new VideoPlayerManager.Builder(0, videoPlayerView)
                        .create();
                player.setPlayUri(item.getContent());
                player.setTag(holder.getAdapterPosition());
                // The same content URL is given to Glide to fill the preview image, which is then
                // cropped to fill with CENTER_CROP.
                Glide.with(mContext).load(item.getContent()).into(videoPlayerView.getPreviewImage());

                videoPlayerView.getPreviewImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionItem questionItem) {
        bindDetailItem(baseViewHolder,questionItem);
    }
}
