/*
 * The same XPopup image loader as PopupImageLoader. It does a blocking Glide download for the file
 * and loads into the view with the placeholder for loading and error. The one difference is the
 * override size applied when showing the image.
 */
package garsaro.family.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import garsaro.family.R;

import java.io.File;

public class PopupImageLoaderExt implements XPopupImageLoader {
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Log.e("loadImage", uri.toString());
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its
        // original size instead of the view's size.
        Glide.with(imageView).load(uri).apply(new RequestOptions()
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .override(Integer.MIN_VALUE))
                .into(imageView);
    }
}
