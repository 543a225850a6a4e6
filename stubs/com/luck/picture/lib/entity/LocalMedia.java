// Stands in for PictureSelector 2.x (com.luck.picture.lib) LocalMedia: one picked file.
package com.luck.picture.lib.entity;

import android.media.MediaMetadataRetriever;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String pictureType;
    private String cutPath;
    private String compressPath;

    public LocalMedia() {
    }

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getPictureType() { return pictureType; }
    public void setPictureType(String pictureType) { this.pictureType = pictureType; }

    /** The kind of media: PictureConfig.TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO. */
    public int getMimeType() { return PictureMimeType.isPictureType(pictureType); }

    /** A video's or audio's length in milliseconds, read from the file. */
    public long getDuration() {
        if (getMimeType() == PictureConfig.TYPE_IMAGE) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException unreadable) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    // A crop is made by PictureSelector when the pick asks for one; an image asked compressed is its own compressed copy.
    public boolean isCompressed() { return compressPath != null; }
    public boolean isCut() { return cutPath != null; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
}
