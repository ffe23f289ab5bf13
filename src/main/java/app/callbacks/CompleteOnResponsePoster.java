/*
 * Turns any ResponModel emission into a COMPLETE Resource posted to the held MutableLiveData, so
 * it can serve as an RxJava Consumer whose only effect is a completion signal.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;
import com.myjiedian.job.base.ResponModel;

import io.reactivex.functions.Consumer;

public final class CompleteOnResponsePoster implements Consumer<ResponModel> {

    public final MutableLiveData liveData;

    public CompleteOnResponsePoster(MutableLiveData liveData) {this.liveData = liveData;}

    @Override
    public final void accept(ResponModel event) throws Exception {
        // The ResponModel content is never read, so completion is posted for every response
        // received.
        liveData.postValue(Resource.complte());
    }
}
