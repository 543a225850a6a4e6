/*
 * Supplies images to XPopup with Glide. getImageFile blocks on a download and returns the file,
 * and loadImage shows the image in a view, using the placeholder drawable while loading and on
 * error.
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

public class PopupImageLoader implements XPopupImageLoader {
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            // get() blocks until the download finishes or fails; any exception is printed and null
            // is returned.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // Every load is logged at error level with the uri's text.
        Log.e("loadImage", uri.toString());
        Glide.with(imageView).load(uri).apply(new RequestOptions()
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder))
                .into(imageView);
    }
}
