/*
 * Saves bitmaps as JPEG files in a fixed folder on external storage and asks the media scanner to
 * index them. A bitmap can be saved under a timestamp name, under a given name with a media-store
 * entry, or downloaded from a URL first. The result of the latest save sits in a static flag that
 * isSaved reports, so every caller shares it.
 */
package garsaro.family.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PictureSaver {

  private static HttpURLConnection connection;
  /**
   * False until a save finishes; set false on a write failure and at the start of a URL save, and
   * true only once the file is written and the scan broadcast is sent.
   */
  private static boolean saved = false;

  public static void saveBitmap(Context context, Bitmap bitmap) {
    File appDir;
    // Posts the storage permission request to the main thread 1.2 s later; the write below runs at
    // once without waiting on it.
    requestPermission(context);
    appDir = new File(Environment.getExternalStorageDirectory(), "yijiaren");
    if (!appDir.exists()) {
      // mkdir creates only the last folder and its result is not checked, so a failure shows up as
      // an IOException when the stream is opened.
      appDir.mkdir();
    }
    // Millisecond timestamp names keep successive saves apart unless two fall in the same
    // millisecond.
    String fileName = System.currentTimeMillis() + ".jpg";
    File file = new File(appDir, fileName);
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      // Quality 100 is the highest JPEG quality the platform accepts.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();

    } catch (IOException e) {
      e.printStackTrace();
      saved = false;
      return;
    } finally {
      // Also runs after the explicit close, where closing again has no further effect; when flush
      // throws, this is what releases the file.
      closeQuietly(fos);
    }
    // A scan broadcast for this one file makes it show up in gallery apps.
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    saved = true;
    isSaved();
  }


  public static void saveBitmap(Context context, String url) {
    // Reset first so that a failed download leaves the flag false instead of keeping an earlier
    // success.
    saved = false;
    try {
      URL net = new URL(url);
      connection = (HttpURLConnection) net.openConnection();
      connection.setReadTimeout(5000);
      connection.setConnectTimeout(5000);
      connection.setRequestMethod("GET");
      // Only HTTP 200 with a decodable body leads to a save; other codes, decode failures and IO
      // errors return with the flag still false.
      int code = connection.getResponseCode();
      if (code == 200) {
        InputStream is = connection.getInputStream();
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        if (bitmap != null) {
          saveBitmap(context, bitmap);
        }
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  public static void saveBitmap(Context context, String fileName, Bitmap bitmap) {
    File appDir;
    appDir = new File(Environment.getExternalStorageDirectory(), "yijiaren");
    if (!appDir.exists()) {
      appDir.mkdir();
    }
    // fileName is used as given, so it must carry its own extension; an existing file with that
    // name is overwritten.
    File file = new File(appDir, fileName);
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();
    } catch (IOException e) {
      e.printStackTrace();
      saved = false;
      return;
    } finally {
      closeQuietly(fos);
    }
    try {
      // Also registers the file with the media store, using fileName as its title; if the file
      // cannot be found the flag stays false and no broadcast is sent.
      MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      saved = false;
      return;
    }
    // This scan broadcast names the storage root instead of the file.
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
        Uri.parse("file://" + Environment.getExternalStorageDirectory())));
    saved = true;
    isSaved();
  }

  public static boolean isSaved() {
    return saved;
  }

  private static void requestPermission(Context context) {
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      List<String> permissions = new ArrayList<>();
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      PermissionHelper.requestPermissions(context, 1, permissions.toArray(new String[permissions.size()]));
    }, 1200);

  }

  /**
   * Logs and swallows the close error so that cleanup does not change the result already decided
   * in the try block.
   */
  private static void closeQuietly(FileOutputStream fos) {
    if (fos != null) {
      try {
        fos.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
