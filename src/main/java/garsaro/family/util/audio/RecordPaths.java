package garsaro.family.util.audio;

import java.io.File;

import garsaro.family.family.constant.StoragePaths;

/**
 * Where the recorders write: one file per format under the app's storage folder.
 */
public class RecordPaths {

    public static String getWavPath() {
        return path("record.wav");
    }

    public static String getAmrPath() {
        return path("record.amr");
    }

    private static String path(String name) {
        File dir = new File(StoragePaths.rootDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }
}
