/*
 * RxJava consumer that wraps each received value in a success Resource and posts it to the held
 * LiveData from any thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class SuccessResultPoster implements Consumer<Object> {

    public final MutableLiveData liveData;

    public SuccessResultPoster(MutableLiveData liveData) {this.liveData = liveData;}

    @Override
    public final void accept(Object event) throws Exception {
        // The value is passed through as is, with no type check, since the LiveData is raw.
        liveData.postValue(Resource.success(event));
    }
}
