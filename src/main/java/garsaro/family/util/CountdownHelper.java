/*
 * Emits a countdown from the given number of seconds down to zero, one value per second, delivered
 * on the Android main thread; negative input is clamped to zero.
 */
package garsaro.family.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 倒计时
 */

public class CountdownHelper {
    public static Observable<Integer> countdown(int time) {

        if (time < 0) time = 0;
        final int countTime = time;
        // interval emits 0, 1, 2, … starting at once; map turns tick n into countTime − n and take
        // stops after countTime + 1 items, so countdown(3) emits 3, 2, 1, 0 and completes, and
        // countdown(-5) emits a single 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                }).take(countTime + 1);
    }
}
