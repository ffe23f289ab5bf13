/*
 * RxJava consumer that discards each received value and posts a completion Resource to the held
 * LiveData.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class CompleteResultPoster implements Consumer<Object> {

    public final MutableLiveData liveData;

    public CompleteResultPoster(MutableLiveData liveData) {this.liveData = liveData;}

    @Override
    public final void accept(Object event) throws Exception {
        // Safe to call off the main thread because postValue defers delivery to it.
        liveData.postValue(Resource.complte());
    }
}
