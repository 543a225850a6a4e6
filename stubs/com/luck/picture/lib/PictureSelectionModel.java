// Stands in for PictureSelector 2.x (com.luck.picture.lib) PictureSelectionModel: the options of one
// pick; forResult opens the system picker (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE).
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    int mode = PictureConfig.MULTIPLE;
    int max = 9;
    List<LocalMedia> selected = new ArrayList<>();
    File cameraFile;
    boolean crop, compress;
    int cropX, cropY;
    Context app;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.max = max;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        if (selected != null) this.selected = new ArrayList<>(selected);
        return this;
    }

    /** A crop asked for is made of the picked image's centre at the aspect ratio given (0:0 for all of it). */
    public PictureSelectionModel enableCrop(boolean v) {
        crop = v;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        cropX = x;
        cropY = y;
        return this;
    }

    // The system picker has no own grid, preview or sound: these options are taken as given.
    public PictureSelectionModel theme(int v) { return this; }
    public PictureSelectionModel minSelectNum(int v) { return this; }
    public PictureSelectionModel imageSpanCount(int v) { return this; }
    public PictureSelectionModel previewImage(boolean v) { return this; }
    public PictureSelectionModel previewVideo(boolean v) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean v) { return this; }
    public PictureSelectionModel isCamera(boolean v) { return this; }
    public PictureSelectionModel isZoomAnim(boolean v) { return this; }
    /** The stand-in doesn't shrink images: a picked image is its own compressed copy. */
    public PictureSelectionModel compress(boolean v) {
        compress = v;
        return this;
    }
    /**
     * These are ignored too, though the library's own crop screen would honor free-style cropping,
     * the circle, frame and grid, and the crop quality.
     */
    public PictureSelectionModel synOrAsy(boolean v) { return this; }
    public PictureSelectionModel glideOverride(int w, int h) { return this; }
    public PictureSelectionModel hideBottomControls(boolean v) { return this; }
    public PictureSelectionModel isGif(boolean v) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean v) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean v) { return this; }
    public PictureSelectionModel showCropFrame(boolean v) { return this; }
    public PictureSelectionModel showCropGrid(boolean v) { return this; }
    public PictureSelectionModel openClickSound(boolean v) { return this; }
    public PictureSelectionModel minimumCompressSize(int v) { return this; }
    public PictureSelectionModel videoMaxSecond(int v) { return this; }
    public PictureSelectionModel previewEggs(boolean v) { return this; }
    public PictureSelectionModel cropCompressQuality(int v) { return this; }

    public void forResult(int requestCode) {
        app = selector.context().getApplicationContext();
        Intent intent;
        // The camera always takes a JPEG photo, whatever mimeType was chosen, unlike
        // PictureSelector, whose camera records video for a video type.
        if (camera) {
            cameraFile = new File(app.getCacheDir(), System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, PictureSelector.uriOf(app, cameraFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // EXTRA_ALLOW_MULTIPLE only permits several picks; the system picker enforces no
            // count, unlike the library's grid, which stops at maxSelectNum.
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(PictureMimeType.typeOf(mimeType))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == PictureConfig.MULTIPLE && max > 1);
        }
        PictureSelector.pending = this;
        selector.start(intent, requestCode);
        selector = null;
    }
}
