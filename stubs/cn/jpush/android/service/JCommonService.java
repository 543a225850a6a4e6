// Stands in for the JPush SDK (cn.jpush.android.service.JCommonService): the service the SDK keeps
// its connection in; with no push server there is nothing to bind to.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
