package app.observers;

import androidx.lifecycle.Observer;

import com.myjiedian.job.base.Resource;
import com.myjiedian.job.ui.MainActivity;
import com.myjiedian.job.ui.MainActivity.LoadingDialogCallback;

public final class MainActivityStateObserver implements Observer<Resource> {

    public final MainActivity activity;

    public MainActivityStateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource stateResource) {
        // A fresh LoadingDialogCallback is built per change, and the Resource decides which of its
        // callbacks runs.
        stateResource.handler(new LoadingDialogCallback(activity));
    }
}
