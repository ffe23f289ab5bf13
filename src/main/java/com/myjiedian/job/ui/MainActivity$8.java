package com.myjiedian.job.ui;

import com.myjiedian.job.base.Resource;

// The loading dialog.
public final class MainActivity$8 implements Resource.OnHandleCallback {

    public final MainActivity activity;

    public MainActivity$8(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(String message) {
        activity.loadingDialog.setMessage(message);
        activity.loadingDialog.show();
    }

    @Override
    public void onCompleted() {
        activity.loadingDialog.dismiss();
    }
}
