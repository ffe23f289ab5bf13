package com.myjiedian.job.ui;

import com.myjiedian.job.base.BaseFragment;
import com.myjiedian.job.base.SystemConst;

import org.json.JSONObject;

public final class MainActivity$10 extends BaseFragment.OnCallback {

    public final MainActivity activity;

    public MainActivity$10(MainActivity activity) {
        super(activity.fragment);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        SystemConst.setKefuPhone(((JSONObject) data).optString("kefu_phone"));
        activity.textView.append("客服电话：" + SystemConst.getKefuPhone() + "\n");
    }
}
