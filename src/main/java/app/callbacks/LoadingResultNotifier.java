/*
 * RxJava subscribe-time consumer that, given the Disposable, posts a loading Resource carrying the
 * message, but only if showLoading was set at construction.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingResultNotifier implements Consumer<Disposable> {

    public final boolean showLoading;

    public final MutableLiveData liveData;

    public final String message;

    public LoadingResultNotifier(boolean showLoading, MutableLiveData liveData, String message) {
        this.showLoading = showLoading;
        this.liveData = liveData;
        this.message=message;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // With showLoading false nothing is posted, so observers of this LiveData see no loading
        // state for that request.
        if (showLoading) this.liveData.postValue(Resource.loading(message));
    }
}
