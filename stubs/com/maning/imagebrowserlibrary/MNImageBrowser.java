// Stands in for MNImageBrowser (com.maning.imagebrowserlibrary): pages through the images in a
// full-screen dialog from the given index, with a "n/total" indicator, and reports taps, long
// presses and page changes.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MNImageBrowser {
    private final Context context;
    private List<String> images = new ArrayList<>();
    private int position;
    private ImageEngine engine;
    private boolean indicatorHide;
    private View shadeView;
    private OnClickListener onClick;
    private OnLongClickListener onLongClick;
    private OnPageChangeListener onPageChange;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        this.position = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> images) {
        this.images = images;
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        images = Collections.singletonList(url);
        return this;
    }

    /** Pages simply slide: the one type used. */
    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType type) {
        return this;
    }

    /** The number indicator: the one type used. */
    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType type) {
        return this;
    }

    /** The default orientation, following the screen's. */
    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean hide) {
        indicatorHide = hide;
        return this;
    }

    /** A view laid over the images instead of the indicator. */
    public MNImageBrowser setCustomShadeView(View view) {
        shadeView = view;
        return this;
    }

    public MNImageBrowser setOnClickListener(OnClickListener l) {
        onClick = l;
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener l) {
        onLongClick = l;
        return this;
    }

    public MNImageBrowser setOnPageChangeListener(OnPageChangeListener l) {
        onPageChange = l;
        return this;
    }

    /**
     * The view passed in is ignored here: this stub shows a full-screen Dialog, unlike
     * MNImageBrowser, which opens its own browser activity from that view.
     */
    public void show(View from) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 40, 0, 0);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView iv = new ImageView(context);
                iv.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (onClick != null) onClick.onClick((FragmentActivity) context, iv, i, images.get(i));
                });
                iv.setOnLongClickListener(v -> {
                    if (onLongClick != null) onLongClick.onLongClick((FragmentActivity) context, iv, i, images.get(i));
                    return true;
                });
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // This stub passes null for the progress view, so nothing shows while an image
                // loads, unlike the library, which hands the engine its own loading view.
                engine.loadImage(context, images.get(i), iv, null);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                indicator.setText((i + 1) + "/" + images.size());
                if (onPageChange != null) onPageChange.onPageSelected(i);
            }
        });
        pager.setCurrentItem(position);
        indicator.setText((position + 1) + "/" + images.size());
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (shadeView != null) root.addView(shadeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        else if (!indicatorHide && images.size() > 1) root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
