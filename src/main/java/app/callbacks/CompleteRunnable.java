/*
 * RxJava Action that posts a completion Resource to the held LiveData each time it runs, from any
 * thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.functions.Action;

public final class CompleteRunnable implements Action {

    public final MutableLiveData liveData;

    public CompleteRunnable(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        liveData.postValue(Resource.complte());
    }
}
