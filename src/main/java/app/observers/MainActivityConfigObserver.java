/*
 * Connects a Resource LiveData to MainActivity: MainActivity registers it on configLiveData, and
 * Resource.handler dispatches each posted Resource to a ConfigCallback, which stores and shows
 * successes and leaves failures and errors to BaseFragment.OnCallback.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.myjiedian.job.base.Resource;
import com.myjiedian.job.ui.MainActivity;
import com.myjiedian.job.ui.MainActivity.ConfigCallback;

public final class MainActivityConfigObserver implements Observer<Resource> {

    public final MainActivity activity;

    public MainActivityConfigObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource resource) {
        // Every change gets a new ConfigCallback bound to the activity, and the Resource
        // dispatches to it.
        resource.handler(new ConfigCallback(activity));
    }
}
