/*
 * Shows the parts of a story as a mixed list, choosing a text, image or video layout by item type
 * 1, 2 or 3. Images load through Glide into a custom target that sizes the ImageView to the
 * picture, capped at the screen width minus 60 pixels. The target is kept as a view tag so that a
 * recycled row clears its earlier load before starting a new one. Video rows build a player on the
 * row's player view and load a preview image with Glide.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import garsaro.family.family.bean.EditItem;

import java.util.List;

public class StoryDetailAdapter extends BaseMultiItemQuickAdapter<EditItem, BaseViewHolder> {

    public StoryDetailAdapter(@Nullable List<EditItem> data) {
        super(data);
        // These type numbers must match the item types that EditItem reports and the cases in
        // bindDetailItem.
        addItemType(1, R.layout.item_story_detail_text);
        addItemType(2,R.layout.item_story_detail_image);
        addItemType(3, R.layout.item_story_detail_video);
    }

    protected void bindDetailItem(BaseViewHolder holder, EditItem item) {
        switch (holder.getItemViewType()){
            case 1:
                TextView tvContent = holder.getView(R.id.tv_content);
                tvContent.setText(item.getContent());

                break;
            case 2:
                final ImageView ivPhoto = holder.getView(R.id.iv_photo);
                // The tag keyed by R.id.iv_photo holds the target from this view's last bind.
                // Clearing it stops an older load from filling the row after the view has moved to
                // a different item.
                Object previousTarget = ivPhoto.getTag(R.id.iv_photo);
                if (previousTarget instanceof SimpleTarget) {
                    Glide.with(mContext).clear((SimpleTarget<?>) previousTarget);
                    // The cleared picture goes back to Glide, so the row stops showing it.
                    ivPhoto.setImageDrawable(null);
                }

                // into() returns the target it was given. The target is kept in photoTarget and
                // tagged below, where the next bind of this view will find it.
                SimpleTarget<Drawable> photoTarget = Glide.with(mContext).load(item.getContent()).into(new SimpleTarget<Drawable>() {



                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            //获得图片的宽高
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();

                            // Images wider than the screen width minus 60 px are shrunk to that
                            // width, and the height follows the aspect ratio. On a 1080 px screen,
                            // a 1200x800 image becomes 1020 wide and (int)(1020/1.5) = 680 high.
                            int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                            double aspectRatio = (double) width / (double) height;
                            if (width > winWidth - 60) {
                                //修改这两个值可以改变显示图片的大小
                                width = winWidth - 60;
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
                });
                ivPhoto.setTag(R.id.iv_photo, photoTarget);
                break;
            case 3:
                VideoPlayerView videoPlayerView = holder.getView(R.id.video_view);
                videoPlayerView.setShowBack(false);
                VideoPlayerManager.getInstance().setClick(true);
                // Each bind builds a new player on this row's view. It plays the item content and
                // is tagged with the row's adapter position.
                ExoUserPlayer player = new VideoPlayerManager.Builder(0, videoPlayerView)
                        .create();
                player.setPlayUri(item.getContent());
                player.setTag(holder.getAdapterPosition());
                // Glide loads the same content URL into the player's preview image, which is then
                // cropped to fill.
                Glide.with(mContext).load(item.getContent()).into(videoPlayerView.getPreviewImage());
                videoPlayerView.getPreviewImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, EditItem item) {
        bindDetailItem(helper,item);
    }
}
