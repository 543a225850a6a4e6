/*
 * A single shared instance whose one action hands the closing of activities to the router
 * package's ActivityStack singleton, through its finishAll.
 */
package garsaro.family.app;

/**
 * garsaro.family.router.ActivityStack under the name ShopCartActivity uses.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Holds no activities itself and passes no arguments on.
     */
    public void finishActivities() {
        garsaro.family.router.ActivityStack.getInstance().finishAll();
    }
}
