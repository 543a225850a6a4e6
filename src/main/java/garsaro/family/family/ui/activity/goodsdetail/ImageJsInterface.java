/*
 * Exposes one method to the page's JavaScript: openImage posts the tapped image URL as a
 * TextHolder on the default EventBus, where GoodsDetailActivity handles it on the main thread.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import garsaro.family.family.common.Models.TextHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageJsInterface {
    private List<String> imageList = new ArrayList<>();
    private Context context;
    public ImageBrowserConfig.TransformType transformMode = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorMode = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType orientationMode = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;

    public ImageJsInterface(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @JavascriptInterface
    public void openImage(String img) {
        EventBus.getDefault().post(new TextHolder(img));
    }
}
