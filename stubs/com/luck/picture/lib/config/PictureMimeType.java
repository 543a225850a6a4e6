// Stands in for PictureSelector 2.x (com.luck.picture.lib) PictureMimeType: media kinds and their mime types.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() { return 0; }
    public static int ofImage() { return PictureConfig.TYPE_IMAGE; }
    public static int ofVideo() { return PictureConfig.TYPE_VIDEO; }
    public static int ofAudio() { return PictureConfig.TYPE_AUDIO; }

    /** The kind (TYPE_IMAGE, TYPE_VIDEO, TYPE_AUDIO) of a mime type such as "video/mp4". */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (pictureType != null && pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }

    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }

    public static String typeOf(int mimeType) {
        return mimeType == ofImage() ? "image/*" : mimeType == ofVideo() ? "video/*" : mimeType == ofAudio() ? "audio/*" : "*/*";
    }
}
