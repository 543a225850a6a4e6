/*
 * Shows a toast for any number of seconds instead of only the platform's fixed lengths, by showing
 * it again on a timer and cancelling it after the requested time. Timer threads pass each step to
 * a main-looper Handler, so the toast itself is touched only on the main thread. Gravity and the
 * handler are static, shared by all instances and replaced by each make or create call.
 */
package garsaro.family.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

import garsaro.family.app.AppConfig;

public class TimedToast {
    private double duration;
    private Timer showTimer = new Timer();
    private Timer cancelTimer = new Timer();
    private Toast toast ;
    private static Handler handler;
    private static int gravity = Gravity.CENTER;

    private TimedToast() {

    }

    public static TimedToast make(int gravity, double sec, View view){
        // Sets the shared gravity before setToast reads it; toasts from create never apply a
        // gravity.
        TimedToast.gravity = gravity;
        TimedToast toast = new TimedToast();
        toast.setDuration(sec);
        toast.setToast(Toast.makeText(AppConfig.getContext(),"",Toast.LENGTH_SHORT), view);
        handler = new Handler(AppConfig.getContext().getMainLooper());
        return toast;
    }


    private void setDuration(double duration) {
        this.duration = duration;
    }
    private void setToast(Toast toast) {
        this.toast = toast;
    }


    private void setToast(Toast toast,View view) {
        this.toast = toast;
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
    }

    public static void show(CharSequence text) {
        show(text, 2);
    }

    public static void show(CharSequence text, double duration) {
        create(text, duration).show();
    }

    private static TimedToast create(CharSequence text, double duration) {
        TimedToast toast = new TimedToast();
        toast.setDuration(duration);
        toast.setToast(Toast.makeText(AppConfig.getContext(), text, Toast.LENGTH_SHORT));
        handler = new Handler(AppConfig.getContext().getMainLooper());
        return toast;
    }

    public void show() {
        toast.show();
        // Above 2 seconds the toast is shown again every 1.9 s, just inside a short toast's
        // length, starting immediately. With 5 s it is shown at 0, 0, 1.9 and 3.8 s and cancelled
        // at 5 s; the default 2 s is never repeated and is cancelled at 2 s.
        if (duration > 2) {
            showTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new ShowToastTask());
                }
            }, 0, (long) 1900);
        }
        // A fractional duration such as 1.5 becomes a 1500 ms delay.
        cancelTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new CancelToastTask());
            }
        }, (long) (duration * 1000));
    }

    private class ShowToastTask implements Runnable {

        @Override
        public void run() {
            toast.show();
        }
    }

    private class CancelToastTask implements Runnable {

        @Override
        public void run() {
            // Cancelled timers cannot be scheduled again, so each instance can be shown only once.
            showTimer.cancel();
            cancelTimer.cancel();
            toast.cancel();
        }
    }
}
