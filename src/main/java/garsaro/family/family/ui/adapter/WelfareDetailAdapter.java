/*
 * Lists a welfare's detail pictures, one per item_welfare_detail row, each stretched to the screen
 * width. Glide loads each picture at its original size into a custom ViewTarget. That target sizes
 * the row's layout params from the drawable's intrinsic aspect ratio before showing it, and puts
 * the placeholder back when the load is cleared.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.WelfareDetail;

import java.util.List;

public class WelfareDetailAdapter extends BaseQuickAdapter<WelfareDetail.PicturesBean, BaseViewHolder> {


    public WelfareDetailAdapter(@Nullable List<WelfareDetail.PicturesBean> data) {
        super(R.layout.item_welfare_detail, data);
    }

    protected void bindPicture(BaseViewHolder holder, WelfareDetail.PicturesBean picture) {
        ImageView imageView = holder.getView(R.id.img);
        // The same placeholder is used while loading and on error. SIZE_ORIGINAL stops Glide from
        // downscaling to the view size, so the intrinsic size is the source image's own.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .override(Target.SIZE_ORIGINAL);

        // Loading into a custom target at original size gives the drawable's intrinsic size, so
        // the layout params can be sized before the image is set.
        Glide.with(mContext).load(picture.getPicture()).apply(options).into(new ViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                // 直接使用glide动态改变ImageView宽高
                final int width = drawable.getIntrinsicWidth();
                final int height = drawable.getIntrinsicHeight();
                final ViewGroup.LayoutParams layoutParams = imageView
                        .getLayoutParams();
                // 得到屏幕宽
                int cur_width = ((WindowManager) mContext
                        .getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay().getWidth();
                // 设置图片宽高
                layoutParams.width = cur_width;
                // Height is the screen width divided by the image's aspect ratio. Example: a 540
                // by 300 image has a ratio of 1.8, so on a 1080-wide screen the height is 600.
                layoutParams.height = (int) (cur_width / ((double) width / height));
                // The drawable is set only after the params change, so the view lays out at the
                // new size.
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                super.onLoadCleared(placeholder);
                // A cleared load's picture goes back to Glide, so the row stops showing it.
                imageView.setImageDrawable(placeholder);
            }


        });
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareDetail.PicturesBean item) {
        bindPicture(helper, item);
    }
}
