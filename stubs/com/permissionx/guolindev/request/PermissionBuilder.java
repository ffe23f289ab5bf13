// Stand-in for PermissionX, whose AAR can't run here.
package com.permissionx.guolindev.request;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

// Headless once added: it receives Android's answer to the request and reports it.
public final class PermissionBuilder extends Fragment {

    final Activity activity;

    private String[] permissions;

    private ExplainReasonCallback explainReasonCallback;

    private RequestCallback callback;

    public PermissionBuilder(Activity activity) {
        this.activity = activity;
    }

    public PermissionBuilder permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        explainReasonCallback = callback;
        return this;
    }

    /**
     * Any permission not yet held goes to the explain callback before Android is asked; the real
     * PermissionX explains first only when explainReasonBeforeRequest() is set, and otherwise
     * after a first denial.
     */
    public void request(RequestCallback callback) {
        this.callback = callback;
        List<String> denied = held(false);
        if (denied.isEmpty()) report();
        else explainReasonCallback.onExplainReason(new ExplainScope(this), denied);
    }

    // Reports each permission as Android holds it now.
    void report() {
        List<String> denied = held(false);
        callback.onResult(denied.isEmpty(), held(true), denied);
    }

    private List<String> held(boolean granted) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if ((activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) == granted) {
                list.add(permission);
            }
        }
        return list;
    }

    void requestNow(List<String> toRequest) {
        activity.getFragmentManager().beginTransaction().add(this, null).commitNow();
        requestPermissions(toRequest.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getFragmentManager().beginTransaction().remove(this).commitNow();
        report();
    }
}
