package com.myjiedian.job.ui;

import com.myjiedian.job.base.BaseFragment;

import org.json.JSONObject;

public final class MainActivity$9 extends BaseFragment.OnCallback {

    public final MainActivity activity;

    public MainActivity$9(MainActivity activity) {
        super(activity.fragment);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.textView.append("企业：" + ((JSONObject) data).optString("name") + "\n");
    }
}
