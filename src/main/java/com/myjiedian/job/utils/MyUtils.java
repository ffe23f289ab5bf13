/*
 * Thin forward to CallPhoneUtils.callDict, so it too only opens the dialer.
 */
package com.myjiedian.job.utils;

import android.content.Context;

public final class MyUtils {

    public static void callPhone(Context context, String phone) {
        CallPhoneUtils.callDict(context, phone);
    }
}
