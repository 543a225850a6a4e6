package garsaro.family.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f.g;
import com.lxj.xpopup.d.f;

import garsaro.family.R;

import java.io.File;

/**
 * Same as PopupImageLoader except that the view load also passes Integer.MIN_VALUE to e.
 */
public class PopupImageLoaderExt implements f {
    @Override
    public File a(@NonNull Context context, @NonNull Object uri) {
        // Any exception is printed and null returned instead of a File.
        try {
            return c_2.b(context).f().a(uri).c().get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void a(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Log.e("loadImage", uri.toString());
        c_2.a(imageView).a(uri).a(new g()
                .c(R.mipmap.placeholder)
                .d(R.mipmap.placeholder)
                .e(Integer.MIN_VALUE))
                .a(imageView);
    }
}
