package garsaro.family.family.ui.activity.goodsdetail;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.maning.imagebrowserlibrary.b.a_2;

import garsaro.family.family.common.TextHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageJsInterface {
    private List<String> imageList = new ArrayList<>();
    private Context context;
    public a_2.c_2 transformMode = a_2.c_2.Transform_Default;
    public a_2.a_3 indicatorMode = a_2.a_3.Indicator_Number;
    public a_2.b_2 orientationMode = a_2.b_2.Screenorientation_Default;

    public ImageJsInterface(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @JavascriptInterface
    public void openImage(String img) {
        // Wraps the tapped image URL in a TextHolder, the type
        // GoodsDetailActivity.OnClickDetailImg accepts.
        EventBus.getDefault().post(new TextHolder(img));
    }
}
