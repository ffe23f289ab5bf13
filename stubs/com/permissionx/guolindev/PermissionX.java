// Stand-in for PermissionX, whose AAR can't run here.
package com.permissionx.guolindev;

import android.app.Activity;

import com.permissionx.guolindev.request.PermissionBuilder;

public final class PermissionX {

    /**
     * Accepts any Activity, while the real PermissionX.init takes a FragmentActivity or a
     * Fragment.
     */
    public static PermissionBuilder init(Activity activity) {
        return new PermissionBuilder(activity);
    }
}
