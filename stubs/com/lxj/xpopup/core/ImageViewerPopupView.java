// Stands in for XPopup 1.9 (com.lxj.xpopup): pages through images full screen, loaded by the
// given XPopupImageLoader; tells the listener the page shown, a tap closes it, and the save button
// (where asked for) stores the image in the gallery.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final ViewPager pager;
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                boolean showSaveButton, OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        // The source view is only stored; unlike XPopup, no zoom animation from or back to it is
        // drawn.
        this.srcView = srcView;
        pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        container.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int i) {
                // A plain ImageView, so pinch zoom is not offered, unlike XPopup's viewer.
                ImageView view = new ImageView(getContext());
                loader.loadImage(i, urls.get(i), view);
                view.setOnClickListener(v -> dismiss());
                parent.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup parent, int i, Object object) {
                parent.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        if (listener != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    listener.onSrcViewUpdate(ImageViewerPopupView.this, i);
                }
            });
        }
        if (showSaveButton) {
            TextView save = new TextView(context);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setPadding(40, 40, 40, 40);
            save.setOnClickListener(v -> new Thread(() -> {
                File file = loader.getImageFile(context, urls.get(pager.getCurrentItem()));
                boolean saved = false;
                try {
                    saved = file != null && MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null) != null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean ok = saved;
                post(() -> Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
            }).start());
            container.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }

    /** The view the viewer was opened from, for the page now shown. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void place(LayoutParams self, LayoutParams content) {
        content.width = LayoutParams.MATCH_PARENT;
        content.height = LayoutParams.MATCH_PARENT;
    }
}
