/*
 * RxJava consumer that wraps each received ResponModel in a response Resource and posts it to the
 * held LiveData, from any thread.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.Resource;
import com.myjiedian.job.base.ResponModel;

import io.reactivex.functions.Consumer;

public final class ResponsePoster implements Consumer<ResponModel> {
    public final MutableLiveData liveData;

    public ResponsePoster(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(ResponModel o) throws Exception {
        // The model is passed on unchanged; Resource.response decides how it is represented.
        liveData.postValue(Resource.response(o));
    }
}
