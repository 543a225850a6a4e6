// Stands in for PictureSelector 2.x (com.luck.picture.lib): picks through the system picker or camera
// and turns the result Intent into the picked LocalMedia (cropped when asked); previews open the system viewer.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The last pick started; its result is read back by obtainMultipleResult. */
    static PictureSelectionModel pending;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The system viewer has its own look. */
    public PictureSelector themeStyle(int styleId) {
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // Opens only that one item in the system viewer, whereas PictureSelector opens its own
        // preview screen that pages through the whole list from position.
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    Context context() {
        return activity;
    }

    void start(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    static Uri uriOf(Context c, File file) {
        return FileProvider.getUriForFile(c, c.getPackageName() + ".fileProvider", file);
    }

    private void view(String path, String type) {
        Uri uri = path.startsWith("content:") ? Uri.parse(path) : uriOf(activity, new File(path));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** The media picked for the last pick: those passed in first (multiple mode), then the new ones, up to maxSelectNum. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Reads the static pending pick rather than the Intent, unlike PictureSelector, which
        // returns the list stored in the result Intent's extras.
        List<LocalMedia> list = new ArrayList<>();
        PictureSelectionModel m = pending;
        if (m == null) return list;
        if (m.mode == PictureConfig.MULTIPLE) list.addAll(m.selected);
        List<Uri> picked = new ArrayList<>();
        if (m.cameraFile != null) {
            if (m.cameraFile.length() > 0) list.add(cut(m, new LocalMedia(m.cameraFile.getPath(), "image/jpeg")));
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) picked.add(data.getData());
        }
        for (Uri uri : picked) {
            if (list.size() >= m.max) break;
            String path = pathOf(m.app, uri);
            if (path != null) list.add(cut(m, new LocalMedia(path, m.app.getContentResolver().getType(uri))));
        }
        for (LocalMedia media : list) {
            // The compress path is only the original or cut file, not a smaller copy as
            // PictureSelector makes.
            if (m.compress && media.getMimeType() == PictureConfig.TYPE_IMAGE) media.setCompressPath(media.isCut() ? media.getCutPath() : media.getPath());
        }
        return list;
    }

    /** With a crop asked for, the centre of the image at the pick's aspect ratio, saved to the cache as its cut path. */
    private static LocalMedia cut(PictureSelectionModel m, LocalMedia media) {
        // No crop screen is shown here, unlike PictureSelector, which lets the user set the crop
        // before returning.
        Bitmap image = m.crop ? BitmapFactory.decodeFile(media.getPath()) : null;
        if (image == null) return media;
        int w = image.getWidth(), h = image.getHeight();
        if (m.cropX > 0 && m.cropY > 0) {
            w = Math.min(w, h * m.cropX / m.cropY);
            h = Math.min(h, w * m.cropY / m.cropX);
        }
        try {
            File file = File.createTempFile("cut_", ".jpg", m.app.getCacheDir());
            OutputStream out = new FileOutputStream(file);
            Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            media.setCutPath(file.getPath());
        } catch (IOException e) {
            // the crop failed: the media stays uncut
        }
        return media;
    }

    /** The file behind a picked uri: the media store's own path, else a copy in the cache. */
    private static String pathOf(Context c, Uri uri) {
        ContentResolver cr = c.getContentResolver();
        try (Cursor cur = cr.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cur != null && cur.moveToFirst() && cur.getString(0) != null && new File(cur.getString(0)).canRead()) return cur.getString(0);
        } catch (RuntimeException noDataColumn) {
        }
        File file = new File(c.getCacheDir(), System.currentTimeMillis() + "_" + uri.getLastPathSegment().replaceAll("[^\\w.]", "_"));
        try (InputStream in = cr.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
