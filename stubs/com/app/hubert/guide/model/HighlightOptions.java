// Stands in for NewbieGuide 2.x (com.app.hubert.guide.model.HighlightOptions).
package com.app.hubert.guide.model;

public class HighlightOptions {
    public RelativeGuide relativeGuide;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide guide) {
            options.relativeGuide = guide;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
