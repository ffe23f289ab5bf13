/*
 * RxJava error consumer that wraps the received Throwable in an error Resource and posts it to the
 * held LiveData from any thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class ErrorResultPoster implements Consumer<Throwable> {

    public final MutableLiveData liveData;

    public ErrorResultPoster(MutableLiveData liveData) {this.liveData = liveData;}

    @Override
    public final void accept(Throwable e) throws Exception {
        liveData.postValue(Resource.error(e));
    }
}
