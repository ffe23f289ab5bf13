/*
 * Caches this app's versionName when init runs; version() returns null until then.
 */
package common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {

    private static String version;

    public static void init(Context context) {
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The NameNotFoundException is rethrown unchecked, so callers such as onCreate need
            // not declare it.
            throw new IllegalStateException(e);
        }
    }

    public static String version() {
        return version;
    }
}
