package garsaro.family.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import garsaro.family.R;

/**
 * Each helper builds a fresh RequestOptions chain per call and loads into the given ImageView.
 */
public class ImageLoader {

    public static void loadResourceImage(Context context, int resource, ImageView imageView, int errorImage, int loadingImage) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(loadingImage)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(Integer.valueOf(resource))
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * Only placeholder receives R.mipmap.placeholder here; error is left unset.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // 配置Glide
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // 加载图片
        Glide.with(context)
                .load(url) // 图片的URL
                .apply(requestOptions) // 应用配置
                .into(imageView); // 将图片加载到ImageView上
    }

    public static void loadRoundedImage(Context context, String imageUrl, ImageView imageView,int radius) {
        // 创建一个圆角转换器
        RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(radius));
        // All false: all four corners stay rounded.
        transform.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(transform)
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // 使用 Glide 加载图片
        Glide.with(context)
                .load(imageUrl) // 图片 URL
                .apply(options) // 应用 RequestOptions
                .into(imageView); // 将图片加载到 ImageView
    }



    /**
     * 使用 Glide 加载图片
     *
     * @param context       上下文
     * @param imageUrl      图片 URL
     * @param imageView     目标 ImageView
     * @param radius        未使用
     * @param placeholder   占位图资源 ID
     */
    public static void loadImageWithPlaceholder(Context context, String imageUrl, ImageView imageView, int radius, int placeholder) {
        // 配置 RequestOptions
        RequestOptions options = new RequestOptions();
        options =     options.placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // 使用 Glide 加载图片
        Glide.with(context)
                .load(imageUrl) // 图片 URL
                .apply(options) // 应用 RequestOptions
                .into(imageView); // 将图片加载到 ImageView
    }

    /**
     * Only the placeholder argument has an effect; the value passed in the radius slot is ignored.
     */
    public static void loadImageWithDefaults(Context context, String imageUrl, ImageView imageView) {
        loadImageWithPlaceholder(context, imageUrl, imageView, R.mipmap.placeholder, R.mipmap.placeholder);
    }

    /**
     * Same as loadRoundedImage, with defaultImage passed to both placeholder and error in place of
     * R.mipmap.placeholder.
     */
    public static void loadRoundedImageWithPlaceholder(Context context, String imageUrl, ImageView imageView, int radius, @DrawableRes int defaultImage) {
        // 创建一个圆角转换器
        RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(radius));
        transform.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(transform)
                .placeholder(defaultImage)
                .error(defaultImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // 使用 Glide 加载图片
        Glide.with(context)
                .load(imageUrl) // 图片 URL
                .apply(options) // 应用 RequestOptions
                .into(imageView); // 将图片加载到 ImageView
    }
}
