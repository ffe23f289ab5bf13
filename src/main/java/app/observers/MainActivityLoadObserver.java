package app.observers;

import androidx.lifecycle.Observer;

import com.myjiedian.job.base.Resource;
import com.myjiedian.job.ui.MainActivity;
import com.myjiedian.job.ui.MainActivity$10;

public final class MainActivityLoadObserver implements Observer<Resource> {

    public final MainActivity activity;

    public MainActivityLoadObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource resource) {
        // Every change gets a new MainActivity$10 bound to the activity, and the Resource
        // dispatches to it.
        resource.handler(new MainActivity$10(activity));
    }
}
