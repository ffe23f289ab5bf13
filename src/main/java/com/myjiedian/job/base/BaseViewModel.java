/*
 * Runs the app's HTTP calls as RxJava Observables: get() builds a deferred, blocking fetch of a
 * path parsed into a ResponModel, and request() runs such an Observable on the io scheduler with
 * retries. countDown separately drives countDownLivaData from a one-second interval.
 */
package com.myjiedian.job.base;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.bean.CountDownBean;

import java.util.concurrent.TimeUnit;

import app.callbacks.CompleteRunnable;
import app.callbacks.CountDownStarter;
import app.callbacks.CountDownTicker;
import app.callbacks.ErrorResultPoster;
import app.callbacks.LoadingResultPoster;
import app.callbacks.ResponsePoster;
import app.callbacks.RetryDelayFunction;
import app.network.AuthHeaderInterceptor;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseViewModel {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor.INSTANCE).build();

    // Loading and completion of every request.
    public final MutableLiveData<Resource> stateLiveData = new MutableLiveData<>();

    private final MutableLiveData<CountDownBean> countDownLivaData = new MutableLiveData<>();

    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        return countDownLivaData;
    }

    /**
     * intervalRange emits seconds + 1 values on RxJava's computation scheduler, the first at once
     * and then one a second; for seconds = 3 that gives ticks at 0, 1, 2 and 3 s before
     * CountDownStarter runs.
     */
    public void countDown(int seconds) {
        Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .doOnComplete(new CountDownStarter(this))
                .subscribe(new CountDownTicker(this, seconds));
    }

    /**
     * Nothing is fetched until subscription, and the call blocks the subscribing thread; the HTTP
     * status is not checked, and a body that is not the JSON envelope fails the Observable with a
     * JSONException.
     */
    public Observable<ResponModel> get(String path) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(SystemConst.getBaseUrl() + path).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                return new ResponModel(response.body().string());
            }
        });
    }

    public void request(Observable<ResponModel> observable, MutableLiveData<Resource> liveData,
                        boolean showLoading, String message) {
        // retryWhen sits above doOnSubscribe and doFinally, so a resubscription repeats only the
        // fetch: LoadingResultPoster runs once on the first subscription and CompleteRunnable runs
        // once after the final success or error. stateLiveData is shared by every request of this
        // instance.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(errors -> errors.flatMap((Function) new RetryDelayFunction(new int[]{0}, 3)))
                .doOnSubscribe(new LoadingResultPoster(showLoading, stateLiveData, message))
                .doFinally(new CompleteRunnable(stateLiveData))
                .subscribe(new ResponsePoster(liveData), new ErrorResultPoster(liveData));
    }
}
