// Stands in for NewbieGuide 2.x (com.app.hubert.guide.model.GuidePage): one page of a guide, its
// highlighted views and its own layout.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<View> views = new ArrayList<>();
    public final List<HighLight.Shape> shapes = new ArrayList<>();
    public final List<HighlightOptions> options = new ArrayList<>();
    public int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighlightOptions options) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, options);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, HighlightOptions options) {
        views.add(view);
        shapes.add(shape);
        this.options.add(options);
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }
}
