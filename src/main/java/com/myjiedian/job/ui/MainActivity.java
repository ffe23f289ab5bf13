/*
 * Builds a text view, a loading dialog and a headless BaseFragment, registers observers on the
 * view model's stateLiveData and on two result LiveData, and then fetches config and company.
 * Successes append lines to the text view; failures and errors go to BaseFragment.OnCallback's
 * dialogs through the attached fragment; LoadingDialogCallback shows the dialog on loading and
 * dismisses it on completion. The observers use observeForever, so they are tied to the LiveData,
 * not to the activity's lifecycle.
 */
package com.myjiedian.job.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.myjiedian.job.base.BaseFragment;
import com.myjiedian.job.base.BaseViewModel;
import com.myjiedian.job.base.Resource;
import com.myjiedian.job.base.SystemConst;

import org.json.JSONObject;

import app.observers.MainActivityCompanyObserver;
import app.observers.MainActivityConfigObserver;
import app.observers.MainActivityStateObserver;
import common.util.AppInfo;

public class MainActivity extends Activity {

    public final BaseViewModel viewModel = new BaseViewModel();

    public final MutableLiveData<Resource> companyLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource> configLiveData = new MutableLiveData<>();

    public final BaseFragment fragment = new BaseFragment();

    public TextView textView;

    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInfo.init(this);
        textView = new TextView(this);
        setContentView(textView);
        loadingDialog = new ProgressDialog(this);
        // commitNow attaches the fragment synchronously, so OnCallback's dialogs, which take
        // fragment.getActivity() as their context, have an activity even for the first results.
        getFragmentManager().beginTransaction().add(fragment, "main").commitNow();
        viewModel.stateLiveData.observeForever(new MainActivityStateObserver(this));
        companyLiveData.observeForever(new MainActivityCompanyObserver(this));
        configLiveData.observeForever(new MainActivityConfigObserver(this));
        // Both requests report loading and completion through the one viewModel.stateLiveData;
        // lines are appended in the order their successes are delivered.
        viewModel.request(viewModel.get("config"), configLiveData, true, "正在加载配置…");
        viewModel.request(viewModel.get("company"), companyLiveData, true, "正在加载企业信息…");
    }

    // The loading dialog.
    public static final class LoadingDialogCallback implements Resource.OnHandleCallback {

        public final MainActivity activity;

        public LoadingDialogCallback(MainActivity activity) {
            this.activity = activity;
        }

        /**
         * The single dialog is reused, so a later loading message replaces the earlier text.
         */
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

    public static final class CompanyCallback extends BaseFragment.OnCallback {

        public final MainActivity activity;

        public CompanyCallback(MainActivity activity) {
            super(activity.fragment);
            this.activity = activity;
        }

        /**
         * data is expected to be a JSONObject; a missing name appends an empty name.
         */
        @Override
        public void onSuccess(Object data) {
            activity.textView.append("企业：" + ((JSONObject) data).optString("name") + "\n");
        }
    }

    public static final class ConfigCallback extends BaseFragment.OnCallback {

        public final MainActivity activity;

        public ConfigCallback(MainActivity activity) {
            super(activity.fragment);
            this.activity = activity;
        }

        /**
         * Stores kefu_phone globally before showing it, so later readers of
         * SystemConst.getKefuPhone() get the configured value; a missing key stores "".
         */
        @Override
        public void onSuccess(Object data) {
            SystemConst.setKefuPhone(((JSONObject) data).optString("kefu_phone"));
            activity.textView.append("客服电话：" + SystemConst.getKefuPhone() + "\n");
        }
    }
}
