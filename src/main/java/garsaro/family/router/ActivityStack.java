package garsaro.family.router;

import android.content.Context;
import android.os.Process;

import garsaro.family.family.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first: BaseActivity adds each one in onCreate and removes it in
 * onDestroy. The ActivityStacks in garsaro.family.app and garsaro.family.manager work on this one.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<BaseActivity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(BaseActivity activity) {
        activities.add(activity);
    }

    public void remove(BaseActivity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of that class.
     */
    public void finishActivity(Class<?> cls) {
        for (BaseActivity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the newest activity, the one on screen.
     */
    public void finishCurrentActivity() {
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).finish();
        }
    }

    public void finishAll() {
        for (BaseActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Finishes all but the oldest activity, the main screen.
     */
    public void returnToMain() {
        for (int i = activities.size() - 1; i > 0; i--) {
            activities.get(i).finish();
        }
    }

    public void exitApp(Context context) {
        finishAll();
        Process.killProcess(Process.myPid());
    }
}
