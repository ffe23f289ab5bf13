/*
 * Connects a Resource LiveData to MainActivity: MainActivity registers it on companyLiveData, and
 * each posted Resource is dispatched by Resource.handler to a CompanyCallback, which appends
 * successes and leaves failures and errors to BaseFragment.OnCallback.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.myjiedian.job.base.Resource;
import com.myjiedian.job.ui.MainActivity;
import com.myjiedian.job.ui.MainActivity.CompanyCallback;

public final class MainActivityCompanyObserver implements Observer<Resource> {

    public final MainActivity activity;

    public MainActivityCompanyObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource resource) {
        // Each change creates a new CompanyCallback for the activity and lets the Resource dispatch
        // to it.
        resource.handler(new CompanyCallback(activity));
    }
}
