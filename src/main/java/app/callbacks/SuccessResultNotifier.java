/*
 * RxJava consumer that wraps each received value, whatever its type, in a success Resource and
 * posts it to the held LiveData.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class SuccessResultNotifier implements Consumer<Object> {

    public final MutableLiveData liveData;

    public SuccessResultNotifier(MutableLiveData liveData) {this.liveData = liveData;}

    @Override
    public final void accept(Object event) throws Exception {
        // postValue allows this to run on any scheduler thread.
        liveData.postValue(Resource.success(event));
    }
}
