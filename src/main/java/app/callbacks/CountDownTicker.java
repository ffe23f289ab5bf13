/*
 * RxJava consumer that turns each tick count into remaining seconds and posts it, flagged false,
 * to the view model's count-down LiveData.
 */
package app.callbacks;

import com.myjiedian.job.base.BaseViewModel;
import com.myjiedian.job.bean.CountDownBean;

import io.reactivex.functions.Consumer;

public final class CountDownTicker implements Consumer<Long> {

    public final BaseViewModel viewModel;

    public final int totalSeconds;

    public CountDownTicker(BaseViewModel viewModel, int totalSeconds) {
        this.viewModel = viewModel;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final void accept(Long tick) throws Exception {
        // Remaining is totalSeconds minus tick, turned into a String by appending ""; with
        // totalSeconds 60, tick 0 posts "60" and tick 59 posts "1".
        viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(false,
                totalSeconds - tick + ""));
    }
}
