// Stands in for XPopup 1.9 (com.lxj.xpopup): loads the images of the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a file, for saving; called off the main thread. */
    File getImageFile(Context context, Object uri);
}
