package garsaro.family.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.c.b.i;
import com.bumptech.glide.f.g;

import garsaro.family.R;

/**
 * Each helper builds a fresh g option chain per call and loads into the given ImageView.
 */
public class ImageLoader {

    public static void loadResourceImage(Context context, int resource, ImageView imageView, int errorImage, int loadingImage) {
        g requestOptions = new g()
                .c(loadingImage)
                .d(errorImage)
                .b(i.a);
        c_2.b(context)
                .a(Integer.valueOf(resource))
                .a(requestOptions)
                .a(imageView);
    }


    /**
     * Only c receives R.mipmap.placeholder here; d is left unset.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // 配置Glide
        g requestOptions = new g()
                .c(R.mipmap.placeholder)
                .b(i.a);

        // 加载图片
        c_2.b(context)
                .a(url) // 图片的URL
                .a(requestOptions) // 应用配置
                .a(imageView); // 将图片加载到ImageView上
    }

    public static void loadRoundedImage(Context context, String imageUrl, ImageView imageView,int radius) {
        // 创建一个圆角转换器
        RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(radius));
        // All false: all four corners stay rounded.
        transform.setCorners(false, false, false, false);
        g options = new g();
        options = g.a(transform)
                .c(R.mipmap.placeholder)
                .d(R.mipmap.placeholder)
                .b(i.a);

        // 使用 Glide 加载图片
        c_2.b(context)
                .a(imageUrl) // 图片 URL
                .a(options) // 应用 RequestOptions
                .a(imageView); // 将图片加载到 ImageView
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
        g options = new g();
        options =     options.c(placeholder)
                .b(i.a);

        // 使用 Glide 加载图片
        c_2.b(context)
                .a(imageUrl) // 图片 URL
                .a(options) // 应用 RequestOptions
                .a(imageView); // 将图片加载到 ImageView
    }

    /**
     * Only the placeholder argument has an effect; the value passed in the radius slot is ignored.
     */
    public static void loadImageWithDefaults(Context context, String imageUrl, ImageView imageView) {
        loadImageWithPlaceholder(context, imageUrl, imageView, R.mipmap.placeholder, R.mipmap.placeholder);
    }

    /**
     * Same as loadRoundedImage, with defaultImage passed to both c and d in place of
     * R.mipmap.placeholder.
     */
    public static void loadRoundedImageWithPlaceholder(Context context, String imageUrl, ImageView imageView, int radius, @DrawableRes int defaultImage) {
        // 创建一个圆角转换器
        RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(radius));
        transform.setCorners(false, false, false, false);
        g options = new g();
        options = g.a(transform)
                .c(defaultImage)
                .d(defaultImage)
                .b(i.a);

        // 使用 Glide 加载图片
        c_2.b(context)
                .a(imageUrl) // 图片 URL
                .a(options) // 应用 RequestOptions
                .a(imageView); // 将图片加载到 ImageView
    }
}
