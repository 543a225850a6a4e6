// Stands in for MNImageBrowser (com.maning.imagebrowserlibrary) model.ImageBrowserConfig: the
// browser's styles, as far as the code names them.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {
    public enum TransformType { Transform_Default }

    public enum IndicatorType { Indicator_Number }

    public enum ScreenOrientationType { Screenorientation_Default }
}
