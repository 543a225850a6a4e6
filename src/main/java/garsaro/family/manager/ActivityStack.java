package garsaro.family.manager;

/**
 * garsaro.family.router.ActivityStack under the name CouponDetailActivity uses.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void finishAllActivities() {
        garsaro.family.router.ActivityStack.getInstance().finishAll();
    }
}
