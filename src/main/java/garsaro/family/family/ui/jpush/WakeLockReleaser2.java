package garsaro.family.family.ui.jpush;

import android.os.PowerManager;

/**
 * A Runnable that releases the wrapped wake lock when run, so the release can be scheduled for
 * later. The private constructor makes create the only way to build one.
 */
final class WakeLockReleaser2 implements Runnable {
    static Runnable create(PowerManager.WakeLock wakeLock) {
        return new WakeLockReleaser2(wakeLock);
    }
    private final PowerManager.WakeLock wakeLock;
    private WakeLockReleaser2(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }
    @Override
    public void run() {
        wakeLock.release();
    }
}
