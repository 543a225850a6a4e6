// Stands in for XPopup 1.9 (com.lxj.xpopup): builds popups with the options set on the Builder.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true, hasShadowBg = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.hasShadowBg = hasShadowBg;
            popup.atView = atView;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return (AttachListPopupView) asCustom(new AttachListPopupView(context, data, iconIds, listener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, url, false, -1, -1, -1, false, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, 0, new ArrayList<>(Collections.singletonList(url)), isInfinite, false,
                    placeholderColor, placeholderStroke, placeholderRadius, isShowSaveBtn, null, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, currentPosition, urls, false, false, -1, -1, -1, false, srcViewUpdateListener, imageLoader);
        }

        /** The placeholder and endless-paging options are taken but not drawn. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls, boolean isInfinite,
                                                  boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, currentPosition, urls,
                    isShowSaveBtn, srcViewUpdateListener, imageLoader));
        }
    }
}
