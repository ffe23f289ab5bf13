package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * RxJava subscribe-time consumer that posts a loading Resource with the stored message when
 * showLoading is true, and does nothing otherwise.
 */
public final class LoadingResultPoster implements Consumer<Disposable> {

    public final boolean showLoading;

    public final MutableLiveData liveData;

    /**
     * Passed to Resource.loading as given; no check is made here, so null is passed through too.
     */
    public final String message;

    public LoadingResultPoster(boolean showLoading, MutableLiveData liveData, String message) {
        this.showLoading = showLoading;
        this.liveData = liveData;
        this.message = message;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        if (showLoading) this.liveData.postValue(Resource.loading(message));
    }
}
