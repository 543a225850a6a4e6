// Stands in for Sophix hotfix (com.taobao.sophix.SophixApplication): the application class that
// would load patches before the real one starts; here it is a plain Application.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
