/*
 * Loads each banner image through Glide, showing a placeholder until it arrives, and then also
 * sets the path on the view as a parsed URI, so every path must be a String.
 */
package garsaro.family.widget;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import garsaro.family.R;

/**
 * 轮播图加载框架
 */

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options=RequestOptions.placeholderOf(R.mipmap.placeholder);
        com.bumptech.glide.Glide.with(context).load(path).apply(options).into(imageView);
        imageView.setImageURI(Uri.parse((String)path));
    }
}
