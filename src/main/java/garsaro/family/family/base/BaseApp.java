/*
 * Application class holding process-wide setup. onCreate stores the static instance first, then
 * configures routing, refresh-layout defaults, JPush, the customer-service helper, FileDownloader,
 * Umeng analytics and Jzvd flags. A lifecycle callback keeps a count of started activities and
 * stamps backgroundTime when that count drops to zero. getAppComponent lazily builds the
 * NetComponent that BaseActivity.getComponent uses as its parent, and code elsewhere reaches the
 * object through get(Context) or getInstance.
 */
package garsaro.family.family.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.hyphenate.EMMessageListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import garsaro.family.AppConfig;
import garsaro.family.R;
import garsaro.family.easeui.EaseBaseHelper;
import garsaro.family.easeui.EaseHelper;
import garsaro.family.family.di.component.NetComponent;
import garsaro.family.family.di.component.NetComponentImpl;
import garsaro.family.family.di.module.AppModule;
import garsaro.family.family.di.module.HttpModule;
import garsaro.family.family.net.Backend;
import garsaro.family.navigation.Navigator.Router;
import garsaro.family.util.DebugLog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class BaseApp extends Application {

    /**
     * Description  已启动的 Activity 数量
     */
    public int startedActivityCount = 0;
    protected EMMessageListener messageListener = null;
    /**
     * Set only when the last started activity stops; it stays 0 until the app first goes to the
     * background.
     */
    private long backgroundTime;
    private EaseBaseHelper easeHelper = null;
    private NetComponent appComponent;
    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * not a BaseApp.
     */
    public static BaseApp get(Context context) {
        return (BaseApp) context.getApplicationContext();
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. String.trim also strips NUL characters, so
     * "pkg\0\0" becomes "pkg". It returns null after any exception.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The reader is closed in finally whether or not the read succeeded.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApp getInstance() {
        return instance;
    }

    private static BaseApp instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files in attachBaseContext, before onCreate can load classes
        // from them.
        MultiDex.install(this);
        DebugLog.setEnabled(true); // 开关 日志。
    }


    public int getActivityCount() {
        return startedActivityCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup so that code run during initialisation can already use
        // getInstance.
        instance = this;

        easeHelper = new EaseBaseHelper(BaseApp.this);

        getApplicationContext().getPackageName();//Application的包名
        // 获取当前进程pid所对应的进程名
        getProcessName(android.os.Process.myPid());

        /*
         * 页面跳转配置.
         * */
        Router.init(this);
        Router.setDebug(AppConfig.debug);

        // SmartRefresh 一般配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Every default refresh header and footer uses white and half_black as its primary
            // colours.
            layout.setPrimaryColorsId(R.color.white, R.color.half_black);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {

            layout.setPrimaryColorsId(R.color.white, R.color.half_black);
            ClassicsFooter footer = new ClassicsFooter(context);
            // Assigns a static field, so each footer creation resets the bottom-of-list text for
            // all footers.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "---我是底线---";
            return footer;
        });
        /*  配置 极光 */
        JPushInterface.setDebugMode(AppConfig.debug);
        JPushInterface.init(this);

        // Registered in onCreate, before any activity starts, so startedActivityCount counts every
        // start and stop.
        registerLifecycleCallbacks();  // activity 生命周期的回调

        EaseHelper.getInstance().initCustomerService(this);

        // Both the connect and the read timeout are 150000 ms, which is 150 s, and the connection
        // creator is wrapped by Backend.attach.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(Backend.attach(new FileDownloadUrlConnection.Creator(
                        new FileDownloadUrlConnection.Configuration()
                                .connectTimeout(150000)
                                .readTimeout(150000))))
                .commit();

        // 友盟统计
        UMConfigure.setLogEnabled(true);
        // Initialises analytics with channel "default", the phone device type and a null push
        // secret.
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "default", UMConfigure.DEVICE_TYPE_PHONE, null);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);

        Jzvd.SAVE_PROGRESS = true;
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }

    private void registerLifecycleCallbacks() {

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {
                // Moving from screen A to screen B starts B before A stops, so the count goes 1 →
                // 2 → 1 and does not reach 0 during the switch.
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
                // The count reaches 0 only when no activity remains started, for example after the
                // Home button is pressed.
                if (startedActivityCount == 0) {
                    Log.e("ActivityLifecycle", "app进入后台");
                    backgroundTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    /**
     * Built on the first call; later calls return the same component for the life of the process.
     */
    public NetComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = NetComponentImpl.builder()
                    .appModule(new AppModule(this))
                    .httpModule(new HttpModule(this))
                    .build();
        }
        return appComponent;
    }


}
