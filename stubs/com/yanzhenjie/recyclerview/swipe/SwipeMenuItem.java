// Stands in for yanzhenjie SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuItem): one menu button.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    int background;
    String text;
    int width = -2;
    int height = -1;

    /**
     * The context is ignored, so the background stays a resource id; the library uses the context
     * to load the drawable.
     */
    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setBackground(int resId) {
        background = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
