/*
 * RxJava Action that posts a count-down state to the view model's count-down LiveData with the
 * flag true and empty text.
 */
package app.callbacks;

import com.myjiedian.job.base.BaseViewModel;
import com.myjiedian.job.bean.CountDownBean;

import io.reactivex.functions.Action;

public final class CountDownStarter implements Action {

    public final BaseViewModel viewModel;

    public CountDownStarter(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() throws Exception {
        // True with blank text sets this post apart from the ticks, which post false with
        // remaining seconds.
        viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(true,
                ""));
    }
}
