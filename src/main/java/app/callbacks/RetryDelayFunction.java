/*
 * Maps each upstream error to a signal: a single item delayed five seconds on the computation
 * scheduler while the shared count is below maxRetries, otherwise an error Observable with a fixed
 * message.
 */
package app.callbacks;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

// 加载请求异常时,重新请求
public final class RetryDelayFunction implements Function<Throwable, ObservableSource> {

    /**
     * One-element array so the count lives outside this object and persists between apply calls;
     * only slot 0 is read and incremented.
     */
    public final int[] attemptCounter;

    /**
     * With 0, no delayed item is ever returned and the first error maps straight to the fixed
     * error.
     */
    public final int maxRetries;

    public RetryDelayFunction(int[] attemptCounter, int maxRetries) {
        this.attemptCounter = attemptCounter;
        this.maxRetries = maxRetries;
    }

    @Override
    public final ObservableSource apply(Throwable throwable) throws Exception {
        // Starting from 0 with maxRetries 3 gives three delayed 5 s retries.
        // The counter array is shared and mutated across calls.
        if (attemptCounter[0] < maxRetries) {
            attemptCounter[0]++;
            return Observable.just(1)
                    .delay(5000L, TimeUnit.MILLISECONDS, Schedulers.computation(), false);
        }
        // The incoming throwable is not passed on here; this error carries only the fixed message.
        return Observable.error(new Throwable("重连次数已达最高,请求超时"));
    }
}
