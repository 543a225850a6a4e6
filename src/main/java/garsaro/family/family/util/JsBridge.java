/*
 * Lets page JavaScript hand a string to Android: jsGetAndroid, exposed through
 * @JavascriptInterface, posts each result to the main looper and passes it to the JsCallback, if
 * one was given.
 */
package garsaro.family.family.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class JsBridge{
    private AgentWeb agentWeb;
    private JsCallback callback;
    private Handler handler = new Handler(Looper.getMainLooper());
    public JsBridge(AgentWeb agentWeb, JsCallback pCallback){
        this.agentWeb = agentWeb;
        this.callback = pCallback;
    }


    @JavascriptInterface
    public void jsGetAndroid(final String result){
        // These calls arrive on a WebView background thread, so the post moves the callback onto
        // the UI thread, where it may touch views.
        handler.post(() -> {
            Log.i("ThreadInfo","Thread:"+Thread.currentThread());
            if(callback!=null){
                callback.onResult(result);
            }
        });
        Log.i("ThreadInfo","Thread:"+Thread.currentThread());
    }


    public interface JsCallback{
        void onResult(String result);
    }
}
