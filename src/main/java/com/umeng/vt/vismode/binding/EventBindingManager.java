/*
 * Binds configured view events to activities as they come to the foreground. A singleton registers
 * activity lifecycle callbacks through getInstance(context). On each resume it reads the
 * activity's event_bindings from ConfigTools into pendingBindings, parses them into BoundEvents
 * grouped by target activity, hands them to pageBinder and attaches the activity. On each pause it
 * detaches the page and queues an exposure disappear notice on a one-thread executor, which also
 * fetches app parameters and starts the config download when the singleton is built. When the
 * download reports completion, a main-looper handler rebinds the current activity if its earlier
 * load found no bindings.
 */
package com.umeng.vt.vismode.binding;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.vt.constants.AppMetaConstants;
import com.umeng.vt.facade.EventFacade;
import com.umeng.vt.utils.LogUtil;
import com.umeng.vt.vismode.config.ConfigTools;
import com.umeng.vt.vismode.config.NamedThreadFactory;
import com.umeng.vt.vismode.event.BoundEvent;
import com.umeng.vt.vismode.event.EventParser;
import com.umeng.vt.vismode.event.EventStore;
import com.umeng.vt.vismode.event.PageBinder;
import com.umeng.vt.vismode.exposure.ExposureEventEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventBindingManager implements BindingListener {

    /**
     * Built eagerly at class load; its constructor queues the config fetch on the executor.
     */
    private static final EventBindingManager INSTANCE = new EventBindingManager();

    /**
     * Created only in registerLifecycle, so parsing needs a prior getInstance call with a non-null
     * context; without one, parse throws and each entry is logged and dropped.
     */
    private EventParser eventParser;

    /**
     * Only message code the handler acts on; other codes fall through the switch.
     */
    private static final int MSG_REFRESH = 0x100;

    /**
     * Main-looper handler created on an activity resume and set back to null on pause, so
     * completion notices arriving while no activity is resumed are not delivered.
     */
    private Handler handler = null;

    private EventStore eventStore = new EventStore();

    //事件和页面绑定关系
    private PageBinder pageBinder = new PageBinder();

    /**
     * 存放Binding对象的集合，需要与Activity名称配合使用，即(Activity名称, 事件绑定对象)，例如("TestActivity", Binding)
     */
    private List<Pair<String, JSONObject>> pendingBindings = new ArrayList<Pair<String, JSONObject>>();


    /**
     * One worker thread with a ten-task queue; when the queue is full, DiscardOldestPolicy drops
     * the oldest queued task so the newest one is kept.
     */
    private ExecutorService executor = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(10),
            new NamedThreadFactory("bindService"),
            new ThreadPoolExecutor.DiscardOldestPolicy());

    private EventBindingManager() {
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker thread: reads app parameters first, then downloads config
                    // with this singleton as the BindingListener argument; any exception goes to
                    // EventFacade instead of being thrown.
                    try {
                        ConfigTools.getInstance().getAppParam();
                        ConfigTools.getInstance().download(EventBindingManager.getInstance(null));
                    } catch (Exception e) {
                        EventFacade.monitor(null, null, null, "EXCEPTION_GET_APP_PARAM_AND_DOWNLOAD", e);
                    }
                }
            });
        }
    }

    /**
     * Each call with a non-null context registers another set of lifecycle callbacks and replaces
     * eventParser; a null context just returns the singleton.
     */
    public static EventBindingManager getInstance(Context context) {
        if (null != context) {
            INSTANCE.registerLifecycle(context);
        }
        return INSTANCE;
    }

    /**
     * Parses each pending binding and groups the results by target activity name. Entries that
     * throw are logged and dropped, entries that parse to null are dropped, and pageBinder is
     * called only if at least one parsed.
     */
    private void bindPendingEvents() {
        List<Pair<String, BoundEvent>> bindingEvents = new ArrayList<Pair<String, BoundEvent>>();
        int count = pendingBindings.size();
        for (int i = 0; i < count; i++) {
            Pair<String, JSONObject> pair = pendingBindings.get(i);
            try {
                BoundEvent boundEvent = eventParser.parse(pair.second, eventStore);
                if (boundEvent != null) {
                    bindingEvents.add(new Pair<String, BoundEvent>(pair.first, boundEvent));
                }
            } catch (Exception e) {
                LogUtil.i("Binding", "parse binding failed for " + pair.first + ": " + e);
            }
        }

        // (TestActivity, BoundEvent)
        Map<String, List<BoundEvent>> pageEvents = new HashMap<String, List<BoundEvent>>();
        // Groups in arrival order: pairs (A, e1), (B, e2), (A, e3) become {A: [e1, e3], B: [e2]}.
        int boundCount = bindingEvents.size();
        for (int j = 0; j < boundCount; j++) {
            Pair<String, BoundEvent> boundEventPair = bindingEvents.get(j);
            List<BoundEvent> boundEvents = null;
            if (pageEvents.containsKey(boundEventPair.first)) {
                boundEvents = pageEvents.get(boundEventPair.first);
            } else {
                boundEvents = new ArrayList<BoundEvent>();
                pageEvents.put(boundEventPair.first, boundEvents);
            }
            boundEvents.add(boundEventPair.second);
        }

        if(null != pageEvents && pageEvents.size() > 0){
            pageBinder.bindEvents(pageEvents);
        }
    }

    private void bindActivity(Activity activity) {
        try {
            // Canonical name is also the config key in loadActivityBindings; it is null for
            // anonymous or local classes, in which case contains throws and the catch below
            // reports it.
            String className = activity.getClass().getCanonicalName();
            //处理Weex页面
            if(className.contains("Weex")){
                return;
            }
            //处理WebView页面
            if(className.contains("WebView")){
                return;
            }


            // Binding runs only when the click or exposure switch equals 1; bindings are loaded
            // before attach so pageBinder already holds this page's events when it attaches.
            if(AppMetaConstants.isClick ==1 || AppMetaConstants.isExposure ==1){
                loadActivityBindings(activity);
                pageBinder.attach(activity);
            }
        } catch (Exception e) {
            EventFacade.monitor(null, null, activity.getClass().getName(), "EXCEPTION_BINDING_VIEW", e);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void registerLifecycle(Context context) {
        // Callbacks go on the Application, so they fire for every activity of the process from now
        // on.
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        String packageName=context.getPackageName();
        final com.umeng.vt.vismode.ids.IdManager.DeviceIdConfig deviceIdConfig=new com.umeng.vt.vismode.ids.IdManager.DeviceIdConfig(packageName,context);
        // Parser gets the device-id config built from this context's package name.
        eventParser = new EventParser(context,deviceIdConfig);
    }

    @Override
    public void onConfigDownloaded() {
        UMRTLog.i("MobclickRT","--->>> 下载配置完成，通知加载配置。");
        // With no handler (no activity resumed since the last pause) the notice is dropped;
        // otherwise the refresh runs on the main thread.
        if(handler != null){
            Message msg = handler.obtainMessage();
            msg.what = MSG_REFRESH;
            handler.sendMessage(msg);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Last resumed activity, cleared on pause; the refresh message rebinds it.
         */
        Activity currentActivity;

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
            // Recreated on the first resume after each pause, since onActivityPaused sets the
            // handler to null.
            if(handler == null){
                handler = new Handler(Looper.getMainLooper()){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what){
                            case MSG_REFRESH:
                                //只有绑定pendingBindings数量为0才会执行绑定
                                if(currentActivity != null && pendingBindings.size() == 0){
                                    UMRTLog.i("MobclickRT","--->>>首次启动，补位读取事件配置。");
                                    // Rebinding reloads this page's config, which the finished
                                    // download may now supply.
                                    bindActivity(currentActivity);
                                }
                                break;
                        }
                    }
                };
            }
            // Every resume binds directly, independent of the refresh path.
            bindActivity(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(final Activity activity) {
            //页面切换之后，需要将上一个页面的预埋事件binder设备移除
            try {
                // Detach comes first so the leaving page stops carrying its events; the exposure
                // notice then runs on the worker thread, off the main thread.
                pageBinder.detach(activity);
                if (!executor.isShutdown()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            ExposureEventEngine.getInstance().onPageDisAppear();

                        }
                    });
                }
            } catch (Exception e) {
                EventFacade.monitor(null, null, activity.getClass().getName(), "EXCEPTION_REMOVE_BINDING", e);
            }


            // Dropping the handler and current activity means a config-downloaded notice arriving
            // before the next resume is ignored.
            if(handler != null){
                handler = null;
            }

            if(currentActivity != null){
                currentActivity = null;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

    }

    /**
     * 加载指定Activity的所有事件绑定
     *
     * @param activity
     */
    public void loadActivityBindings(Activity activity) {
        // The same canonical name is the config key and the pageBinder key checked at the end.
        String className = activity.getClass().getCanonicalName();
        if (TextUtils.isEmpty(className)) {
            return;
        }
        // Reset on every load so entries from the previous page never carry over; the handler's
        // refresh check depends on this count.
        pendingBindings.clear();//清空
        JSONObject bindingObject = ConfigTools.getInstance().getConfig(className);
        MLog.i("VtDebug", "bindingObject is " + bindingObject);
        if (bindingObject != null) {
            if(null != bindingObject.opt("event_bindings")) {
                // A value that is not a JSONArray throws ClassCastException to the caller, where
                // bindActivity's catch reports it.
                JSONArray bindingJSONArray = (JSONArray) bindingObject.opt("event_bindings");
                MLog.i("VtDebug", "bindingJSONArray is " + bindingJSONArray);
                if(null != bindingJSONArray) {
                    int count = bindingJSONArray.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject jsonBinding = bindingJSONArray.optJSONObject(i);

                        // Entries without a target_activity are skipped, so a config whose entries
                        // all lack it leaves pendingBindings empty.
                        if (null != jsonBinding && !TextUtils.isEmpty(jsonBinding.optString("target_activity"))) {
                            pendingBindings.add(new Pair<String, JSONObject>(jsonBinding.optString("target_activity"), jsonBinding));
                        }
                    }
                } else {
                    LogUtil.i("Binding", "binding json array is null");
                }
            }else{
                LogUtil.i("Binding", "binding json object is null");
            }
        }else {
            LogUtil.i("Binding", "binding json is null");
        }

        // pendingBindings stays filled after binding, so the check below sees zero only when
        // nothing usable was loaded.
        if (pendingBindings.size() > 0) {
            bindPendingEvents();
        }

        //如果没有可用的事件，清空页面绑定关系
        if (pendingBindings.size() == 0 && pageBinder.contains(className)) {
            pageBinder.clear();
        }
    }

}
