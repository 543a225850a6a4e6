// Stands in for NewbieGuide 2.x (com.app.hubert.guide.model.HighLight): the shapes of a highlight.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape { CIRCLE, RECTANGLE }
}
