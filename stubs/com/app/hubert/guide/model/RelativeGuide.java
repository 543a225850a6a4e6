// Stands in for NewbieGuide 2.x (com.app.hubert.guide.model.RelativeGuide): a layout shown beside a
// highlight, on the side given by a Gravity, padding away from it.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout, gravity, padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
