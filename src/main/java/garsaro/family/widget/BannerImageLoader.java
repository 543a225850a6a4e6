package garsaro.family.widget;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.f.g;

import garsaro.family.R;

/**
 * 轮播图加载框架
 */

public class BannerImageLoader extends com.youth.banner.b.a_2 {
    @Override
    public void a(Context context, Object path, ImageView imageView) {
        g options=g.a(R.mipmap.placeholder);
        com.bumptech.glide.c_2.b(context).a(path).a(options).a(imageView);
        // The path must be a String; any other type passed in fails this cast.
        imageView.setImageURI(Uri.parse((String)path));
    }
}
