/*
 * Holds the app's root folder under external storage, computed once at class load.
 */
package garsaro.family.family.constant;

import android.os.Environment;

/**
 * 作用：路径常量
 *
 */
public class StoragePaths {
    public static final String rootDir = Environment.getExternalStorageDirectory() + "/yijiaren";
}
