/*
 * RxJava consumer that ignores the value it gets and posts a completion Resource to the held
 * LiveData.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.functions.Consumer;

public final class CompleteResultNotifier implements Consumer<Object> {

    public final MutableLiveData liveData;

    public CompleteResultNotifier(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object event) throws Exception {
        // postValue hands the value over to the main thread, so this may run on any thread.
        liveData.postValue(Resource.complte());
    }
}
